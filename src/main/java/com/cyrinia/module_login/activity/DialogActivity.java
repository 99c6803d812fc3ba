package com.cyrinia.module_login.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrinia.module_download.utils.DownloadUtils;
import com.cyrinia.module_login.R;

import me.goldze.mvvmhabit.utils.MmkvUtils;

/**
 * The "install the new version?" prompt shown over any screen once a background download of the
 * update (MMKV NEWAPKPATH) has finished.
 */
public class DialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_startapk);
        setFinishOnTouchOutside(false);
        findViewById(R.id.mBtn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.mBtn_ys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadUtils.getInstance().startAPK(MmkvUtils.getInstance().getString("NEWAPKPATH"));
            }
        });
    }
}
