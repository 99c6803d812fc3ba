package com.cyrinia.module_user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrinia.library_base.bean.timemanager.ApplyTime;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.room.db.TimeStrategyDb;
import com.cyrinia.library_base.router.RouterActivityPath;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_user.BR;
import com.cyrinia.module_user.R;
import com.cyrinia.module_user.databinding.ActivityTimeManagerBinding;
import com.cyrinia.module_user.ui.fragment.UserFragment;
import com.cyrinia.module_user.ui.viewmodel.TimeManagerViewModel;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 时间管理 of a family-managed device: each weekday's allowed time from the newest time strategy,
 * or 无限制 when there is none, as the "me" tab counts today's.
 */
@Route(path = RouterActivityPath.User.TIME_MANAGER)
public class TimeManagerActivity extends BaseActivity<ActivityTimeManagerBinding, TimeManagerViewModel> {

    private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_time_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StrategyRepository strategyRepository = StrategyRepository.getInstance(
                HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)),
                LocalStrategyDataSourceImpl.getInstance());
        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> emitter) throws Exception {
                String[] times = new String[DAYS.length];
                TimeStrategyDb timeStrategyDb = strategyRepository.getTimeNewlyStrategy();
                if (timeStrategyDb == null) {
                    java.util.Arrays.fill(times, "无限制");
                } else {
                    ApplyTime applyTime = new Gson().fromJson(timeStrategyDb.availableTime, ApplyTime.class);
                    long[] limits = {applyTime.getMonday(), applyTime.getTuesday(), applyTime.getWednesday(),
                            applyTime.getThursday(), applyTime.getFriday(), applyTime.getSaturday(), applyTime.getSunday()};
                    for (int i = 0; i < limits.length; i++) {
                        times[i] = UserFragment.transfom(limits[i]);
                    }
                }
                emitter.onNext(times);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] times) {
                        for (int i = 0; i < DAYS.length; i++) {
                            TextView day = new TextView(TimeManagerActivity.this);
                            day.setText(DAYS[i] + "  " + times[i]);
                            day.setTextColor(getResources().getColor(R.color.color_333333));
                            day.setMinHeight((int) getResources().getDimension(R.dimen.dp_56));
                            day.setGravity(android.view.Gravity.CENTER_VERTICAL);
                            binding.llDays.addView(day);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        KLog.e(throwable);
                    }
                });
    }
}
