/*
 * A 1x1 activity pinned to the top-left that only logs its lifecycle. Unlike OnePixelActivity, it
 * schedules nothing and never finishes itself, so it stays until something else finishes it or the
 * system destroys it.
 */
package com.cyrinia.module_control.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import me.goldze.mvvmhabit.utils.KLog;

public class ScreenOffOnePixelActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getStringExtra("action");

        Window window = ScreenOffOnePixelActivity.this.getWindow(); //得到对应的页面
        window.setGravity(Gravity.LEFT | Gravity.TOP); //设置重心为左上
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0; //页面相对于屏幕的偏移量
        params.y = 0; //页面相对于屏幕的偏移量
        params.height = 1; //设置高度
        params.width = 1; //设置宽度
        // The edited params take effect only through this setAttributes call.
        window.setAttributes(params);

        // The log texts match OnePixelActivity's, so the logs alone do not tell the two activities
        // apart.
        KLog.i("一像素activity，onCreate");


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        KLog.i("一像素activity，onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        KLog.i("一像素activity，onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        KLog.i("一像素activity，onStop");
    }

    @Override
    protected void onDestroy() {
        // Logs before the superclass teardown, in the same order as OnePixelActivity.
        KLog.i("销毁一像素activity");

        super.onDestroy();
    }


}
