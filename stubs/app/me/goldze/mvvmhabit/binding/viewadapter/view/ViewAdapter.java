// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): ViewAdapter, the binding adapter of app:onClickCommand.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** Clicks closer together than this are one click, unless isThrottleFirst is set. */
    public static final int CLICK_INTERVAL = 1;

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -CLICK_INTERVAL * 1000L;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (clickCommand != null && (isThrottleFirst || now - last >= CLICK_INTERVAL * 1000L)) {
                    last = now;
                    clickCommand.execute();
                }
            }
        });
    }
}
