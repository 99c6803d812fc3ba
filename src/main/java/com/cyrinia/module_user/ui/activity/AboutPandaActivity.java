/*
 * Shows an about page with five tappable rows. One copies the site address to the clipboard. Three
 * open other activities. The service-phone row opens the dialer, or copies the number when the
 * device has no telephony. onCreate inflates the layout, initView binds the rows and the back
 * image, then initListener attaches a click handler to each row.
 */
package com.cyrinia.module_user.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrinia.module_login.activity.PermitActivity;
import com.cyrinia.module_login.activity.PrivacyActivity;
import com.cyrinia.module_user.R;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 关于我们首页
 */
public class AboutPandaActivity extends AppCompatActivity {

    /**
     * Each row field stays null until initView assigns it from the inflated layout, and
     * initListener dereferences all five.
     */
    private RelativeLayout relative_setting_about_panda_official_site;
    private RelativeLayout relative_setting_about_panda_official_wechat;
    private RelativeLayout relative_setting_about_panda_service_phone;
    private RelativeLayout relative_setting_about_panda_software_license;
    private RelativeLayout relative_setting_about_panda_privacy_protection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_panda);
        // initView must run before initListener, or the setOnClickListener calls would hit null
        // fields.
        initView();
        initListener();
    }

    private void initListener() {

        relative_setting_about_panda_official_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is only copied as plain text through the clipboard service and
                // confirmed with a short toast; no browser is opened.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("http://www.official-site.example");
                ToastUtils.showShort("已复制到剪切板");
            }
        });

        relative_setting_about_panda_official_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳到公众号页面
                startActivity(new Intent(AboutPandaActivity.this, OfficialWechatActivity.class));
            }
        });

        relative_setting_about_panda_service_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One number serves both branches: it is dialed when isPhone reports a phone type,
                // and copied to the clipboard otherwise.
                String phoneNum = "400-0000-000";
                //isPhone（）方法用来检测手机是否支持通话
                if (isPhone(AboutPandaActivity.this)) { // 若手机支持通话功能
                    // ACTION_DIAL only fills the system dialer with the tel: URI; the user still
                    // presses call, so no call permission is needed here.
                    Intent intent = new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phoneNum));
                    startActivity(intent);
                } else {
                    // Reached when getPhoneType returns PHONE_TYPE_NONE, for example on a tablet
                    // without a radio, so the user can still copy the number.
                    KLog.d("此设备不支持通话");
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(phoneNum);
                    ToastUtils.showShort("已复制到剪切板");
                }
            }
        });

        relative_setting_about_panda_software_license.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the license screen from the login module with no extras; the privacy row
                // below does the same with PrivacyActivity.
                Intent intent = new Intent(AboutPandaActivity.this, PermitActivity.class);
                AboutPandaActivity.this.startActivity(intent);
            }
        });

        relative_setting_about_panda_privacy_protection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutPandaActivity.this, PrivacyActivity.class);
                AboutPandaActivity.this.startActivity(intent);
            }
        });



    }

    private void initView() {
        relative_setting_about_panda_official_site = findViewById(R.id.relative_setting_about_panda_official_site);
        relative_setting_about_panda_official_wechat = findViewById(R.id.relative_setting_about_panda_official_wechat);
        relative_setting_about_panda_service_phone = findViewById(R.id.relative_setting_about_panda_service_phone);
        relative_setting_about_panda_software_license = findViewById(R.id.relative_setting_about_panda_software_license);
        relative_setting_about_panda_privacy_protection = findViewById(R.id.relative_setting_about_panda_privacy_protection);


        // The back image is not kept in a field; tapping it finishes this activity and returns to
        // the previous screen.
        findViewById(R.id.mImg_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 判断手机是否有通话功能
     */
    private boolean isPhone(Context context) {
        // Only PHONE_TYPE_NONE yields false; GSM, CDMA, SIP or any other type yields true. SIM
        // presence is not checked, so a GSM phone without a SIM still goes to the dialer.
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telMgr.getPhoneType();
        switch (simState) {
            case TelephonyManager.PHONE_TYPE_NONE:
                return false;
            default:
                return true;
        }
    }
}
