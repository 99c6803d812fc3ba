/*
 * Shows a full-screen overlay that covers the device until the service stops. onStartCommand reads
 * the unlock text and lock type from the intent and posts a foreground notification on Android O
 * and later. Unless the shared Constant.isLocked flag is set, it then builds window params,
 * inflates the view, attaches it through WindowManager, sets the flag and starts a thread that
 * refreshes the clock texts each minute through handler. A four-cell grid launches dialer,
 * messages, contacts or camera and ends the lock. onDestroy interrupts the thread, removes the
 * overlay and clears the flag.
 */
package com.cyrinia.module_control.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Contacts;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrinia.library_base.base.Constant;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.module_control.R;
import com.cyrinia.module_control.util.Lunar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

public class LockTipSerivce extends Service {
    private Context mContext;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mParams;
    private LayoutInflater mInflater = null;
    private View mLockscreenView = null;
    /**
     * Shortcut icons, indexed the same way as intents. getIcons fills them, and a null slot makes
     * MenuAdapter show its bundled image.
     */
    Drawable[] drawables = new Drawable[4];
    /**
     * Launch intents for the four grid slots, in the order dialer, messages, contacts, camera.
     * MenuAdapter$1 starts intents[position].
     */
    Intent[] intents = new Intent[4];
    String unlockStr;
    /**
     * Chooses the unlock message in initView. The values "1" to "5" are handled; any other value
     * leaves the layout's own text.
     */
    String lockType = "";
    TextView time;
    TextView date;
    TextView calendar;
    TextView unlockTime;
    TextView unlockTime2;
    Thread updateTimeThread;

