/*
 * Shows a non-cancelable rest-reminder dialog when started with action "rest", counts down from 10
 * seconds, then posts a "lock" message on RxBus. Two main-thread handlers drive it. timeHandler
 * updates the countdown label once a second. delayHandler fires once after 10 seconds: it requests
 * the lock, sets the next lock five minutes ahead and closes the dialog and activity. The delay
 * button's listener shares the enable, dialog and delayHandler fields so it can cancel that lock
 * instead.
 */
package com.cyrinia.module_control.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.module_control.R;

import io.reactivex.disposables.Disposable;

import java.util.Date;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;

public class EyeDialogActivity extends AppCompatActivity {
    /**
     * Strategy value from the "enable" extra; it is compared with "2" here and by the delay
     * listener.
     */
    String enable;
    private TextView countDown;
    /**
     * Seconds left on the countdown; timeHandler decrements it, starting from 10.
     */
    private int time = 10;
    /**
     * Package-visible so the delay listener can dismiss it; created lazily in initEyeLogic.
     */
    Dialog dialog;
    private Disposable subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KLog.d("<<护眼模式>> --> 一像素activity:启动");
        initEyeLogic();
        finishActivity();
    }

    private void finishActivity() {
    }


    private void initEyeLogic() {
        Intent intent = getIntent();
        String action = intent.getStringExtra("action");
        // A missing or unknown action leaves the activity open with no dialog and no timers.
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case "rest":
                    enable = intent.getStringExtra("enable");

                    int huyanenable = MmkvUtils.getInstance().getInt("huyanenable");

                    KLog.i("<<护眼模式>> --> 一像素activity：收到提醒， 策略（enable）：" + enable + "    huyanenable: " + huyanenable);

                    View inflate = View.inflate(this, R.layout.dialog, null);
                    countDown = inflate.findViewById(R.id.tv_count_down);
                    Button delay = inflate.findViewById(R.id.delay);
                    // With strategy "2" and the flag already set to 1 by an earlier delay, the
                    // button is hidden, so no further delay is offered.
                    if (enable.equals("2") && huyanenable == 1) {
                        delay.setVisibility(View.INVISIBLE);
                    }
                    // Both timers start together: the lock at 10 000 ms and the first countdown
                    // tick at 1000 ms, matching time = 10.
                    delayHandler.sendEmptyMessageDelayed(0, 10 * 1000);
                    timeHandler.sendEmptyMessageDelayed(0, 1000);
                    delay.setOnClickListener(new EyeDialogActivity$1(this, huyanenable));
                    if (dialog == null) {
                        dialog = new Dialog(this);
                        dialog.setContentView(inflate);
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        dialog.show();
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it runs on the
     * main thread's looper.
     */
    Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                KLog.i("<<护眼模式>> --> 一像素activity：开始锁屏，并发送下次锁屏时间");
                KLog.d("开始锁屏");
                MessageData messageData = new MessageData();
                messageData.setType("lock");
                // Content is the next lock time in epoch milliseconds as a string: now plus
                // 1000*60*5 = 300 000 ms. For example, 1 000 000 becomes "1300000".
                messageData.setContent(new Date().getTime() + 1000 * 60 * 5 + "");
                RxBus.getDefault().post(messageData);

                // The lock message is posted regardless; the dialog is closed and the activity
                // finished only if the dialog is still showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    EyeDialogActivity.this.finish();
                }
            } catch (Exception e) {
                KLog.d(e.toString());
                e.printStackTrace();
            }

        }
    };

    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Decrement comes first. Ticks leave time at 9 down to 1, each updating the label and
            // rescheduling; the tick that reaches 0 stops the chain, about when delayHandler fires
            // at 10 s.
            time--;
            if (time > 0) {
                countDown.setText(time + "S后自动锁屏");
                timeHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KLog.d("<<护眼模式>> --> 一像素activity:销毁");
    }
}
