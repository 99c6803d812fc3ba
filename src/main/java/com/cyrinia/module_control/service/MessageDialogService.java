/*
 * Shows a full-screen overlay window carrying messages that arrive on RxBus as MessageData. Each
 * start command promotes the service to the foreground on API 26 and later and resubscribes to the
 * bus. Each of the three accepted message kinds records type and content, then on the main thread
 * removes any current overlay, rebuilds the window parameters, inflates and fills the view, and
 * adds it. A timer removes it again. The bus callback writes type, content and
 * oneKeyControlStrategyDb and initView reads them. The click listeners and the timers all close
 * the overlay through dettachLockScreenView.
 */
package com.cyrinia.module_control.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.room.db.OneKeyControlStrategyDb;
import com.cyrinia.module_control.R;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;

public class MessageDialogService extends Service {

    /**
     * Set to the service itself in onCreate; initState fetches the WindowManager through it.
     */
    private Context mContext;
    /**
     * Current bus subscription, removed from RxSubscriptions before each resubscribe and in
     * onDestroy.
     */
    private Disposable subscribe = null;
    /**
     * Shared by all three message kinds: a delay message arriving 2 s after a parent message
     * cancels the parent's 5 s hide, so the overlay hides 3 s after the newer message, at about 5
     * s instead of 5.
     */
    private final io.reactivex.disposables.SerialDisposable hideTimer = new io.reactivex.disposables.SerialDisposable();
    private WindowManager mWindowManager;
    /**
     * Rebuilt by initState before every display.
     */
    private WindowManager.LayoutParams mParams;
    private LayoutInflater mInflater = null;
    /**
     * Null whenever dettachLockScreenView has removed it, so initView inflates a fresh layout for
     * each message rather than reusing a removed view.
     */
    private View mLockscreenView = null;
    TextView tvType;
    TextView tvContent;
    TextView tvMore;
    ImageView ivClose;
    /**
     * 0 until the first message; then 1 for a parent message, 2 for a delay result and 3 for a
     * one-key strategy. It selects the label, the More action and the content in initView.
     */
    int type = 0;
    /**
     * Shown as is for types 1 and 2; for type 3 it is JSON parsed into oneKeyControlStrategyDb.
     */
    String content;
    /**
     * Written only by type 3 messages, so it keeps the last parsed strategy across other kinds.
     */
    OneKeyControlStrategyDb oneKeyControlStrategyDb = null;

    public MessageDialogService() {

    }
    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start replaces the previous RxBus subscription with a new one, and onDestroy
        // removes the current one.
        KLog.d("启动messageService");

