/*
 * Drives the user tab: it shows the stored avatar and name, a five-row menu, a summed usage time
 * and a remaining allowance, and it refreshes them when bus events arrive. initData builds the
 * repositories, wires the click handlers and subscribes to RxBus MessageData. It also runs one
 * background query that sums usage records, picks the current weekday's limit from the newest time
 * strategy and counts handled delay messages. Bus events post to a Handler, whose handleMessage
 * reruns that query through updateView and rebinds the menu. The shared state is the types array,
 * read by MenuAdapter and rewritten by the Handler, and applyCount, written on the io thread and
 * read on the main thread.
 */
package com.cyrinia.module_user.ui.fragment;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.bean.timemanager.ApplyTime;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.room.db.DelayMessageDb;
import com.cyrinia.library_base.room.db.TimeStrategyDb;
import com.cyrinia.library_base.router.RouterFragmentPath;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_user.BR;
import com.cyrinia.module_user.R;
import com.cyrinia.module_user.databinding.FragmentUserBinding;
import com.cyrinia.module_user.ui.activity.ApplyForTimeActivity;
import com.cyrinia.module_user.ui.activity.UserActivity;
import com.cyrinia.module_user.ui.viewmodel.UserViewModel;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Registered with ARouter under the user pager path, so other modules reach this fragment by route
 * rather than by class.
 */
@Route(path = RouterFragmentPath.User.PAGER_USER)
public class UserFragment extends BaseFragment<FragmentUserBinding, UserViewModel> {

    /**
     * Menu labels by row. Slots 3 and 4 are read from MMKV when the fragment is constructed and
     * overwritten by the Handler on each refresh, so they may be null or empty until the keys are
     * stored.
     */
    String[] types = new String[]{"时间管理", "应用榜单", "我的消息", MmkvUtils.getInstance().getString("school_abbreviation"), MmkvUtils.getInstance().getString("parent_name")};
    /**
     * Icons matched to types by index; onBindViewHolder indexes both with the same position, so
     * the two arrays must stay the same length.
     */
    int[] icons = new int[]{R.mipmap.time, R.mipmap.rank, R.mipmap.message, R.mipmap.school, R.mipmap.home};
    /**
     * Holds the RxBus subscription so onDestroy can pass the same Disposable to
     * RxSubscriptions.remove.
     */
    private Disposable subscribe;
    /**
     * Created on the first initData call and reused afterwards; the io-thread queries in initData
     * and updateView dereference both repositories.
     */
    private UsageRepository usageRepository = null;
    private StrategyRepository strategyRepository = null;

    Intent lockIntent;


