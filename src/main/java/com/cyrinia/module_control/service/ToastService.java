/*
 * Shows bus messages as on-screen toasts while this service runs. In onCreate it subscribes to
 * every MessageData posted on the shared RxBus, keeps those whose type equals "toast", and posts
 * their content to the main thread as a long toast. onDestroy disposes that subscription.
 */
package com.cyrinia.module_control.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import com.cyrinia.library_base.bean.MessageData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

public class ToastService extends Service {
    /**
     * Set in onCreate. It stays null until then, which is why onDestroy checks it before
     * disposing.
     */
    private Disposable subscribe = null;
    Handler handler;


    @Override
    public void onCreate() {
        super.onCreate();

        // No scheduler is set on the subscription, so accept runs on whatever thread posted the
        // message; this main-looper handler moves the toast onto the UI thread.
        handler = new Handler(Looper.getMainLooper());
        subscribe = RxBus.getDefault().toObservable(MessageData.class).subscribe(new Consumer<MessageData>() {
            @Override
            public void accept(MessageData m) throws Exception {

                // The comparison is called on the message's type, so that type must be non-null.
                if (m.getType().equals("toast")) {
                    final String message = m.getContent();
                    KLog.d("toast:" + message);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Utils.getContext(), message, Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (subscribe != null) {
            subscribe.dispose();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
