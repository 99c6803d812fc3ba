/*
 * Trampoline activity that shrinks its window to one pixel at the top-left, reads a package name
 * and app type from the intent, acts on them and finishes at once. Types "1", "2" and "4" launch
 * the package inside the SSBox sandbox when the sandbox already has it. Before launching, they ask
 * AppStrategyExcutor on an IO thread whether the app is currently available, and show a toast if
 * not. Type "3" opens the settings screen through ARouter. For type "4" with the package absent,
 * it either queues a download task or builds a sandbox app cache on a background thread. finish()
 * is called before any of these async results arrive, and the callbacks show toasts through
 * Utils.getContext() rather than this activity.
 */
package com.cyrinia.module_control.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.module_control.service.AppStrategyExcutor;
import com.cyrinia.module_control.util.PackageUtils;
import com.cyrinia.module_download.utils.DownloadTaskUtils;
import com.fenrelix.ssbox.sdk.SSBoxSdk;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

public class JumpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = JumpActivity.this.getWindow(); //得到对应的页面
        window.setGravity(Gravity.LEFT | Gravity.TOP); //设置重心为左上
        // A 1x1 window at offset 0,0 keeps this trampoline effectively invisible while it routes
        // the request.
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0; //页面相对于屏幕的偏移量
        params.y = 0; //页面相对于屏幕的偏移量
        params.height = 1; //设置高度
        params.width = 1; //设置宽度
        window.setAttributes(params);
        Intent intent = getIntent();
        String packageName = intent.getStringExtra("package");
        String appType = intent.getStringExtra("appType");

        //参数判空
        if (packageName == null || packageName.equals("")) {
            // With no package, nothing is launched, and the invalid-type toast at the bottom is
            // skipped as well.
            finish();
            return;
        }

        KLog.i("packageName:" + packageName);
        KLog.i("appType:" + appType);

        // The literal-first equals lets a null appType fall through to the final else and its
        // invalid-type toast.
        if ("1".equals(appType)) {
            KLog.d("<<沙箱应用>>  微信:" + packageName + "   沙箱是否存在：" + SSBoxSdk.getInstance().getInstalledPackages().containsKey(packageName));
            //判断沙箱是否存在微信，打开微信；如果不存在，给出提示
            if (SSBoxSdk.getInstance().getInstalledPackages().containsKey(packageName)) {
                KLog.i("<<沙箱应用>> 打开微信");
                // Availability is checked on an IO thread and the result handled on the main
                // thread; startApp runs only when the result is true.
                AppStrategyExcutor.getInstance().currentAppAvailable(packageName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                        if (aBoolean) {
                            SSBoxSdk.getInstance().startApp(packageName);
                        } else {
                            Toast.makeText(Utils.getContext(), "当前微信不可用", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(Utils.getContext(), "系统异常", Toast.LENGTH_SHORT).show();
                        KLog.e(throwable.getMessage());

                    }
                });
            } else {
                KLog.i("<<沙箱应用>> 微信未准备就绪，请耐心等待");
                Toast.makeText(Utils.getContext(), "微信未准备就绪，请耐心等待", Toast.LENGTH_SHORT).show();
            }
        } else if ("2".equals(appType)) {
            KLog.d("<<沙箱应用>>  QQ:" + packageName + "   沙箱是否存在：" + SSBoxSdk.getInstance().getInstalledPackages().containsKey(packageName));
            // Same flow as type "1"; only the app name in the logs and toasts differs.
            if (SSBoxSdk.getInstance().getInstalledPackages().containsKey(packageName)) {
                KLog.i("<<沙箱应用>> 打开QQ");
                AppStrategyExcutor.getInstance().currentAppAvailable(packageName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            SSBoxSdk.getInstance().startApp(packageName);
                        } else {
                            Toast.makeText(Utils.getContext(), "当前QQ不可用", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(Utils.getContext(), "系统异常", Toast.LENGTH_SHORT).show();
                        KLog.e(throwable.getMessage());
                    }
                });
            } else {
                KLog.i("<<沙箱应用>> QQ未准备就绪，请耐心等待");
                Toast.makeText(Utils.getContext(), "QQ未准备就绪，请耐心等待", Toast.LENGTH_SHORT).show();
            }
        } else if ("3".equals(appType)) {
            // NEW_TASK together with MULTIPLE_TASK starts the settings screen in a new task,
            // independent of this activity, which finishes just below.
            ARouter.getInstance().build("/setting/Setting")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    .navigation();
            KLog.d("跳转到设置界面");
        } else if ("4".equals(appType)) { //沙箱应用
            // Generic sandbox case. When the sandbox already has the package, it follows the same
            // availability check as types "1" and "2".
            boolean b = SSBoxSdk.getInstance().getInstalledPackages().containsKey(packageName);
            if (b) {
                KLog.i("打开沙箱应用：" + packageName );
                AppStrategyExcutor.getInstance().currentAppAvailable(packageName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            SSBoxSdk.getInstance().startApp(packageName);
                        } else {
                            Toast.makeText(Utils.getContext(), "当前不可用", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(Utils.getContext(), "系统异常", Toast.LENGTH_SHORT).show();
                        KLog.e(throwable.getMessage());
                    }
                });
            } else {
                //如果沙箱没有，在后台添加下载任务或克隆
                try {
                    // The wait toast is shown first. The preparation work below is only scheduled
                    // here and finishes after this activity has closed.
                    Toast.makeText(Utils.getContext(), "应用未准备就绪，请耐心等待", Toast.LENGTH_SHORT).show();
                    //在子线程中添加下载任务
                    Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            // Branches on is64Bit. When it is false, a download task is queued if
                            // none exists. When it is true, the package name is emitted so that
                            // the main thread builds a sandbox cache for it.
                            if (!PackageUtils.is64Bit(Utils.getContext(), packageName)) {
                                //将任务补加到下载列表
                                if (DownloadTaskUtils.getInstance().getDownloadTaskStatus("1", packageName) == 0) {
                                    KLog.d("<<沙箱应用>>  任务已添加:" + packageName);
                                    DownloadTaskUtils.getInstance().addDownloadTask("1", 0, packageName, "64");

                                } else {
                                    KLog.d("<<沙箱应用>> 任务已添加，无需重复添加：" + packageName);
                                }

                                // This branch completes without onNext, so the success consumer
                                // below is never called for it.
                                emitter.onComplete();
                            } else {
                                //克隆子应用
                                emitter.onNext(packageName);
                                emitter.onComplete();
                            }

                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            if (!TextUtils.isEmpty(s)) {
                                // Runs on the main thread because of observeOn; only the is64Bit
                                // branch emits a value that reaches here.
                                SSBoxSdk.getInstance().makeAppCache(packageName);
                                KLog.d("<<沙箱应用>>  克隆完成：" + packageName);
                            } else {
                                KLog.d("<<沙箱应用>>  无需克隆：" + packageName);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors from the background work are only printed; no toast is shown
                            // for them.
                            throwable.printStackTrace();
                        }
                    });

                } catch (Exception e) {
                    Toast.makeText(Utils.getContext(), "<<沙箱应用>> 启动应用出错！", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }
        } else {
            Toast.makeText(Utils.getContext(), "<<沙箱应用>> 应用类型异常", Toast.LENGTH_SHORT).show();
        }
        // Every path past the package check ends here, so the activity never waits for the async
        // callbacks above.
        finish();

    }
}
