package com.cyrinia.module_user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.router.RouterActivityPath;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.module_user.BR;
import com.cyrinia.module_user.R;
import com.cyrinia.module_user.databinding.ActivityAppRankListBinding;
import com.cyrinia.module_user.ui.fragment.UserFragment;
import com.cyrinia.module_user.ui.viewmodel.AppRankListViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 应用榜单: today's apps ranked by the time used, from the same usage rows the "me" tab sums.
 */
@Route(path = RouterActivityPath.User.APP_Rank_List)
public class AppRankListActivity extends BaseActivity<ActivityAppRankListBinding, AppRankListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_app_rank_list;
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
        UsageRepository usageRepository = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                // One entry per app: its label (else its package) and today's summed time, longest first.
                Map<String, Long> used = new LinkedHashMap<>();
                long now = System.currentTimeMillis();
                for (AppUsageStatsDb stats : usageRepository.getLiveDataAppUsageStatsByTime(DateUtil.getClockTimestamp(now), now)) {
                    String app = TextUtils.isEmpty(stats.getPackageLabel()) ? stats.getPackageName() : stats.getPackageLabel();
                    used.merge(app, stats.getUsedTime() == null ? 0L : stats.getUsedTime(), Long::sum);
                }
                List<Map.Entry<String, Long>> ranked = new ArrayList<>(used.entrySet());
                ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
                List<String> rows = new ArrayList<>();
                for (int i = 0; i < ranked.size(); i++) {
                    rows.add((i + 1) + ". " + ranked.get(i).getKey() + "  " + UserFragment.transfom(ranked.get(i).getValue()));
                }
                emitter.onNext(rows);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> rows) {
                        binding.tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        for (String row : rows) {
                            TextView item = new TextView(AppRankListActivity.this);
                            item.setText(row);
                            item.setTextColor(getResources().getColor(R.color.color_333333));
                            item.setMinHeight((int) getResources().getDimension(R.dimen.dp_56));
                            item.setGravity(Gravity.CENTER_VERTICAL);
                            binding.llRank.addView(item);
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