    /**
     * Supplies the layout id to BaseFragment, which is expected to inflate it and bind it to the
     * binding type parameter.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KLog.e("fsby:userfragment0");
        return R.layout.fragment_user;
    }

    /**
     * Binding variable id under which BaseFragment is expected to attach the UserViewModel to the
     * layout.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Order matters here: the repositories must exist before the background query below reads
     * them, and binding must already be inflated for tf() and the listeners.
     */
    @Override
    public void initData() {
        super.initData();


        // Colours the status bar and turns on fitsSystemWindows so the content is laid out below
        // the bar instead of under it.
        ImmersionBar.with(this).statusBarColor(R.color.top2).fitsSystemWindows(true).init();
        // Data source is passed as null here, so only the local usage source is supplied.
        if (usageRepository == null) {
            usageRepository = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
        }

        // Combines a Retrofit-backed remote source with a local source; the code below calls only
        // getTimeNewlyStrategy and getLiveDataAllHandledDelayMessage on it.
        if (strategyRepository == null) {
            strategyRepository = StrategyRepository.getInstance(
                    HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)),
                    LocalStrategyDataSourceImpl.getInstance()
            );
        }

        // Must run after binding exists, because it sets typefaces on tvAvailable and tvUser.
        tf();
        KLog.e("fsby:userfragment1");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.rvMenu.setLayoutManager(manager);
        // Row count comes from types.length, so this list always has five rows.
        MenuAdapter adapter = new MenuAdapter();
        binding.rvMenu.setAdapter(adapter);
        //头像点击监听
        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar tap opens the profile screen.
                Intent intent = new Intent(getActivity(), UserActivity.class);
                startActivity(intent);
            }
        });


        //限制跳转
        binding.ivAvailable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the screen for applying for more time; the button carries this listener
                // even while hidden.
                Intent intent = new Intent(getActivity(), ApplyForTimeActivity.class);
                startActivity(intent);
                KLog.e("click");
            }
        });
        // The button and its label are shown only when the flag equals exactly "true"; null, empty
        // or any other value hides both.
        String  home_activated = MmkvUtils.getInstance().getString("home_activated");
        if (!TextUtils.isEmpty(home_activated) && !"".equals(home_activated) && home_activated.equals("true")) {
            binding.ivAvailable.setVisibility(View.VISIBLE);
            binding.tvAvailable.setVisibility(View.VISIBLE);
        } else {
            binding.ivAvailable.setVisibility(View.GONE);
            binding.tvAvailable.setVisibility(View.GONE);
        }


        // Avatar is kept in MMKV as Base64 without line wraps. Decode failures are logged and
        // leave the previous image. Bytes that are not an image make decodeByteArray return null,
        // which clears the view.
        String userHead = MmkvUtils.getInstance().getString("user_head");
        try {
            byte[] bytes = Base64.decode(userHead, Base64.NO_WRAP);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            binding.ivHead.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.toString());
        }


        // Registered with RxSubscriptions and kept in subscribe so onDestroy can remove it. No
        // scheduler is set, so accept runs on whichever thread posts the event.
        RxSubscriptions.add(
                subscribe = RxBus.getDefault().toObservable(MessageData.class)
                .subscribe(new Consumer<MessageData>() {
                    @Override
                    public void accept(MessageData message) throws Exception {
                        // The "updateHead" event only reloads the avatar, and it does so directly
                        // on the posting thread. Each of the other four handled types sends
                        // message 0 to the Handler, which does a full refresh. Any other type is
                        // ignored.
                        if (message.getType().equals("updateHead")) {
                            String userHead = MmkvUtils.getInstance().getString("user_head");
                            try {
                                byte[] bytes = Base64.decode(userHead, Base64.NO_WRAP);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                binding.ivHead.setImageBitmap(bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                                KLog.e(e.toString());
                            }
                        } else if (message.getType().equals("usageStateRefresh")) {
                            // Sending through the Handler moves the refresh onto the Handler's
                            // looper, whatever thread posted the bus event.
                            handler.sendEmptyMessage(0);
                        } else if (message.getType().equals("updateUserInfo")) {
                            handler.sendEmptyMessage(0);
                        } else if (message.getType().equals("user_refresh")) {
                            handler.sendEmptyMessage(0);
                        } else if (message.getType().equals("updateInfo")) {
                            handler.sendEmptyMessage(0);
                        }
                    }
                }));
        // First fill of the usage and remaining labels, built the same way as updateView. The
        // query runs on Schedulers.io and the result is delivered on the main thread.
        Observable.create(new ObservableOnSubscribe<String[]>() {

            @Override
            public void subscribe(ObservableEmitter<String[]> emitter) throws Exception {
                // Any exception inside this try is swallowed, so neither onNext nor onError fires
                // and the labels keep their previous text.
                try {
                    // 允许空值
                    String str[] = new String[2];
                    // The window runs from the timestamp DateUtil.getClockTimestamp derives from
                    // now, up to the current moment.
                    long startTime = DateUtil.getClockTimestamp(System.currentTimeMillis());
                    long endTime = (new Date()).getTime();
                    // Sum in milliseconds of getUsedTime over every record in the window; it stays
                    // 0 when the list is empty.
                    long mUsageTime = 0;
                    List<AppUsageStatsDb> usageStatsDBs
                            = usageRepository.getLiveDataAppUsageStatsByTime(startTime, endTime);
                    Iterator iterator = usageStatsDBs.iterator();

                    while (iterator.hasNext()) {
                        AppUsageStatsDb usageStatsDB = (AppUsageStatsDb) iterator.next();
                        mUsageTime += usageStatsDB.getUsedTime();
                    }
                    // Slot 0 always holds the formatted total, for example 3,725,000 ms gives
                    // "1时2分5秒".
                    str[0] = transfom(mUsageTime);
                    // 限制时间
                    TimeStrategyDb timeStrategyDb = strategyRepository.getTimeNewlyStrategy();
                    // When there is no strategy the allowance is shown as unlimited. With a
                    // strategy, slot 1 gets a value only when some allowance is left.
                    if (timeStrategyDb != null) {
                        // availableTime is a JSON object carrying one limit per weekday, in the
                        // same millisecond unit as getUsedTime, since the two are subtracted.
                        ApplyTime applyTime = new Gson().fromJson(timeStrategyDb.availableTime, ApplyTime.class);
                        long mLimitTime = 0L;
                        Date date = new Date();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Calendar.DAY_OF_WEEK returns one of the seven constants below, so
                        // mLimitTime is always taken from the strategy. For example, on a Monday
                        // getMonday() is used.
                        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                mLimitTime = applyTime.getSunday();
                                break;
                            case Calendar.MONDAY:
                                mLimitTime = applyTime.getMonday();
                                break;
                            case Calendar.TUESDAY:
                                mLimitTime = applyTime.getTuesday();
                                break;
                            case Calendar.WEDNESDAY:
                                mLimitTime = applyTime.getWednesday();
                                break;
                            case Calendar.THURSDAY:
                                mLimitTime = applyTime.getThursday();
                                break;
                            case Calendar.FRIDAY:
                                mLimitTime = applyTime.getFriday();
                                break;
                            case Calendar.SATURDAY:
                                mLimitTime = applyTime.getSaturday();
                                break;

                        }
                        // If the limit is 7,200,000 ms and usage is 3,000,000 ms, the remainder is
                        // 4,200,000 ms, shown as "1时10分0秒". When usage reaches or passes the
                        // limit, slot 1 stays null, which the "允许空值" note allows.
                        if (mLimitTime > mUsageTime) {
                            str[1] = transfom(mLimitTime - mUsageTime);
                        }
                    } else {
                        str[1] = "无限制";
                    }
                    // Stored in the field before onNext, so the main-thread consumer reads the
                    // count that matches this emission.
                    List<DelayMessageDb> agreeMessageDb = strategyRepository.getLiveDataAllHandledDelayMessage();
                    applyCount = agreeMessageDb.size();
                    emitter.onNext(str);
                    emitter.onComplete();
                } catch (Exception e) {

                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] str) {
                        // Runs on the main thread because of observeOn; str[1] may be null, as
                        // noted above.
                        binding.tvUsageTime.setText(str[0]);
                        binding.tvRemainingDuration.setText(str[1]);
                        // Concatenated with "" because setText(int) would treat a bare int as a
                        // string resource id.
                        binding.tvApplyCount.setText("" + applyCount);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached only for errors thrown outside the swallowing try, for example
                        // by the scheduling itself.
                        KLog.e(throwable.fillInStackTrace());
                        throwable.printStackTrace();
                    }
                });
        // Set synchronously from MMKV; updateView sets it again in its consumer after each
        // refresh.
        binding.tvUser.setText(MmkvUtils.getInstance().getString("user_name"));
    }

    /**
     * 设置字体
     */
    public void tf() {
        // Loads the bundled fonts from the hosting activity's assets, so the fragment must be
        // attached when this runs.
        AssetManager mgr = getActivity().getAssets();
        Typeface tf = Typeface.createFromAsset(mgr, "fonts/PingFangRegular.ttf");
        binding.tvAvailable.setTypeface(tf);
        binding.tvUser.setTypeface(tf);
        // tvUser is set twice; the black weight set here is the one that remains.
        tf = Typeface.createFromAsset(mgr, "fonts/pingfangblack.ttf");
        binding.tvUser.setTypeface(tf);
    }


    /**
     * Handled delay message count, written on the io thread by the two queries and shown in
     * tvApplyCount.
     */
    int applyCount = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription. The one-shot usage queries are not tracked and end after
        // their single emission.
        RxSubscriptions.remove(subscribe);

    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds and drops any leftover
     * milliseconds. Hours are not wrapped at 24, so 90,000,000 ms gives "25时0分0秒".
     */
    public static String transfom(long ms) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        // Each later unit subtracts the larger units first. For 3,725,000: hour = 1, minute =
        // (3,725,000 − 3,600,000) / 60,000 = 2, second = 5,000 / 1,000 = 5.
        long hour = (ms) / hh;
        long minute = (ms - hour * hh) / mi;
        long second = (ms - hour * hh - minute * mi) / ss;
        StringBuilder sb = new StringBuilder();
        // Units are written with the Chinese characters for hour, minute and second.
        sb.append(hour + "时");
        sb.append(minute + "分");
        sb.append(second + "秒");

        return sb.toString();


    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * Every bus event that reaches it triggers the same full refresh, whatever msg.what is.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Starts the asynchronous usage refresh first; the steps below run synchronously while
            // the query is still in flight.
            updateView();
            String userHead = MmkvUtils.getInstance().getString("user_head");
            try {
                byte[] bytes = Base64.decode(userHead, Base64.NO_WRAP);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                binding.ivHead.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.toString());
            }
            // Reloads the two relation labels so rows 3 and 4 reflect newly linked school or
            // parent names.
            types[4] = MmkvUtils.getInstance().getString("parent_name");
            types[3] = MmkvUtils.getInstance().getString("school_abbreviation");
            // A new adapter rebinds every row, which re-evaluates the linked or unlinked state
            // that onBindViewHolder reads from MMKV and types.
            MenuAdapter adapter = new MenuAdapter();
            binding.rvMenu.setAdapter(adapter);

            // Re-evaluated on every refresh so the button follows the stored flag. The click
            // listener, set in initData, stays on the button while it is hidden.
            String home_activated = MmkvUtils.getInstance().getString("home_activated");
            if (!TextUtils.isEmpty(home_activated) && !"".equals(home_activated) && home_activated.equals("true")) {
                binding.ivAvailable.setVisibility(View.VISIBLE);
                binding.tvAvailable.setVisibility(View.VISIBLE);

            } else {
                binding.ivAvailable.setVisibility(View.GONE);
                binding.tvAvailable.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Same query and error handling as the one in initData, except the consumer also refreshes the
     * user name. It is called from the Handler, so each qualifying bus event starts one background
     * query.
     */
    public void updateView() {
        KLog.d("刷新");
        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> emitter) throws Exception {

                // Exceptions are swallowed here too, so a failed refresh leaves the previous
                // values on screen.
                try {
                    // 允许空值
                    String str[] = new String[2];
                    long startTime = DateUtil.getClockTimestamp(System.currentTimeMillis());
                    long endTime = (new Date()).getTime();
                    long mUsageTime = 0;
                    List<AppUsageStatsDb> usageStatsDBs
                            = usageRepository.getLiveDataAppUsageStatsByTime(startTime, endTime);
                    Iterator iterator = usageStatsDBs.iterator();

                    while (iterator.hasNext()) {
                        AppUsageStatsDb usageStatsDB = (AppUsageStatsDb) iterator.next();
                        mUsageTime += usageStatsDB.getUsedTime();
                    }
                    str[0] = transfom(mUsageTime);
                    // 限制时间
                    TimeStrategyDb timeStrategyDb = strategyRepository.getTimeNewlyStrategy();
                    // A missing strategy yields "无限制"; an exhausted allowance leaves slot 1 null.
                    if (timeStrategyDb != null) {
                        ApplyTime applyTime = new Gson().fromJson(timeStrategyDb.availableTime, ApplyTime.class);
                        long mLimitTime = 0L;
                        Date date = new Date();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                mLimitTime = applyTime.getSunday();
                                break;
                            case Calendar.MONDAY:
                                mLimitTime = applyTime.getMonday();
                                break;
                            case Calendar.TUESDAY:
                                mLimitTime = applyTime.getTuesday();
                                break;
                            case Calendar.WEDNESDAY:
                                mLimitTime = applyTime.getWednesday();
                                break;
                            case Calendar.THURSDAY:
                                mLimitTime = applyTime.getThursday();
                                break;
                            case Calendar.FRIDAY:
                                mLimitTime = applyTime.getFriday();
                                break;
                            case Calendar.SATURDAY:
                                mLimitTime = applyTime.getSaturday();
                                break;

                        }
                        // Only a positive remainder is formatted, so transfom never receives a
                        // negative value from this path.
                        if (mLimitTime > mUsageTime) {
                            str[1] = transfom(mLimitTime - mUsageTime);
                        }
                    } else {
                        str[1] = "无限制";
                    }
                    // The count is assigned before emission so the consumer below shows the value
                    // from this same query.
                    List<DelayMessageDb> agreeMessageDb = strategyRepository.getLiveDataAllHandledDelayMessage();
                    applyCount = agreeMessageDb.size();
                    emitter.onNext(str);
                    emitter.onComplete();
                } catch (Exception e) {

                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] str) {
                        // Applied on the main thread after the io query completes.
                        binding.tvUsageTime.setText(str[0]);
                        binding.tvRemainingDuration.setText(str[1]);
                        binding.tvApplyCount.setText("" + applyCount);
                        // Reads the name from MMKV at delivery time, so a name saved while the
                        // query ran is picked up.
                        binding.tvUser.setText(MmkvUtils.getInstance().getString("user_name"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.e(throwable.fillInStackTrace());
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Inner class reading the fragment's types and icons arrays, so a rebuilt adapter reflects
     * whatever the Handler last stored there.
     */
    class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {


        @Override
        public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the root's XML layout params, so the next line
            // sets them explicitly.
            View view = View.inflate(getActivity(), R.layout.menu_item, null);
            // Full-width rows with a fixed height taken from the dp_56 dimension.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_56)));
            return new MenuViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MenuViewHolder holder, final int position) {
            // Rows 3 and 4 may overwrite this label below when their relation is not active.
            holder.type.setText(types[position]);
            // A row counts as linked only if its flag equals exactly "true" and the stored name is
            // non-empty. Otherwise the label falls back to a generic one and the row is marked
            // unlinked.
            if (position == 3) {
                holder.relation.setVisibility(View.VISIBLE);
                String school_activated = MmkvUtils.getInstance().getString("school_activated");
                if (!TextUtils.isEmpty(school_activated) && !"".equals(school_activated) && school_activated.equals("true") && !TextUtils.isEmpty(types[3]) && !"".equals(types[3])) {
                    holder.relation.setText("已关联");
                } else {
                    // Replaces the null or empty school name with the generic "my school" label.
                    holder.type.setText("我的学校");
                    holder.relation.setText("未关联");
                }
            }
            if (position == 4) {
                holder.relation.setVisibility(View.VISIBLE);
                String home_activated = MmkvUtils.getInstance().getString("home_activated");
                if (!TextUtils.isEmpty(home_activated) && !"".equals(home_activated) && home_activated.equals("true") && !TextUtils.isEmpty(types[4]) && !"".equals(types[4])) {
                    holder.relation.setText("已关联");
                } else {
                    holder.type.setText("我的家庭");
                    holder.relation.setText("未关联");
                }
            }
            // The click branch uses the position captured at bind time, which holds because the
            // adapter is rebuilt rather than reordered.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows 0 to 2 always navigate. Rows 3 and 4 repeat the linked check at click
                    // time, so a flag changed since binding decides the action.
                    switch (position) {
                        case 0:
                            // Value "1" sends the user to the school time manager route; null,
                            // empty or any other value goes to the general time manager.
                            String enclosure_type = MmkvUtils.getInstance().getString("enclosure_type");
                            if (!TextUtils.isEmpty(enclosure_type) && enclosure_type.equals("1")) {
                                ARouter.getInstance().build("/user/SchoolTimeManager").navigation();
                            } else {
                                ARouter.getInstance().build("/user/TimeManager").navigation();
                            }

                            break;
                        case 1:
                            KLog.d("跳转到榜单");
                            ARouter.getInstance().build("/user/AppRankList").navigation();
                            break;

                        case 2:
                            KLog.d("跳转到消息");
                            ARouter.getInstance().build("/user/Message").navigation();
                            break;

                        case 3:
                            // A linked school only shows a toast; otherwise the user is sent to
                            // the scan route to link one.
                            String school_activated = MmkvUtils.getInstance().getString("school_activated");
                            if (!TextUtils.isEmpty(school_activated) && !"".equals(school_activated) && school_activated.equals("true") && !TextUtils.isEmpty(types[3]) && !"".equals(types[3])) {
                                ToastUtils.showLong("已关联");
                            } else {
                                // Opens the scan screen to link a school.
                                ARouter.getInstance().build("/sign/Scan").navigation();
                            }
                            break;
                        case 4:
                            // Same linked test as in binding, against the home flag and the parent
                            // name in types[4].
                            String home_activated = MmkvUtils.getInstance().getString("home_activated");
                            if (!TextUtils.isEmpty(home_activated) && !"".equals(home_activated) && home_activated.equals("true") && !TextUtils.isEmpty(types[4]) && !"".equals(types[4])) {
                                ToastUtils.showLong("已关联");
                            } else {
                                // The extra "action" = "relation" is passed to the login route
                                // when linking a family.
                                ARouter.getInstance().build("/sign/Login").withString("action", "relation").navigation();
                            }
                            break;

                    }


                }
            });
            // Set as the view's background rather than as its image source.
            holder.typeIcon.setBackgroundResource(icons[position]);
            // A fresh Typeface is created from assets for every bound row.
            Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/PingFangRegular.ttf");
            holder.type.setTypeface(tf);
        }

        @Override
        public int getItemCount() {
            // Tied to types, so adding a row also needs a matching icon and click case.
            return types.length;
        }


        /**
         * Caches the row's views once per holder so binding avoids repeated findViewById calls.
         */
        class MenuViewHolder extends RecyclerView.ViewHolder {
            TextView type;
            ImageView typeIcon;
            ImageView detail;

            ConstraintLayout menu;
            TextView relation;

            /**
             * Looks up the ids in the menu_item layout.
             */
            public MenuViewHolder(View itemView) {
                super(itemView);
                type = itemView.findViewById(R.id.tv_type);
                relation = itemView.findViewById(R.id.tv_relation);
                typeIcon = itemView.findViewById(R.id.iv_type);
                detail = itemView.findViewById(R.id.iv_detail);
                menu = itemView.findViewById(R.id.cl_menu);
            }
        }
    }

}
