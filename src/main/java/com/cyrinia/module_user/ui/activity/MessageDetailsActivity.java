package com.cyrinia.module_user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.room.db.SystemMessageDb;
import com.cyrinia.library_base.router.RouterActivityPath;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_user.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * One system message, opened from the system tab with its messageId; the tab reloads on the result.
 */
@Route(path = RouterActivityPath.User.MESSAGEDETAILS)
public class MessageDetailsActivity extends AppCompatActivity {

    @Autowired
    String messageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
        ARouter.getInstance().inject(this);
        setResult(RESULT_OK);
        findViewById(R.id.mImg_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StrategyRepository strategyRepository = StrategyRepository.getInstance(
                HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)),
                LocalStrategyDataSourceImpl.getInstance());
        Observable.fromCallable(() -> strategyRepository.querySystemMessageByMessageId(messageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SystemMessageDb>() {
                    @Override
                    public void accept(SystemMessageDb message) {
                        ((TextView) findViewById(R.id.mTv_title)).setText(message.getSystemMessageTitle());
                        ((TextView) findViewById(R.id.mTv_time)).setText(message.getCreateTime());
                        ((TextView) findViewById(R.id.mTv_content)).setText(message.getSystemMessageContent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // no such message (deleted meanwhile): the page stays empty
                        KLog.e(throwable);
                    }
                });
    }
}