    /**
     * Created while the service is constructed, so handleMessage runs on that thread and may touch
     * the views. The text views it sets are assigned by initView, which onStartCommand runs before
     * updateTime.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            KLog.d("更新时间");
            time.setText(getTime());
            date.setText(getDate());
            calendar.setText(getLunar());
        }
    };


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KLog.d("开始锁屏");
        // Both extras are read on every start, even when a lock is already showing. unlockStr is
        // appended into the unlock messages.
        unlockStr = intent.getStringExtra("unLockTime");
        lockType = intent.getStringExtra("lockType");
        KLog.e(unlockStr + "---" + lockType);
        // From Android O the service runs in the foreground, with a notification on channel "123"
        // that cannot be cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("123", "124", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(mChannel);

            Intent nfIntent = new Intent("com.cyrinia.module_main.ui.MainActivity");
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0);
            Notification notification = new Notification.Builder(this)
                    .setChannelId("123")
                    .setTicker("Nature")
                    .setSmallIcon(R.mipmap.app_icon)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentIntent(pendingIntent).setContentText(getResources().getString(R.string.app_name) + " 正在守护您的手机")
                    .build();
            notification.flags |= Notification.FLAG_NO_CLEAR;
            startForeground(2, notification);
        }
        String unlockTime = intent.getStringExtra("unLockTime");
        if (!TextUtils.isEmpty(unlockTime)) {
            KLog.d("传入解锁时间：" + unlockTime);
        }
        // A repeated start while the flag is set leaves the current overlay and refresh thread as
        // they are.
        if (Constant.isLocked) {
            return START_NOT_STICKY;
        }
        // Intents and icons are rebuilt for each lock, so the icons follow the device brand.
        getIntents();
        getIcons();
        // Removes any overlay left by an earlier lock and nulls the window fields. initState and
        // initView then create a fresh window manager, params, inflater and view instead of
        // reusing the old ones.
        if (mWindowManager != null) {
            if (mLockscreenView != null) {
                mWindowManager.removeView(mLockscreenView);
            }
            mWindowManager = null;
            mParams = null;
            mInflater = null;
            mLockscreenView = null;
        }
        // Order matters. initState supplies mWindowManager and mParams, and initView supplies
        // mLockscreenView. attachLockScreenView skips the add if any of them is null, and the flag
        // is set only after the attach.
        initState();
        initView();
        attachLockScreenView();
        Constant.isLocked = true;
        updateTime();
        return START_NOT_STICKY;
    }

    private void initState() {
        mParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                //允许其他应用的焦点事件传递
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        //锁屏时显示
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        //解除键盘锁
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                PixelFormat.TRANSLUCENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mParams.flags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        } else {
            mParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        // From O onward, app overlays must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        if (null == mWindowManager) {
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        }
    }

    /**
     * Inflates the lock layout once, binds the clock and unlock texts and fills them for the
     * current lockType. It then wires the shortcut grid and the listeners for the apply panel.
     */
    private void initView() {
        if (null == mInflater) {
            mInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (null == mLockscreenView) {
            mLockscreenView = mInflater.inflate(R.layout.view_locokscreen, null);
        }
        time = mLockscreenView.findViewById(R.id.tv_time);
        date = mLockscreenView.findViewById(R.id.tv_date);
        calendar = mLockscreenView.findViewById(R.id.tv_calendar);
        unlockTime = mLockscreenView.findViewById(R.id.tv_unlock);
        unlockTime2 = mLockscreenView.findViewById(R.id.tv_unlock_time);
        RecyclerView rv = mLockscreenView.findViewById(R.id.rv_app_menu);
        time.setText(getTime());
        date.setText(getDate());
        calendar.setText(getLunar());
        // Example: lockType "3" with unlockStr "08:00" shows 今日时限使用完毕, then 解锁时间:次日08:00 on the
        // next line.
        switch (lockType) {
            case "1":
                unlockTime.setText("当前为锁屏模式\n" + unlockStr + "自动解锁");
                unlockTime2.setText(unlockStr + "自动解锁");
                break;
            case "3":
                unlockTime.setText("今日时限使用完毕\n" + "解锁时间:次日" + unlockStr);
                unlockTime2.setText("解锁时间:次日" + unlockStr);
                break;
            case "4":
                // The exact text 手机不可用！ comes without an unlock time, so only the unavailable
                // message is shown.
                if (unlockStr.equals("手机不可用！")) {
                    KLog.e("不可用");
                    unlockTime.setText("当前时段不可用");
                    unlockTime2.setText("当前时段不可用");
                } else {
                    KLog.e("其他");
                    unlockTime.setText("当前时段不可用\n" + unlockStr + "自动解锁");
                    unlockTime2.setText(unlockStr + "自动解锁");
                }
                break;
            case "5":
                // Eye-protection mode ignores unlockStr and shows a fixed five-minute message.
                unlockTime.setText("当前为护眼模式\n5分钟后自动解锁");
                unlockTime2.setText("5分钟后自动解锁");
                break;
            case "2":
                unlockTime.setText("当前为锁屏模式");
                unlockTime2.setText("当前为锁屏模式");
                break;
        }

        rv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        rv.setAdapter(new MenuAdapter());
        ImageView iconApply = mLockscreenView.findViewById(R.id.iv_apply);
        Button btnConfirm = mLockscreenView.findViewById(R.id.bt_confirm);
        ConstraintLayout clApply = mLockscreenView.findViewById(R.id.cl_apply);
        // The apply icon stops the service and opens the apply-time route. The confirm button
        // hides the apply panel, and tapping the unlock text shows it again.
        iconApply.setOnClickListener(new LockTipSerivce$1(this));
        btnConfirm.setOnClickListener(new LockTipSerivce$2(this, clApply));
        unlockTime.setOnClickListener(new LockTipSerivce$3(this, clApply));
    }

    /**
     * Adds the view only when the window manager, view and params all exist; otherwise it returns
     * without attaching anything.
     */
    private void attachLockScreenView() {
        if (null != mWindowManager && null != mLockscreenView) {

            if (null != mParams) {
                mWindowManager.addView(mLockscreenView, mParams);
            }
        }
    }

    private boolean dettachLockScreenView() {

        if (null != mWindowManager && null != mLockscreenView) {
            mWindowManager.removeView(mLockscreenView);
            mLockscreenView = null;
            mWindowManager = null;
            onDestroy();
            return true;
        }
        onDestroy();
        return false;
    }

    /**
     * Shared teardown for the stopSelf calls in the listeners. The finally block clears
     * Constant.isLocked even if removal throws, so the next start can lock again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The overlay is removed only inside this check. It relies on updateTime having run
            // after the view was attached, as onStartCommand does.
            if (updateTimeThread != null) {
                updateTimeThread.interrupt();
                if (mWindowManager != null && mLockscreenView != null) {
                    mWindowManager.removeView(mLockscreenView);
                    mLockscreenView = null;
                    mWindowManager = null;
                }
            }
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Constant.isLocked = false;
        }
    }

    /**
     * 24-hour clock text; 9:05 in the evening gives 21:05.
     */
    public String getTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String time = sdf.format(date);
        Log.e("fsby", time);
        return time;
    }

