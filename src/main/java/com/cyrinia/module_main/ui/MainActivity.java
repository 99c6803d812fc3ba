/*
 * Hosts three tab fragments behind a three-cell RecyclerView tab bar, starts AutoStartService, and
 * on every resume runs a chain of permission gates: device admin, usage access, accessibility,
 * then default launcher. Each gate that is not met shows a blocking dialog or opens a settings
 * screen and stops the chain, so the next gate is checked only after the user comes back. initData
 * builds the StrategyRepository that the sensitive-word sync, the update checks and the
 * system-message read state all use, so it must run before any of them. An RxBus subscription
 * turns _SystemMessage events into modal dialogs. Bundled APKs are copied out by copyAssetsFile
 * and handed to DeviceManager for installation, and onDestroy removes the RxBus subscriptions.
 */
package com.cyrinia.module_main.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.contract._AppNotification;
import com.cyrinia.library_base.contract._SensitiveWordRefresh;
import com.cyrinia.library_base.contract._SystemMessage;
import com.cyrinia.library_base.contract._UpdateSensitiveWord;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.entity.GetUpdateBean;
import com.cyrinia.library_base.room.db.SensitiveWordDb;
import com.cyrinia.library_base.utils.ManufactuerUtils;
import com.cyrinia.library_base.utils.PermissionUtil;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.control.DeviceManager;
import com.cyrinia.module_control.service.AutoStartService;
import com.cyrinia.module_download.utils.DownloadUtils;
import com.cyrinia.module_main.BR;
import com.cyrinia.module_main.R;
import com.cyrinia.module_main.databinding.ActivityMainBinding;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.pixplicity.sharp.OnSvgElementListener;
import com.pixplicity.sharp.Sharp;
import com.fenrelix.ssbox.sdk.InstallListener;
import com.fenrelix.ssbox.sdk.SSBoxSdk;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * ARouter route path, so other modules can open this activity by path without a compile-time
 * reference to the class.
 */
