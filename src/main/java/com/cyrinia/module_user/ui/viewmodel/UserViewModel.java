/*
 * Shows the login state kept as the "user_info" string in MMKV. initData reads that string: when
 * it is non-empty, the string is shown and the login button hidden; otherwise the button is shown.
 * The login command opens "/sign/Login" and listens on RxBus for one _Login event, which reloads
 * the state. The logout command empties the stored string and reloads. The field subscribe is
 * shared between the login command and its handler.
 */
package com.cyrinia.module_user.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.contract._Login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class UserViewModel extends BaseViewModel {
    /**
     * Holds View.GONE when user info is stored, View.VISIBLE otherwise.
     */
    public ObservableInt loginBtnVisible = new ObservableInt();
    /**
     * Set only when the stored string is non-empty; initData never clears it.
     */
    public ObservableField<String> userInfoObservable = new ObservableField<>();

    public UserViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        // Runs initData so the button and text match storage when the view model is created.
        initData();
    }

    public void initData() {
        String info = MmkvUtils.getInstance().getString("user_info");
        if (!TextUtils.isEmpty(info)) {
            userInfoObservable.set(info);
            loginBtnVisible.set(View.GONE);
        } else {
            loginBtnVisible.set(View.VISIBLE);
        }
    }

    //前往登陆按钮点击事件
    public BindingCommand startLoginOnClickCommand = new BindingCommand(new BindingAction() {
        // Any earlier listener is removed before a new one is made, so repeated clicks do not
        // stack handlers that would each reload and toast.
        @Override
        public void call() {
            //跳转登录界面
            ARouter.getInstance().build("/sign/Login").navigation();

            //获取登录结果
            RxSubscriptions.remove(subscribe);
             // The new subscription is stored in the field so that the handler below and the next
             // click can remove it.
             subscribe = RxBus.getDefault().toObservable(_Login.class)
                    .subscribe(new Consumer<_Login>() {
                        @Override
                        public void accept(_Login l) throws Exception {
                            initData();
                            ToastUtils.showShort("登录成功：" + l.getUserName());
                            // The subscription is removed after the first event, so each click
                            // handles one login.
                            RxSubscriptions.remove(subscribe);
                        }
                    });
            //将订阅者加入管理站
            RxSubscriptions.add(subscribe);
        }
    });

    //前往退出按钮点击事件
    public BindingCommand outLoginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty string makes TextUtils.isEmpty true, so initData shows the login button
            // again.
            MmkvUtils.getInstance().putString("user_info", "");
            initData();
        }
    });

    //setting点击事件
    public BindingCommand settingListener = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/SETTING").navigation();
        }
    });


    /**
     * Null until the first login click; it is reassigned on each click.
     */
    private Disposable subscribe;

    /**
     * Returns a new field each call. It stays null when the system has no "status_bar_height"
     * dimen, because getIdentifier then returns 0.
     */
    public ObservableField<Integer> setStatusHeight(){
        // 获得状态栏高度
        ObservableField<Integer> marginTop = new ObservableField<>();//沉浸
        int resourceId = Utils.getContext().getResources().getIdentifier("status_bar_height","dimen","android");
        if (resourceId > 0) {
            marginTop.set(Utils.getContext().getResources().getDimensionPixelSize(resourceId));
        }
        return marginTop;
    }
}
