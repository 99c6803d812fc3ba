/*
 * A 1x1 activity pinned to the top-left that logs its lifecycle and finishes itself about 500 ms
 * after creation. A Timer thread waits for that delay, then sends a message to a main-thread
 * Handler. The Handler calls finish, so finish runs on the UI thread rather than on the timer
 * thread.
 */
package com.cyrinia.module_control.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.utils.KLog;

public class OnePixelActivity extends AppCompatActivity {





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getStringExtra("action");

        Window window = OnePixelActivity.this.getWindow(); //得到对应的页面
        window.setGravity(Gravity.LEFT | Gravity.TOP); //设置重心为左上
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0; //页面相对于屏幕的偏移量
        params.y = 0; //页面相对于屏幕的偏移量
        params.height = 1; //设置高度
        params.width = 1; //设置宽度
        window.setAttributes(params);

            KLog.i("一像素activity，onCreate");
        // The task only posts a message; it does not touch the activity from the timer thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                KLog.i("发送销毁一像素activity");
            }
        };

        Timer timer = new Timer();
        // A new Timer is created on each onCreate, and its background thread runs the single task
        // once after 500 ms.
        timer.schedule(timerTask,500);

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

    /**
     * Initialized as a field on the main thread, so messages sent from the timer task are handled
     * there.
     */
    private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Any message, whatever its what value, finishes the activity.
                OnePixelActivity.this.finish();
            }
    };

    @Override
    protected void onDestroy() {
        KLog.i("销毁一像素activity");

        super.onDestroy();
    }


}
