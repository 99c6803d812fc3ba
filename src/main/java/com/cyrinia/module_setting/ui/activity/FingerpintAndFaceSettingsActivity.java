package com.cyrinia.module_setting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

/**
 * 指纹、面部与密码 (Huawei/Honor): opens the system security screen, where fingerprint, face and
 * lock-screen password are set, and closes itself.
 */
public class FingerpintAndFaceSettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        finish();
    }
}