        /**
         * Android 8.0以上前台应用通知栏处理/设置前台进程
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //1.创建渠道，这里id一定要和下面创建的id相同
            NotificationChannel channel = new NotificationChannel("123", "124", NotificationManager.IMPORTANCE_HIGH);

            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true); //是否显示小红点
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            //2  点击消息后跳到应用主页面
            Intent resultIntent = new Intent("com.cyrinia.module_main.ui.MainActivity");
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 0, resultIntent, 0);
            //3  同样id
            //消息：创建 ChanelId 必须与渠道的ID一致才行
            Notification notification = new Notification.Builder(this).setChannelId("123")
                    //设置消息的简单信息
                    .setTicker("Nature")
                    //小图标一定要设置，这里如果分不清楚，设置颜色为纯色，灰色），否则显示不出来。
                    .setSmallIcon(R.mipmap.app_icon)
                    //标题，内容
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentIntent(pendingIntent)
                    .setContentText(getResources().getString(R.string.app_name) + " 正在守护您的手机")
                    .build();
            //  不可清除通知信息
            notification.flags |= Notification.FLAG_NO_CLEAR;
            // startForeground ties the service to this non-clearable notification for as long as
            // it runs in the foreground.
            startForeground(2, notification); //id不能设置为0
        }

        //订阅要响应的类型
        RxSubscriptions.remove(subscribe);
        // The callback runs for every MessageData posted on the default bus; types other than the
        // three below change nothing.
        RxSubscriptions.add(subscribe = RxBus.getDefault().toObservable(MessageData.class)
                .subscribe(new Consumer<MessageData>() {
                    @Override
                    public void accept(MessageData m) throws Exception {
                        if (m.getType().equals("updateMessage")) {
                            //接收家长消息内容
                            KLog.e("收到家长消息");
                            type = 1;
                            content = m.getContent();
                            // Moves the window work onto the main thread. The order matters:
                            // dettachLockScreenView nulls mWindowManager and mLockscreenView, so
                            // initState must refetch the manager and initView must reinflate, or
                            // attachLockScreenView would skip the add.
                            Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    dettachLockScreenView();
                                    initState();
                                    initView();
                                    attachLockScreenView();
                                }
                            });
                            // Hides a parent message after 5 seconds; the other two kinds hide
                            // after 3. A newer message's timer replaces (disposes) the older one.
                            hideTimer.set(Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    dettachLockScreenView();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            }));
                        } else if (m.getType().equals("updateDelayMessage")) {
                            //接收延迟结果内容
                            type = 2;
                            content = m.getContent();
                            // Same remove, rebuild and attach sequence as for parent messages,
                            // with type 2 selecting the delay label and More action.
                            Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    dettachLockScreenView();
                                    initState();
                                    initView();
                                    attachLockScreenView();
                                }
                            });
                            // A delay result hides after 3 seconds.
                            hideTimer.set(Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    dettachLockScreenView();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            }));
                        } else if (m.getType().equals("onekeyStrategy")) {//接收一键管控消息
                            type = 3;
                            content = m.getContent();
                            KLog.e("content:"+content);
                            // Parsed on the bus callback before the main-thread rebuild, so
                            // initView sees the new strategy's enable and controlMode.
                            oneKeyControlStrategyDb = new Gson().fromJson(content, OneKeyControlStrategyDb.class);
                            Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    dettachLockScreenView();
                                    initState();
                                    initView();
                                    attachLockScreenView();
                                }
                            });
                            // A one-key strategy notice also hides after 3 seconds.
                            hideTimer.set(Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    dettachLockScreenView();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            }));
                        }


                    }
                }));

        // After being killed, the service is not recreated until it is started again, so the
        // subscription exists only after a start command.
        return START_NOT_STICKY;
    }

    /**
     * Builds full-screen, translucent, non-focusable parameters that show over the lock screen.
     * The type given to the constructor is then replaced: TYPE_APPLICATION_OVERLAY on API 26 and
     * later, TYPE_SYSTEM_ALERT below.
     */
    private void initState() {
        mParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Status-bar handling depends on the API level: API 21 and later draw the system bar
        // backgrounds, older levels use a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mParams.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        } else {
            mParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // The manager is null after every dettachLockScreenView, so it is fetched again here
        // before each display.
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        }
    }

    /**
     * Binds the views again on every call and attaches new listener objects. Each listener holds
     * this service, so a tap closes the overlay the service shows.
     */
    private void initView() {
        if (mInflater == null) {
            mInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (mLockscreenView == null) {
            mLockscreenView = mInflater.inflate(R.layout.dialog_message, null);
        }
        tvType = (TextView) mLockscreenView.findViewById(R.id.tv_message_type);
        tvContent = (TextView) mLockscreenView.findViewById(R.id.tv_message_content);
        tvMore = (TextView) mLockscreenView.findViewById(R.id.tv_more);
        ivClose = (ImageView) mLockscreenView.findViewById(R.id.close);
        // No More listener is set for type 3; the type 3 branches below hide the More button for
        // control modes 1 to 3.
        if (type == 1) {
            tvType.setText("家长消息");
            tvMore.setOnClickListener(new MoreActionClickListener(MessageDialogService.this));
        } else if (type == 2) {
            tvType.setText("延迟结果");
            tvMore.setOnClickListener(new DelayMoreClickListener(MessageDialogService.this));
        } else if (type == 3) {
            tvType.setText("一键管控");
        }
        ivClose.setOnClickListener(new CloseClickListener(MessageDialogService.this));
        // With empty content the content view keeps the layout's text.
        if (!TextUtils.isEmpty(content) && !"".equals(content)) {
            if (type == 3) {
                if (oneKeyControlStrategyDb != null) {
                    // enable 0 selects the leaving messages and any other value the entering ones.
                    // For example, enable 1 with controlMode 2 shows the study-mode entering text
                    // and hides More; a controlMode outside 1 to 3 leaves both untouched.
                    if (oneKeyControlStrategyDb.enable == 0) {
                        switch (oneKeyControlStrategyDb.controlMode) {
                            case 1:
                                tvContent.setText("即将退出锁屏模式");
                                tvMore.setVisibility(View.GONE);
                                break;
                            case 2:
                                tvContent.setText("即将退出学习模式");
                                tvMore.setVisibility(View.GONE);
                                break;
                            case 3:
                                tvContent.setText("即将退出不限制应用模式");
                                tvMore.setVisibility(View.GONE);
                                break;
                        }

                    } else {
                        switch (oneKeyControlStrategyDb.controlMode) {
                            case 1:
                                tvContent.setText("即将进入锁屏模式");
                                tvMore.setVisibility(View.GONE);
                                break;
                            case 2:
                                tvContent.setText("即将进入学习模式");
                                tvMore.setVisibility(View.GONE);
                                break;
                            case 3:
                                tvContent.setText("即将进入不限制应用模式");
                                tvMore.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
            } else {
                // Types 1 and 2 show the raw content.
                tvContent.setText(content);
            }

        }
    }

    /**
     * Adds the view only when initState and initView have supplied the manager, view and
     * parameters.
     */
    private void attachLockScreenView() {
        if (mWindowManager != null && mLockscreenView != null && mParams != null) {
            mWindowManager.addView(mLockscreenView, mParams);
        }
    }

    /**
     * Returns true only when it removed a view. It also nulls the view and the manager, so a
     * second call, such as a timer firing after the user closed the overlay, returns false and
     * does nothing.
     */
    final boolean dettachLockScreenView() {
        if (mWindowManager != null && mLockscreenView != null) {
            mWindowManager.removeView(mLockscreenView);
            mLockscreenView = null;
            mWindowManager = null;
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.e("销毁服务");
        //取消订阅
        RxSubscriptions.remove(subscribe);
    }
}