@Route(path = "/main/Main")
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * The three tab fragments in tab order (report chart, guard, user). Indexes match adapter
     * positions and the tabs and icon arrays, and initFragment fills the list before the tab bar
     * can be clicked.
     */
    private List<Fragment> mFragments;
    /**
     * Set once in initData; the tab click handler sets this same adapter on recyclerView again so
     * that all three cells are rebuilt with the new selection.
     */
    TabAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Pixel width of the display, read in initData; onCreateViewHolder gives each tab cell one
     * third of it.
     */
    int screenWidth;
    /**
     * getItemViewType compares this with each position, so exactly one cell uses the selected
     * layout. The initial 1 matches the guard fragment that initFragment shows first.
     */
    int select = 1;//0周报，1守望，2设置
    /**
     * Labels indexed by adapter position; only unselected cells show them, because the selected
     * layout's holder has no TextView.
     */
    String[] tabs = {"周报", "首页", "我的"};
    /**
     * Build.MODEL values that startLauncher compares case-insensitively; on a listed model the
     * default-launcher prompt is skipped even when another launcher is the default.
     */
    String[] models = {"V2072A", "V2130A", "V2054A", "V2111A", "V2046A", "V1963A", "V2002A"};
    /**
     * Icon resources per tab position; unselectIcon is used by view type 0 and selectIcon by view
     * type 1.
     */
    int[] unselectIcon = {R.mipmap.week_unselect, R.mipmap.guard_unselect, R.mipmap.user_unselect};
    int[] selectIcon = {R.mipmap.week_select, R.mipmap.guard_select, R.mipmap.user_select};
    /**
     * Created lazily and shared by goAdminSetting and goUsageStatsSetting. Each of them assigns a
     * field only while it is still null, so the component name set by whichever method runs first
     * is kept for the life of the activity.
     */
    DevicePolicyManager dpm = null;
    ComponentName helpComponentName = null;
    int clickCount = 0;
    /**
     * Created once in initData and reused by onRestart to start the same service again.
     */
    private Intent autoStartServiceIntent;
    long time = 0;
    /**
     * Kept so that onDestroy can remove these subscriptions from RxSubscriptions.
     */
    private Disposable SystemMessageSubscribe;
    private Disposable sensitiveWordDisposable;
    /**
     * Built in initData. Every network and database call in this class goes through it, so none of
     * them can run before initData.
     */
    private StrategyRepository strategyRepository;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    Map<String, Integer> appTypeMap = new HashMap<String, Integer>();
    /**
     * The single gate dialog. showCustomDialog cancels the previous one before it creates a new
     * one, so at most one of these prompts is on screen.
     */
    private AlertDialog dialog;

    @Override
    public void initData() {
        // Built before initXiaoMiHtlpApp, because that path calls strategyRepository.getUpdate.
        // The repository combines a Retrofit-backed HTTP source with a local source.
        if (strategyRepository == null) {
            strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
        }
        //小米机型校验快捷方式是否需要更新
        initXiaoMiHtlpApp();

        // The screen width must be known before the adapter exists, because onCreateViewHolder
        // sizes each cell from screenWidth.
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // Runs before the adapter is attached, so mFragments is filled before any tab click tries
        // to show a fragment from it.
        initFragment();
        recyclerView = (RecyclerView) findViewById(R.id.rv_tab);
        adapter = new TabAdapter();
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the three fixed-width cells side by side as a bottom tab
        // bar.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        //启动前台服务
        if (autoStartServiceIntent == null) {
            // The null check means initData starts the service only once per activity instance.
            // onRestart later reuses this same intent with "reboot" set to false.
            autoStartServiceIntent = new Intent(this, AutoStartService.class);
            autoStartServiceIntent.putExtra("reboot", false);
            // From API 26 a service started from here has to be started as a foreground service;
            // older versions use a plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Utils.getContext().startForegroundService(autoStartServiceIntent);
            } else {
                Utils.getContext().startService(autoStartServiceIntent);
            }
        }
        DeviceManager.getSingleton().setPermission();

        KLog.e("model" + Build.MODEL);
        if (strategyRepository == null) {
            strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
        }
        initRxbus();
        //敏感词
        initSensitiveWord();

    }

    /**
     * Downloads the sensitive-word list and replaces the stored table with it. Entries with
     * resource "2" absorb is_replace and replace_word from an entry of the same name with resource
     * "1", and that "1" entry is dropped. Example: [A(res "1", replace "x"), A(res "2")] becomes
     * [A(res "2", replace "x")]. A null or empty result leaves the stored words untouched, and
     * errors are only printed.
     */
    private void initSensitiveWord() {
        KLog.d("<<敏感词>> 开始拉取敏感词");
        // Both the subscription and the consumer run on the io scheduler, so the delete and insert
        // below never block the main thread.
        strategyRepository.getSensitiveWord()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<SensitiveWordDb>>() {
                    @Override
                    public void accept(List<SensitiveWordDb> sensitiveWordDbs) throws Exception {
                        if (sensitiveWordDbs != null && sensitiveWordDbs.size() != 0) {
                            // The old table is cleared only once a non-empty list has arrived, so
                            // a failed or empty fetch never wipes the stored words.
                            strategyRepository.deleteAllSensitive();
                            List<SensitiveWordDb> needDeleteSensitiveWord=new ArrayList<>();
                            for (SensitiveWordDb sensitiveWordDb : sensitiveWordDbs) {
                                // First pass only collects the resource "2" entries; the merge is
                                // done afterwards so that this loop does not change the list it is
                                // walking.
                                if ("2".equals(sensitiveWordDb.getResource())) {
                                    needDeleteSensitiveWord.add(sensitiveWordDb);
                                }
                            }
                            if(needDeleteSensitiveWord.size()!=0) {
                                for (SensitiveWordDb needDeleteSensitiveDb : needDeleteSensitiveWord) {
                                    for (int i = 0; i < sensitiveWordDbs.size(); i++) {
                                        // A resource "1" entry with the same name as a resource
                                        // "2" entry hands its replacement settings to that entry,
                                        // which is located with indexOf (equals-based), and is
                                        // then removed from the list.
                                        if (needDeleteSensitiveDb.getName().equals(sensitiveWordDbs.get(i).getName()) && "1".equals(sensitiveWordDbs.get(i).getResource())) {
                                            int index = sensitiveWordDbs.indexOf(needDeleteSensitiveDb);
                                            sensitiveWordDbs.get(index).setIs_replace(sensitiveWordDbs.get(i).getIs_replace());
                                            sensitiveWordDbs.get(index).setReplace_word(sensitiveWordDbs.get(i).getReplace_word());
                                            sensitiveWordDbs.remove(sensitiveWordDbs.get(i));
                                        }
                                    }
                                }
                            }
                            // Sets the MMKV key "sensitive_refresh" to "1" each time a non-empty
                            // list is stored.
                            MmkvUtils.getInstance().putString("sensitive_refresh", "1");
                            strategyRepository.insertSensitiveList(sensitiveWordDbs);
                            KLog.d("<<敏感词>> 敏感词入库成功:" + sensitiveWordDbs.toString());
                            // Posted only after insertSensitiveList, so subscribers that read the
                            // table on this event see the new words.
                            RxBus.getDefault().post(new _SensitiveWordRefresh("敏感词刷新了"));
                        } else {
                            KLog.d("<<敏感词>> 敏感词为空");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private void initRxbus() {
        // No scheduler is applied, so the consumer runs on whichever thread posts the event. The
        // try/catch around the body keeps a failure such as a bad colour string or a missing field
        // from reaching the stream, which would end the subscription.
        RxSubscriptions.add(SystemMessageSubscribe = RxBus.getDefault().toObservable(_SystemMessage.class)
                .subscribe(new Consumer<_SystemMessage>() {
                    @Override
                    public void accept(_SystemMessage systemMessage) throws Exception {
                        try {
                        // Presentation way "1" is a text dialog, "2" a banner carousel and "3" a
                        // single image. Any other non-empty value sets up the window but never
                        // shows it, and an empty value is only logged.
                        if (!TextUtils.isEmpty(systemMessage.getSystemMessageDb().getPresentationWay())) {
                            // The window setup is shared by all three styles: transparent
                            // background, centred, decor padding removed, full screen width and
                            // wrap-content height.
                            Dialog dialog = new Dialog(MainActivity.this);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().setGravity(Gravity.CENTER);
                            //去掉Dialog默认的padding
                            Window window = dialog.getWindow();
                            window.getDecorView().setPadding(0, 0, 0, 0);
                            //设置宽度为屏宽
                            WindowManager.LayoutParams lp = window.getAttributes();
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            window.setAttributes(lp);
                            // Not cancelable, so the back key and outside touches do nothing; only
                            // the close view or the detail actions dismiss the dialog.
                            dialog.setCancelable(false);

                            //纯文字
                            if ("1".equals(systemMessage.getSystemMessageDb().getPresentationWay())) {
                                View view = View.inflate(MainActivity.this, R.layout.dialog_message_text, null);
                                dialog.setContentView(view);
                                ImageView mImg_title = view.findViewById(R.id.mImg_title);
                                TextView mTv_title = view.findViewById(R.id.mTv_title);
                                TextView mTv_content = view.findViewById(R.id.mTv_content);
                                TextView mTv_detail = view.findViewById(R.id.mTv_detail);
                                // The icon is drawn from the asset "svg/<icon name>.svg". If the
                                // message has an icon colour, the element listener applies it to
                                // each element's paint.
                                if (!TextUtils.isEmpty(systemMessage.getSystemMessageDb().getSystemMessageIcon())) {
                                    Sharp sharp = Sharp.loadAsset(getAssets(), "svg/" + systemMessage.getSystemMessageDb().getSystemMessageIcon() + ".svg");
                                    sharp.setOnElementListener(new OnSvgElementListener() {
                                        @Override
                                        public <T> T onSvgElement(String id, T element, RectF elementBounds, Canvas canvas, RectF canvasBounds, Paint paint) {
                                            if (paint != null) {
                                                if (!TextUtils.isEmpty(systemMessage.getSystemMessageDb().getIconColor())) {
                                                    // Color.parseColor accepts forms such as "#RRGGBB"
                                                    // or "#AARRGGBB" and throws IllegalArgumentException
                                                    // for anything else.
                                                    paint.setColor(Color.parseColor(systemMessage.getSystemMessageDb().getIconColor()));
                                                }
                                                return element;
                                            }
                                            return null;
                                        }

                                        @Override
                                        public <T> void onSvgElementDrawn(String id, T element, Canvas canvas, Paint paint) {

                                        }

                                        @Override
                                        public void onSvgStart(Canvas canvas, RectF bounds) {

                                        }

                                        @Override
                                        public void onSvgEnd(Canvas canvas, RectF bounds) {

                                        }
                                    });
                                    sharp.into(mImg_title);
                                }
                                mTv_content.setText(systemMessage.getSystemMessageDb().getSystemMessageDigest());
                                mTv_title.setText(systemMessage.getSystemMessageDb().getSystemMessageTitle());
                                if (!TextUtils.isEmpty(systemMessage.getSystemMessageDb().getTitleColor())) {
                                    // The message's own title colour wins; without one the title
                                    // falls back to grey #666666.
                                    mTv_title.setTextColor(Color.parseColor(systemMessage.getSystemMessageDb().getTitleColor()));
                                } else {
                                    mTv_title.setTextColor(Color.parseColor("#666666"));
                                }

                                // The detail link dismisses the dialog first, then marks the
                                // message read and opens its detail page through
                                // startSystemMessageDetail.
                                mTv_detail.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        startSystemMessageDetail(MainActivity.this, systemMessage.getSystemMessageDb().getSystemMessageId());
                                    }
                                });
                                // The close view only dismisses the dialog; the message is not
                                // marked read.
                                view.findViewById(R.id.mImg_error).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                dialog.show();
                            } else if ("2".equals(systemMessage.getSystemMessageDb().getPresentationWay())) {
                                //轮播图
                                View view = View.inflate(MainActivity.this, R.layout.dialog_message_bitmap, null);
                                dialog.setContentView(view);
                                ImageView mImg_title = view.findViewById(R.id.mImg_title);
                                TextView mTv_title = view.findViewById(R.id.mTv_title);
                                Banner mBr_banner = view.findViewById(R.id.mBr_banner);
                                TextView mTv_detail = view.findViewById(R.id.mTv_detail);
                                List<String> images = new ArrayList<>();
                                List<String> titles = new ArrayList<>();
                                if (!TextUtils.isEmpty(systemMessage.getSystemMessageDb().getSystemMessageIcon())) {
                                    Sharp sharp = Sharp.loadAsset(getAssets(), "svg/" + systemMessage.getSystemMessageDb().getSystemMessageIcon() + ".svg");
                                    sharp.setOnElementListener(new OnSvgElementListener() {
                                        @Override
                                        public <T> T onSvgElement(String id, T element, RectF elementBounds, Canvas canvas, RectF canvasBounds, Paint paint) {
                                            if (paint != null) {
                                                if (!TextUtils.isEmpty(systemMessage.getSystemMessageDb().getIconColor())) {
                                                    paint.setColor(Color.parseColor(systemMessage.getSystemMessageDb().getIconColor()));
                                                }
                                                return element;
                                            }
                                            return null;
                                        }

                                        @Override
                                        public <T> void onSvgElementDrawn(String id, T element, Canvas canvas, Paint paint) {

                                        }

                                        @Override
                                        public void onSvgStart(Canvas canvas, RectF bounds) {

                                        }

                                        @Override
                                        public void onSvgEnd(Canvas canvas, RectF bounds) {

                                        }
                                    });
                                    sharp.into(mImg_title);
                                }
                                // The thumbnail field is a comma-separated list of URLs. Each URL
                                // gets a blank title so the title list stays as long as the image
                                // list; "a.png,b.png" gives images [a.png, b.png] and titles [" ",
                                // " "].
                                for (String thumbnail : systemMessage.getSystemMessageDb().getSystemMessageThumbnail().split(",")) {
                                    images.add(thumbnail);
                                    titles.add(" ");
                                    KLog.d("22222" + thumbnail);
                                }
                                // GlideImageLoader loads each banner URL. Tapping any slide does
                                // the same as the detail link: dismiss, mark read, open the detail
                                // page.
                                mBr_banner.setImageLoader(new GlideImageLoader()).setImages(images).setBannerTitles(titles).start()
                                        .setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(int position) {
                                                if (dialog != null && dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                                startSystemMessageDetail(MainActivity.this, systemMessage.getSystemMessageDb().getSystemMessageId());
                                            }
                                        });
                                // The title colour rule is the same as in the text style: the
                                // message colour, otherwise #666666.
                                mTv_title.setText(systemMessage.getSystemMessageDb().getSystemMessageTitle());
                                if (!TextUtils.isEmpty(systemMessage.getSystemMessageDb().getTitleColor())) {
                                    mTv_title.setTextColor(Color.parseColor(systemMessage.getSystemMessageDb().getTitleColor()));
                                } else {
                                    mTv_title.setTextColor(Color.parseColor("#666666"));
                                }
                                mTv_detail.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        startSystemMessageDetail(MainActivity.this, systemMessage.getSystemMessageDb().getSystemMessageId());
                                    }
                                });
                                view.findViewById(R.id.mImg_error).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                dialog.show();

                            } else if ("3".equals(systemMessage.getSystemMessageDb().getPresentationWay())) {
                                //单张图
                                View view = View.inflate(MainActivity.this, R.layout.dialog_message_vector, null);
                                dialog.setContentView(view);
                                ImageView mImg_content = view.findViewById(R.id.mImg_content);
                                // Only the first comma-separated URL is shown; "a.png,b.png"
                                // displays a.png. This style has no detail link, so tapping the
                                // image itself opens the detail page.
                                String[] systemMessageThumbnails = systemMessage.getSystemMessageDb().getSystemMessageThumbnail().split(",");
                                Glide.with(MainActivity.this).load(systemMessageThumbnails[0]).into(mImg_content);
                                mImg_content.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        startSystemMessageDetail(MainActivity.this, systemMessage.getSystemMessageDb().getSystemMessageId());
                                    }

                                });
                                view.findViewById(R.id.mImg_error).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            KLog.d("<<系统消息>>  app展现方式为空");
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })

        );

        RxSubscriptions.add(sensitiveWordDisposable=RxBus.getDefault().toObservable(_UpdateSensitiveWord.class)
                .subscribe(new Consumer<_UpdateSensitiveWord>() {

                    @Override
                    public void accept(_UpdateSensitiveWord updateSensitiveWord) throws Exception {
                    }
                }));
    }

    /**
     * Each time the activity comes back from the stopped state, AutoStartService is started again
     * with the plain startService and the "reboot" false extra, and the intent is created here if
     * initData has not made one.
     */
    @Override
    protected void onRestart() {
        //启动服务
        if (autoStartServiceIntent == null) {
            autoStartServiceIntent = new Intent(Utils.getContext(), AutoStartService.class);
            autoStartServiceIntent.putExtra("reboot", false);
            Utils.getContext().startService(autoStartServiceIntent);
        } else {
            Utils.getContext().startService(autoStartServiceIntent);
        }
        DeviceManager.getSingleton().setPermission();
        super.onRestart();
    }

    /**
     * The fragments are resolved through ARouter paths and all three are added to the same
     * container once. Tab switches then only hide and show them, so each fragment keeps its state.
     * The guard fragment starts visible to match select = 1. commitAllowingStateLoss does not
     * throw if the activity state has already been saved.
     */
    private void initFragment() {
        Fragment reportChartFragment = (Fragment) ARouter.getInstance().build("/reportchart/ReportChart").navigation();
        Fragment guardFragment = (Fragment) ARouter.getInstance().build("/guard/Guard").navigation();
        Fragment userFragment = (Fragment) ARouter.getInstance().build("/user/Me").navigation();
        mFragments = new ArrayList<>();
        mFragments.add(reportChartFragment);
        mFragments.add(guardFragment);
        mFragments.add(userFragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frameLayout, reportChartFragment)
                .add(R.id.frameLayout, guardFragment)
                .add(R.id.frameLayout, userFragment)
                .hide(reportChartFragment)
                .hide(userFragment)
                .show(guardFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(Color.GRAY);
        mainTab.setTextCheckedColor(Color.parseColor("#F26A2D"));
        return mainTab;
    }

    private BaseTabItem newRoundItem(int drawable, int checkedDrawable, String text) {
        SpecialTabRound mainTab = new SpecialTabRound(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(Color.GRAY);
        mainTab.setTextCheckedColor(0xff009688);
        return mainTab;
    }

    static volatile boolean isInstallingWechat = false;

    /**
     * Removing both disposables from RxSubscriptions stops RxBus from delivering events to this
     * activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(SystemMessageSubscribe);
        RxSubscriptions.remove(sensitiveWordDisposable);
    }

    /**
     * super is not called, so Back never finishes this activity. It sends a HOME intent instead,
     * and the activity stays in its task.
     */
    @Override
    public void onBackPressed() {

        Intent setIntent = new Intent(Intent.ACTION_MAIN);
        setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        setIntent.addCategory(Intent.CATEGORY_HOME);
        this.startActivity(setIntent);
    }

    /**
     * 静默安装企业微信
     */
    private void installEnterpriseWeChat() {
        String apkName = "wechat.apk";
        String pkg = "com.tencent.mm";

        if (isInstallingWechat) {
            KLog.d("微信沙箱应用正在安装中");
            return;
        }
        isInstallingWechat = true;
        Map<String, String> packages = SSBoxSdk.getInstance().getInstalledPackages();
        if (packages != null) {
            if (packages.containsKey(pkg)) {
                KLog.d("已安装微信，无需处理");
                return;
            }
        } else {
            KLog.d("沙箱中未安装任何微信");
        }
        String brand = Build.BRAND;
        KLog.d("开始安装！");
        if (!TextUtils.isEmpty(brand)) {
            String app_path = Utils.getRootForder() + File.separator + "MDM/apk/";
            String app_name = "wechat.apk";
            String path = copyAssetsFile("apk/" + apkName, app_path, app_name);
            if (!TextUtils.isEmpty(path)) {
                SSBoxSdk.getInstance().install(path, new InstallListener() {
                    @Override
                    public void onInstallCompleted(String s, String s1, int i) {
                        KLog.d("结果Code：" + i + ",packageName:" + s + ",path:" + s1);
                        if (i > 0) {
                            RxBus.getDefault().post(new _AppNotification("1", s, "2"));
                        }
                    }

                    @Override
                    public void onUnInstallCompleted(String s, int i) {

                    }
                });
            } else {
                KLog.e("安装Wechat失败，路径为空");
            }
        } else {
            KLog.e("获取 Build.BRAND 为空");
        }
    }

    static volatile boolean isInstallingQQ = false;

    /**
     * 静默安装企业qq
     */
    private void installEnterpriseQQ() {
        String apkName = "qq.apk";
        String pkg = "com.tencent.mobileqq";
        if (isInstallingQQ) {
            KLog.d("QQ沙箱应用正在安装中");
            return;
        }
        isInstallingQQ = true;
        Map<String, String> packages = SSBoxSdk.getInstance().getInstalledPackages();
        if (packages != null) {
            if (packages.containsKey(pkg)) {
                KLog.d("已安装QQ，无需处理");
                return;
            }
        } else {
            KLog.d("沙箱中未安装任何QQ");
        }
        String brand = Build.BRAND;
        KLog.d("开始安装！");
        if (!TextUtils.isEmpty(brand)) {
            String app_path = Utils.getRootForder() + File.separator + "MDM/apk/";
            String app_name = "qq.apk";
            String path = copyAssetsFile("apk/" + apkName, app_path, app_name);
            if (!TextUtils.isEmpty(path)) {
                SSBoxSdk.getInstance().install(path, new InstallListener() {
                    @Override
                    public void onInstallCompleted(String s, String s1, int i) {
                        KLog.d("结果Code：" + i + ",packageName:" + s + ",path:" + s1);
                        if (i > 0) {
                            RxBus.getDefault().post(new _AppNotification("1", s, "2"));
                        }
                    }

                    @Override
                    public void onUnInstallCompleted(String s, int i) {

                    }
                });
            } else {
                KLog.e("安装qq失败，路径为空");
            }
        } else {
            KLog.e("获取 Build.BRAND 为空");
        }
    }

    /**
     * Copies an asset to app_path/app_name, creating the directory when needed and overwriting any
     * existing file. Returns the absolute path, or "" after an IOException; callers test the
     * result with TextUtils.isEmpty. Example: ("apk/launcher.apk", root + "/MDM/apk/",
     * "launcher.apk") yields ".../MDM/apk/launcher.apk", since java.io.File collapses the doubled
     * separator.
     */
    private String copyAssetsFile(String apkname, String app_path, String app_name) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = Utils.getContext().getAssets().open(apkname);
            File desDir = new File(app_path);
            if (!desDir.exists() || !desDir.isDirectory()) {
                desDir.mkdirs();
            }
            File desFile = new File(app_path + File.separator + app_name);
            KLog.d("当前路径：" + desFile.getAbsolutePath());
            if (!desFile.exists()) {
                desFile.createNewFile();
            }
            KLog.d("开始拷贝");
            fos = new FileOutputStream(desFile);
            byte[] buff = new byte[1024];
            int count;
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            while ((count = is.read(buff)) > 0) {
                fos.write(buff, 0, count);
            }
            is.close();
            fos.close();
            KLog.d("拷贝完成");
            return desFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        } finally {
            // The finally block closes the streams again on the failure path; closing a stream
            // that is already closed has no effect here.
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }
        }
        return "";
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The gate chain runs only after MMKV key "activated" holds "true". Each gate that returns
     * false has already shown a dialog or opened settings, and the chain resumes at the next
     * onResume. Example: usage access granted but accessibility off shows the accessibility
     * dialog, and isInstallBrowser does not run this time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!"true".equals(MmkvUtils.getInstance().getString("activated"))) {
            return;
        }
        if (!goAdminSetting()) {
            return;
        }
        if (!goUsageStatsSetting()) {
            return;
        }
        if (!startAccessibility()) {
            return;
        }
        String buildManufacturer = Build.MANUFACTURER;
        // The launcher step applies only when the manufacturer equals the "VIVO" literal ignoring
        // case, or when ManufactuerUtils.isHuawei matches it.
        if (!TextUtils.isEmpty(buildManufacturer) && (buildManufacturer.equalsIgnoreCase("VIVO") || ManufactuerUtils.isHuawei(buildManufacturer))) {
            String buildBrand = Build.BRAND;
            if (buildBrand.equals("VIVO") || buildBrand.equals("vivo")) {
                // The display-id property read through getPlatform is logged, but every branch
                // below performs the same two steps.
                String prop = getPlatform("ro.vivo.os.build.display.id");
                KLog.e("prop:" + prop);
                if (!TextUtils.isEmpty(prop) && prop.contains("Funtouch")) {
                    if (Build.VERSION.SDK_INT == 30) {
                        // If the launcher is missing or out of date, the install prompt is shown
                        // and the chain stops. Otherwise startLauncher stops it when another
                        // launcher is the default on a model that is not listed.
                        if (isInstallLauncher()) {
                            handleLauncher();
                            return;
                        } else if (!startLauncher()) {
                            return;
                        }
                    } else {
                        if (isInstallLauncher()) {
                            handleLauncher();
                            return;
                        } else if (!startLauncher()) {
                            return;
                        }
                    }
                } else {
                    if (isInstallLauncher()) {
                        handleLauncher();
                        return;
                    } else if (!startLauncher()) {
                        return;
                    }
                }
            } else {
                if (isInstallLauncher()) {
                    handleLauncher();
                    return;
                } else if (!startLauncher()) {
                    return;
                }
            }
        }
        // Reached only when every gate above has passed, so the browser update check runs on each
        // such resume.
        isInstallBrowser();

    }

    /**
     * Applies only when ManufactuerUtils.isHuawei matches Build.MANUFACTURER; every other device
     * passes at once. If this package's MyDeviceAdminReceiver is not an active admin, the dialog
     * button opens the system ADD_DEVICE_ADMIN screen for it and the method returns false. A null
     * DevicePolicyManager lets the gate pass.
     */
    private boolean goAdminSetting() {
        if (!ManufactuerUtils.isHuawei(Build.MANUFACTURER)) {
            return true;
        }
        if (dpm == null) {
            dpm = (DevicePolicyManager) getSystemService(
                    Context.DEVICE_POLICY_SERVICE);
        }
        if (helpComponentName == null) {
            helpComponentName = new ComponentName(Utils.getContext().getPackageName(), "com.cyrinia.module_control.receiver.MyDeviceAdminReceiver");
        }
        if(dpm != null) {
            if (!dpm.isAdminActive(helpComponentName)) {
                //激活设备管理器
                showCustomDialog("请激活熊猫守望设备管理器", "去设置",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent i = new Intent();
                                // 指定动作
                                i.setAction("android.app.action.ADD_DEVICE_ADMIN");
                                // 指定给哪个组件授权
                                i.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, helpComponentName);
                                // 授权说明
                                i.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                                        "请即刻激活熊猫守望设备管理器!");
                                startActivity(i);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the GET_USAGE_STATS app op for this app's own uid. Only MODE_ALLOWED counts as
     * granted, so MODE_DEFAULT or MODE_IGNORED shows a toast, opens the usage access settings and
     * returns false on every resume until the user grants it.
     */
    private boolean goUsageStatsSetting() {
        if (dpm == null) {
            dpm = (DevicePolicyManager) getSystemService(
                    Context.DEVICE_POLICY_SERVICE);
        }
        if (helpComponentName == null) {
            helpComponentName = new ComponentName("com.evvevel.emmhelp",
                    "com.evvevel.emmhelper.receiver.MyDeviceAdminReceiver");
        }

        AppOpsManager appOps = (AppOpsManager) getApplicationContext()
                .getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), getApplicationContext().getPackageName());
        boolean granted = mode == AppOpsManager.MODE_ALLOWED;
        KLog.i("Usage allowed:" + granted);
        if (!granted) {
            Toast.makeText(this, "此应用必须开启访问其他应用的权限", Toast.LENGTH_LONG).show();
            startActivity(new Intent(
                    Settings.ACTION_USAGE_ACCESS_SETTINGS));
            return false;
        }
        return true;
    }

    /**
     * Replaces any current gate dialog with a non-cancelable one that has a fixed title and a
     * single positive button. An AlertDialog closes itself after its positive button is clicked,
     * whatever the listener does.
     */
    private void showCustomDialog(String msg, String message,
                                  DialogInterface.OnClickListener listener) {
        if(dialog != null) {
            dialog.cancel();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.setMessage(msg).setTitle("熊猫守望孩子").setIcon(R.mipmap.app_icon)
                .setCancelable(false)
                .setPositiveButton(message, listener).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The first check lets a device pass at once when it matches the "VIVO" literal, has launcher
     * accessibility on and has the launcher as default. Otherwise the app's accessibility service
     * must be on or the method returns false. If it is on but launcher accessibility is off on
     * such a device, a dialog posts "open_launcher_accessibility" over RxBus, yet true is
     * returned, so a later gate's dialog can replace it.
     */
    private boolean startAccessibility() {
        if (Build.MANUFACTURER.equalsIgnoreCase("VIVO") && PermissionUtil.isAccessibilityLauncherSettingsOn(this)
                && isDefaultLauncher(this)) {
            return true;
        }
        if (!PermissionUtil.isAccessibilitySettingsOn(this)) {
            showCustomDialog("请激活熊猫守望孩子无障碍功能", "去设置", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // If the accessibility settings screen cannot be started, the general
                        // settings screen is opened instead.
                        startActivity(new Intent(
                                Settings.ACTION_ACCESSIBILITY_SETTINGS));
                    } catch (Exception e) {
                        e.printStackTrace();
                        startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }
                }
            });
            return false;
        } else if (Build.MANUFACTURER.equalsIgnoreCase("VIVO") && !PermissionUtil.isAccessibilityLauncherSettingsOn(this)
                && isDefaultLauncher(this)) {
            showCustomDialog("请激活熊猫守望桌面无障碍功能", "去设置", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        MessageData messageData = new MessageData();
                        messageData.setType("open_launcher_accessibility");
                        RxBus.getDefault().post(messageData);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return true;
    }

    /**
     * Returns false and prompts only when the launcher is not the default and Build.MODEL is not
     * in models. Example: a model "v2072a" matches "V2072A" ignoring case, so it returns true with
     * no prompt.
     */
    private boolean startLauncher() {
        if (!isDefaultLauncher(this)) {
            boolean isTarget = false;
            String brand = android.os.Build.MODEL;
            for (String launcherModel : models) {
                if (launcherModel.equalsIgnoreCase(brand)) {
                    isTarget = true;
                }
            }
            if (!isTarget) {
                showCustomDialog("请默认熊猫守望桌面", "去设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // If the default-apps settings screen cannot be started, the general
                            // settings screen is opened instead.
                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                return false;
            }
        }
        return true;
    }

    /**
     * Tells whether the launcher has to be installed. It is never needed below API 26, and never
     * when ManufactuerUtils.isXiaomi matches the manufacturer. Otherwise it is needed when the
     * package is absent (isIntall stays true) or its versionCode is below 30. Example: code 29
     * gives true, 30 gives false.
     */
    private boolean isInstallLauncher() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        PackageManager pm = Utils.getContext().getPackageManager();
        boolean isIntall = true;
        String vendor = Build.MANUFACTURER;
        try {
            PackageInfo info = pm.getPackageInfo("com.ixvatec.launcher", 0); //getPackageInfo获取指定应用的包信息
            int code = info.versionCode;
            KLog.d("launcher当前版本号：" + code);
            KLog.d("emmhelp配置版本号：" + 30);
            //当前版本号低于30时需要重新安装
            isIntall = !(code >= 30);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            KLog.d(e.getMessage());
        }
        if (ManufactuerUtils.isXiaomi(vendor)) {
            return false;
        }
        return isIntall;
    }

    /**
     * Confirming installs the bundled launcher and finishes this activity, so the gate chain runs
     * again only after the activity is next created or resumed.
     */
    private void handleLauncher() {
        showCustomDialog("请您点击确定，安装熊猫桌面", "去安装", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                installLauncher();
                MainActivity.this.finish();
            }
        });
    }

    /**
     * Copies the bundled apk/launcher.apk to <root>/MDM/apk/launcher.apk and hands that path to
     * DeviceManager; if the copy fails, only an error is logged.
     */
    private void installLauncher() {
        String apkName = "launcher.apk";
        String brand = Build.BRAND;
        KLog.d("开始安装Launcher！");
        String app_path = Utils.getRootForder() + File.separator + "MDM/apk/";
        String app_name = "launcher.apk";
        String path = copyAssetsFile("apk/" + apkName, app_path, app_name);
        if (!TextUtils.isEmpty(path)) {
            DeviceManager.getSingleton().install(path, "com.evvevel.emmhelp");
        } else {
            KLog.e("安装Launcher失败，路径为空");
        }
    }

    /**
     * Resolves the HOME intent to its default activity and returns true only when that activity's
     * package equals "com.ixvatec.launcher", ignoring case.
     */
    public boolean isDefaultLauncher(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo res = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // 系统没有默认桌面会提示选择
        // 注意：有可能有多个桌面程序存在，且未指定默认项时；此时 res.activityInfo.packageName = “android”
        if (res != null) {
            if ("com.ixvatec.launcher".equalsIgnoreCase(res.activityInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the browser package's versionCode and checks for an update with it. When the package
     * is absent, 1 is sent, so any newVersionCode above 1 starts a download.
     */
    private void isInstallBrowser() {
        PackageManager pm = Utils.getContext().getPackageManager();
        int code = 1;
        try {
            PackageInfo info = pm.getPackageInfo("com.ixvatec.browser", 0); //getPackageInfo获取指定应用的包信息
            code = info.versionCode;
            KLog.d("浏览器更新 Browser当前版本号：" + code);
            updateAPP("com.ixvatec.browser", code);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            //浏览器未安装，以版本号1校验更新
            updateAPP("com.ixvatec.browser", code);
            KLog.d("浏览器更新 未安装浏览器，versionCode=1开始校验：");
        }
    }

    /**
     * Banner image loader; each image entry (a URL string in this class) is loaded by Glide into
     * the ImageView that the banner supplies.
     */
    public class GlideImageLoader extends ImageLoader {


        @Override
        public void displayImage(Context mContext, Object o, ImageView mImg_icon) {
            Glide.with(mContext).load(o).into(mImg_icon);
        }

    }

    /**
     * Fixed three-cell tab bar with view type 0 for an unselected cell (label and icon) and type 1
     * for the selected cell (icon only). A click stores the new selection, sets the adapter again
     * so every cell is rebuilt, swaps the visible fragment and posts a refresh message for that
     * tab.
     */
    class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view1 = View.inflate(MainActivity.this, R.layout.item_unselect, null);
                // Each cell is one third of the screen width with integer division: 1080 px gives
                // 360, and 1081 gives 360 as well.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams((int) (screenWidth / 3), RecyclerView.LayoutParams.MATCH_PARENT);
                view1.setLayoutParams(layoutParams);
                ViewHolder1 viewHolder1 = new ViewHolder1(view1);
                return viewHolder1;
            } else {
                View view2 = View.inflate(MainActivity.this, R.layout.item_select, null);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams((int) (screenWidth / 3), RecyclerView.LayoutParams.MATCH_PARENT);
                view2.setLayoutParams(layoutParams);
                ViewHolder2 viewHolder2 = new ViewHolder2(view2);
                return viewHolder2;
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder1) {
                ViewHolder1 viewHolder1 = (ViewHolder1) holder;
                // The adapter position indexes tabs and unselectIcon, so the three arrays must
                // stay in the same order as mFragments.
                viewHolder1.tv.setText(tabs[holder.getAdapterPosition()]);
                viewHolder1.icon.setBackgroundResource(unselectIcon[holder.getAdapterPosition()]);
            } else if (holder instanceof ViewHolder2) {
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;
                viewHolder2.icon.setBackgroundResource(selectIcon[holder.getAdapterPosition()]);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // select changes before setAdapter so that getItemViewType sees the new
                    // selection while the cells are rebuilt.
                    select = holder.getAdapterPosition();
                    recyclerView.setAdapter(adapter);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // All three fragments are hidden and then the clicked one is shown. position
                    // equals the adapter position because the list never changes.
                    fragmentTransaction.hide(mFragments.get(0)).hide(mFragments.get(1)).hide(mFragments.get(2)).show(mFragments.get(position));
                    MessageData messageData = new MessageData();
                    // Each tab posts its own refresh type ("reportChart_refresh", "guard_refresh",
                    // "user_refresh") before the transaction is committed, including when the tab
                    // that is already selected is clicked again.
                    switch (position) {
                        case 0://周报
                            messageData.setType("reportChart_refresh");
                            RxBus.getDefault().post(messageData);
                            break;
                        case 1://守望
                            messageData.setType("guard_refresh");
                            RxBus.getDefault().post(messageData);
                            break;
                        case 2://设置
                            messageData.setType("user_refresh");
                            RxBus.getDefault().post(messageData);
                            break;
                    }
                    fragmentTransaction.commitAllowingStateLoss();
                }
            });
        }

        /**
         * Example: with select = 1, positions 0, 1 and 2 get view types 0, 1 and 0.
         */
        @Override
        public int getItemViewType(int position) {
            if (select == position) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public int getItemCount() {
            // Always three cells, matching the three labels, icon pairs and fragments.
            return 3;
        }

        /**
         * Holder for an unselected cell: label text plus icon.
         */
        class ViewHolder1 extends RecyclerView.ViewHolder {
            TextView tv;
            ImageView icon;

            public ViewHolder1(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                icon = itemView.findViewById(R.id.icon);
            }
        }

        /**
         * Holder for the selected cell: the icon only, with no label.
         */
        class ViewHolder2 extends RecyclerView.ViewHolder {
            ImageView icon;

            public ViewHolder2(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.icon);
            }
        }

    }

    /**
     * 小米快捷方式更新校验
     */
    private void initXiaoMiHtlpApp() {
        if (ManufactuerUtils.isXiaomi(Build.BRAND)) {
            KLog.i("<<沙箱更新>>--》《《小米机型，校验快捷方式是否需要更新》》");
            initXiaoMiWechat();
            initXiaoMiQQ();
        }
    }

    /**
     * 小米应用微信快捷方式
     */
    private void initXiaoMiWechat() {
        PackageManager pm = Utils.getContext().getPackageManager();
        int code = 0;
        try {
            PackageInfo info = pm.getPackageInfo("com.cyrinia.shortwechat", 0); //getPackageInfo获取指定应用的包信息
            code = info.versionCode;
            updateSSBoxAPP("com.cyrinia.shortwechat", code, false);
            KLog.i("<<沙箱更新>>--《《微信快捷方式版本号》》：" + code);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            KLog.d(e.getMessage());
            //微信快捷方式未安装，进行安装
            updateSSBoxAPP("com.cyrinia.shortwechat", 0, false);
            KLog.i("<<沙箱更新>>未安装应用--《《微信快捷方式》》,以版本号为零开始校验");
        }
    }

    /**
     * 小米应用QQ快捷方式
     */
    private void initXiaoMiQQ() {
        PackageManager pm = Utils.getContext().getPackageManager();
        int code = 0;
        try {
            PackageInfo info = pm.getPackageInfo("com.cyrinia.shortqq", 0); //getPackageInfo获取指定应用的包信息
            code = info.versionCode;
            updateSSBoxAPP("com.cyrinia.shortqq", code, false);
            KLog.i("<<沙箱更新>>--《《QQ快捷方式版本号》》：" + code);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            KLog.d(e.getMessage());
            //QQ快捷方式未安装，进行安装
            updateSSBoxAPP("com.cyrinia.shortqq", 0, false);
            KLog.i("<<沙箱更新>>未安装应用--《《QQ快捷方式》》,以版本号为零开始校验");
        }
    }

    /**
     * 更新浏览器
     *
     * @param pkg
     * @param versionCode
     */
    private void updateAPP(String pkg, int versionCode) {
        try {
            strategyRepository.getUpdate(versionCode, pkg, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GetUpdateBean>() {
                        @Override
                        public void accept(GetUpdateBean getUpdateBean) throws Exception {
                            if (200 == getUpdateBean.getCode()) {
                                if (versionCode < getUpdateBean.getData().getNewVersionCode()) {
                                    if (!TextUtils.isEmpty(getUpdateBean.getData().getApkUrl())) {
                                        KLog.i("<<浏览器更新>>:需要更新，开始下载---下载地址：" + getUpdateBean.getData().getApkUrl());
                                        DownloadUtils.getInstance().startDownload(getUpdateBean.getData().getApkUrl(), String.valueOf(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)), pkg + getUpdateBean.getData().getNewVersionCode() + ".apk", new FileDownloadListener() {
                                            @Override
                                            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                            }

                                            @Override
                                            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                                KLog.i("<<浏览器更新>>-->下载进度回调：总大小：" + totalBytes + "  当前进度：" + soFarBytes);
                                            }

                                            @Override
                                            protected void completed(BaseDownloadTask task) {
                                                KLog.i("<<浏览器更新>>-->下载完成");
                                                KLog.i("<<浏览器更新>>,开始安装应用，path：" + task.getPath());
                                                // After the download, a prompt asks for
                                                // confirmation; confirming hands the file to
                                                // DeviceManager and finishes this activity.
                                                showCustomDialog("请您点击确定，安装熊猫浏览器", "去安装", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        DeviceManager.getSingleton().install(task.getPath(), "com.evvevel.emmhelp");
                                                        MainActivity.this.finish();
                                                    }
                                                });
                                            }

                                            @Override
                                            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                            }

                                            @Override
                                            protected void error(BaseDownloadTask task, Throwable e) {

                                            }

                                            @Override
                                            protected void warn(BaseDownloadTask task) {

                                            }
                                        });
                                    } else {
                                        KLog.i("<<浏览器更新>>:需要更新，但是后台返回apkurl为空");
                                    }
                                } else {
                                    KLog.i("<<浏览器更新>>:暂无更新");
                                }
                            } else {
                                KLog.i("<<浏览器更新>>"+getUpdateBean.getMsg());
                            }
                        }
                    },new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新商店应用、沙箱应用
     *
     * @param pkg         应用包名
     * @param versionCode 应用Code
     * @param isSSBOXAPP  是否是沙箱应用
     */
    private void updateSSBoxAPP(String pkg, int versionCode, boolean isSSBOXAPP) {
        try {
            strategyRepository.getUpdate(versionCode, pkg, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.trampoline())
                    .subscribe(new Consumer<GetUpdateBean>() {
                        @Override
                        public void accept(GetUpdateBean getUpdateBean) throws Exception {
                            if (200 == getUpdateBean.getCode()) {
                                if (versionCode < getUpdateBean.getData().getNewVersionCode()) {
                                    if (!TextUtils.isEmpty(getUpdateBean.getData().getApkUrl())) {
                                        KLog.i("<<沙箱更新>>:需要更新，开始下载---下载地址：" + getUpdateBean.getData().getApkUrl());
                                        FileDownloader.getImpl().create(getUpdateBean.getData().getApkUrl())
                                                .setPath(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + pkg + versionCode + ".apk")
                                                .setCallbackProgressTimes(100000)
                                                .setCallbackProgressMinInterval(1000)
                                                .addHeader("Connection", "close")
                                                .setListener(new FileDownloadListener() {

                                                    @Override
                                                    protected void pending(BaseDownloadTask baseDownloadTask, int i, int i1) {
                                                        KLog.i("<<沙箱更新>>-->  进入下载队列");
                                                    }

                                                    @Override
                                                    protected void progress(BaseDownloadTask baseDownloadTask, int downloadSize, int fileSize) {
                                                        KLog.i("<<沙箱更新>>-->下载进度回调：总大小：" + fileSize + "  当前进度：" + downloadSize);
                                                    }

                                                    @Override
                                                    protected void paused(BaseDownloadTask baseDownloadTask, int i, int i1) {

                                                    }

                                                    @Override
                                                    protected void completed(BaseDownloadTask baseDownloadTask) {
                                                        KLog.i("<<沙箱更新>>-->下载完成");
                                                        KLog.i("<<沙箱更新>>,开始安装应用，path：" + baseDownloadTask.getPath());
                                                        // With isSSBOXAPP set, SSBoxSdk updates the package
                                                        // when it already has a label for it and installs it
                                                        // otherwise, posting an _AppNotification after the
                                                        // install. Without the flag the file goes to
                                                        // DeviceManager together with pkg.
                                                        if (isSSBOXAPP) {
                                                            if (!TextUtils.isEmpty(SSBoxSdk.getInstance().getPackageLabel(pkg))) {
                                                                //已存在，更新
                                                                SSBoxSdk.getInstance().update(baseDownloadTask.getPath(), new InstallListener() {
                                                                    @Override
                                                                    public void onInstallCompleted(String s, String s1, int i) {
                                                                        KLog.i("<<沙箱更新>>-->更新完成  path：" + baseDownloadTask.getPath());
                                                                    }

                                                                    @Override
                                                                    public void onUnInstallCompleted(String s, int i) {

                                                                    }
                                                                });
                                                            } else {
                                                                //未安装，安装
                                                                SSBoxSdk.getInstance().install(baseDownloadTask.getPath(), new InstallListener() {
                                                                    @Override
                                                                    public void onInstallCompleted(String s, String s1, int i) {
                                                                        KLog.i("<<沙箱更新>>-->安装完成  path：" + baseDownloadTask.getPath());
                                                                        RxBus.getDefault().post(new _AppNotification("1", s, "2"));
                                                                    }

                                                                    @Override
                                                                    public void onUnInstallCompleted(String s, int i) {

                                                                    }
                                                                });
                                                            }
                                                        } else {
                                                            DeviceManager.getSingleton().install(baseDownloadTask.getPath(), pkg);
                                                        }


                                                    }

                                                    @Override
                                                    protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
                                                        KLog.i("<<沙箱更新>>-->  下载失败" + throwable.getMessage());
                                                    }

                                                    @Override
                                                    protected void warn(BaseDownloadTask baseDownloadTask) {

                                                    }
                                                })
                                                .start();
                                    } else {
                                        KLog.i("<<沙箱更新>>:需要更新，但是后台返回apkurl为空");
                                    }
                                } else {
                                    KLog.i("<<沙箱更新>>:暂无更新");
                                }

                            } else {
                                KLog.i("<<沙箱更新>>"+getUpdateBean.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the static SystemProperties.get(String) by reflection; because the method is static,
     * the first invoke argument is ignored. Returns null whenever the reflection fails.
     */
    private String getPlatform(String key) {
        String ret = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            //获取SystemProperties的get方法
            Method get = c.getDeclaredMethod("get", String.class);
            //Object invoke(Object obj, Object... args) 方法参数1代表对象是什么，方法参数2代表参数值
            ret = (String) get.invoke(c, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 更改消息状态，并跳转到详情页面
     */
    private void startSystemMessageDetail(Context context, String systemId) {
        // The message is marked read on the io thread and the detail page opens on the main thread
        // only after that update succeeds. If the update throws, the error is printed and no page
        // opens. The route gets the message id and request code 120, and context must be an
        // Activity.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                strategyRepository.updateIsReadByMessageId(systemId);
                emitter.onNext("阅读状态已改为《已读》");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String result) throws Exception {
                                   ARouter.getInstance()
                                           .build("/user/MESSAGEDETAILS")
                                           .withString("messageId", systemId)
                                           .navigation((Activity) context, 120);
                               }
                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }


}
