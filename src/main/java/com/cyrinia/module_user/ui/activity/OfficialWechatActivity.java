/*
 * Shows the official WeChat account screen with two actions: one decodes the bundled
 * official_wechat image into a Bitmap and passes it to SDCardUtils.saveBitmap to be stored, and
 * the other closes the screen.
 */
package com.cyrinia.module_user.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrinia.module_user.R;

import me.goldze.mvvmhabit.utils.SDCardUtils;

public class OfficialWechatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_wechat);

        initView();
    }

    private void initView() {
        /*保存图片到相册*/
        findViewById(R.id.btn_chat_official_account_save_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is decoded again on every tap, on the main thread.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.official_wechat);
                SDCardUtils.saveBitmap(bitmap, OfficialWechatActivity.this);
            }
        });

        /*返回*/
        findViewById(R.id.mImg_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
