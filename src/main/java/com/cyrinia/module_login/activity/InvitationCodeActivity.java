/*
 * Lets the user type the school invitation code instead of scanning it, looks the school up and
 * moves to the education step. The click handler checks for input, selectSchool runs the lookup,
 * and onDestroy disposes it. Success replaces the stored school, saves the abbreviation and domain
 * to MMKV and opens the education screen; failure shows the error message.
 */
package com.cyrinia.module_login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.room.db.SchoolDb;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_login.BR;
import com.cyrinia.module_login.R;
import com.cyrinia.module_login.databinding.ActivityInvitationCodeBinding;
import com.cyrinia.module_login.viewmodel.InvitationCodeViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

@Route(path = "/sign/Invitation")
public class InvitationCodeActivity extends BaseActivity<ActivityInvitationCodeBinding, InvitationCodeViewModel> {

    private StrategyRepository strategyRepository = null;

    /**
     * Holds the running lookup; a value that is non-null and not disposed means a request is still
     * pending.
     */
    private Disposable selectDisposable = null;

    @Override
    protected void onDestroy() {
        // Disposing keeps the delayed result from navigating after the screen is destroyed.
        if (selectDisposable != null) {
            selectDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        if (null == strategyRepository) {
            strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
        }

        binding.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bindingCode = binding.etSchoolId.getText().toString();
                // An empty code shows a toast instead of starting a lookup.
                if (!TextUtils.isEmpty(bindingCode))
                    selectSchool(bindingCode);
                else {
                    Toast.makeText(Utils.getContext(), "请输入学校邀请码！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Returns early while a lookup is still in flight, so repeated taps during the five-second
     * delay start no second request. Once the lookup terminates it reports as disposed, and a new
     * tap works again.
     */
    public void selectSchool(String code) {
        if (selectDisposable != null && !selectDisposable.isDisposed()) {
            return;
        }
        // The delay emits on the computation scheduler and observeOn moves the result to an io
        // thread, so navigation and toasts are posted with runOnUiThread.
        selectDisposable = strategyRepository.selectSchoolByBindingCode(code).delay(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<SchoolDb>() {
            @Override
            public void accept(SchoolDb schoolDb) throws Exception {
                KLog.e(schoolDb.toString());
                strategyRepository.clearSchoolDb();
                strategyRepository.insertSchoolDb(schoolDb);
                MmkvUtils.getInstance().putString("school_abbreviation", schoolDb.getUser_abbreviation());
                MmkvUtils.getInstance().putString("school_domain", schoolDb.getUser_domain());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ARouter.getInstance().build("/sign/Education").navigation();
                        finish();
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The toast shows the throwable's own message; nothing else on the screen
                        // changes, so the user can edit the code and try again.
                        Toast.makeText(Utils.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                throwable.printStackTrace();
            }
        });
    }
}