    public String getDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        String dateTime = sdf.format(date);
        Date utilDate = new Date();
        Calendar mc = Calendar.getInstance();
        mc.setTime(utilDate);
        String weekday = "";
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so w - 1 indexes weekDays.
        // Wednesday is 4 and picks 星期三.
        int w = mc.get(Calendar.DAY_OF_WEEK);
        weekday = weekDays[w - 1];
        Log.e("fsby", dateTime + weekday);
        return dateTime + weekday;
    }

    /**
     * Joins Lunar's cyclical() result, 年 and the day string from Lunar.getLunar. The day uses
     * DateUtil's year, month and day, while cyclical uses a Calendar set to now.
     */
    public String getLunar() {
        Date date = new Date();

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        String day = Lunar.getLunar(DateUtil.getYear(), DateUtil.getMonth(), DateUtil.getDay());
        Lunar l = new Lunar(cal);
        Log.e("fsby", l.cyclical() + "年" + day);
        return l.cyclical() + "年" + day;
    }


    /**
     * Looks up system app icons by package name for four known brands. For any other brand the
     * slots keep their earlier values; these start as null and fall back to bundled images.
     */
    public void getIcons() {
        String brand = Build.BRAND;
        KLog.d(brand);
        if (brand.equalsIgnoreCase("HUAWEI")) {
            drawables[0] = getDrawable(Utils.getContext(), "com.android.incallui");//拨号
            drawables[1] = getDrawable(Utils.getContext(), "com.android.mms");//短信
            drawables[2] = getDrawable(Utils.getContext(), "com.huawei.contacts");//电话本
            drawables[3] = getDrawable(Utils.getContext(), "com.huawei.camera");//相机
        } else if (brand.equalsIgnoreCase("OPPO")) {
            drawables[0] = getDrawable(Utils.getContext(), "com.android.incallui");
            drawables[1] = getDrawable(Utils.getContext(), "com.android.mms");
            drawables[2] = getDrawable(Utils.getContext(), "com.android.providers.contacts");
            drawables[3] = getDrawable(Utils.getContext(), "com.oppo.camera");
        } else if (brand.equalsIgnoreCase("Xiaomi")) {
            drawables[0] = getDrawable(Utils.getContext(), "com.android.incallui");
            drawables[1] = getDrawable(Utils.getContext(), "com.android.mms");
            drawables[2] = getDrawable(Utils.getContext(), "com.android.providers.contacts");
            drawables[3] = getDrawable(Utils.getContext(), "com.android.camera");
        } else if (brand.equalsIgnoreCase("vivo")) {
            drawables[0] = getDrawable(Utils.getContext(), "com.android.phone");
            drawables[1] = getDrawable(Utils.getContext(), "com.android.mms.service");
            drawables[2] = getDrawable(Utils.getContext(), "com.android.contacts");
            drawables[3] = getDrawable(Utils.getContext(), "com.android.camera");
        }

    }

    /**
     * The slot order here must match getIcons and MenuAdapter's fallback images, because all three
     * are indexed by the same position.
     */
    public void getIntents() {
        Intent intent1 = new Intent();
        intent1.setAction(Intent.ACTION_DIAL);

        Intent intent2 = new Intent();
        intent2.setClassName("com.android.mms", "com.android.mms.ui.ConversationList");

        Intent intent3 = new Intent();
        intent3.setAction(Intent.ACTION_VIEW);
        intent3.setData(Contacts.People.CONTENT_URI);

        Intent intent4 = new Intent();
        intent4.setAction(MediaStore.ACTION_IMAGE_CAPTURE);


        intents[0] = intent1;
        intents[1] = intent2;
        intents[2] = intent3;
        intents[3] = intent4;
    }

    /**
     * Returns null when the package is missing or any other lookup fails, and MenuAdapter treats
     * null as no icon.
     */
    public static synchronized Drawable getDrawable(Context context, String packageName) {
        try {
            PackageManager pManager = context.getApplicationContext().getPackageManager();
            return pManager.getApplicationIcon(pManager.getApplicationInfo(packageName, 0));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Starts a thread that posts message 0 to handler every 60000 ms. An interrupt during sleep,
     * as onDestroy sends, ends the loop.
     */
    public void updateTime() {
        updateTimeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(1 * 60000);
                        handler.sendEmptyMessage(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        });
        updateTimeThread.start();
    }

    class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

        // 供条目点击监听访问所属服务
        final LockTipSerivce service = LockTipSerivce.this;

        @Override
        public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getApplicationContext(), R.layout.item_app_menu, null);
            return new MenuViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MenuViewHolder holder, int position) {
            // Null means getIcons found no icon for this slot, so the position picks a bundled
            // image.
            if (drawables[position] == null) {
                switch (position) {
                    case 0:
                        holder.appIcon.setBackgroundResource(R.mipmap.call);
                        break;
                    case 1:
                        holder.appIcon.setBackgroundResource(R.mipmap.mms);
                        break;
                    case 2:
                        holder.appIcon.setBackgroundResource(R.mipmap.contacts);
                        break;
                    case 3:
                        holder.appIcon.setBackgroundResource(R.mipmap.camera);
                        break;
                }
            } else {
                holder.appIcon.setBackground(drawables[position]);
            }
            // Each bind creates a new listener holding this position, so a recycled holder
            // launches the intent for its current slot.
            holder.itemView.setOnClickListener(new LockTipSerivce$MenuAdapter$1(this, position));
        }

        @Override
        public int getItemCount() {
            return drawables.length;
        }

        class MenuViewHolder extends RecyclerView.ViewHolder {

            ImageView appIcon;

            public MenuViewHolder(View itemView) {
                super(itemView);
                appIcon = itemView.findViewById(R.id.iv_app_icon);
            }
        }
    }

}
