/*
 * Collects an education ID and a student name, looks the student up within the school chosen
 * earlier, and activates the device for that student. The steps run as a chain. selectStudent
 * saves the student's details to MMKV and the local database, then calls bindingChildAndStudent.
 * On a 200 reply, bindingChildAndStudent stores the returned user id and activation flags, starts
 * getSchoolControlInfo and routes on. getSchoolControlInfo saves the control info, announces it on
 * RxBus and then rebuilds the parent id list. The school domain comes from the school_domain key
 * that the scanner and invitation screens write.
 */
package com.cyrinia.module_login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.contract._UpdateStrategy;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.entity.HttpResultBean;
import com.cyrinia.library_base.room.db.ParentAccountInfoDb;
import com.cyrinia.library_base.room.db.SchoolControlInfoDb;
import com.cyrinia.library_base.room.db.StudentDb;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_login.BR;
import com.cyrinia.module_login.R;
import com.cyrinia.module_login.databinding.ActivityEducationBinding;
import com.cyrinia.module_login.viewmodel.EducationViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

@Route(path = "/sign/Education")
public class EducationActivity extends BaseActivity<ActivityEducationBinding, EducationViewModel> {

    private StrategyRepository strategyRepository = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_education;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // Built once per activity instance from the HTTP and local sources.
        if (null == strategyRepository) {
            strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
        }

        binding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String educationId = binding.etEducationId.getText().toString();
                String educationName = binding.etEducationName.getText().toString();
                // Both fields must be non-empty; the ID is checked first, and each empty field
                // stops the click with its own toast.
                if (TextUtils.isEmpty(educationId)) {
                    Toast.makeText(Utils.getContext(), "请输入教育ID！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(educationName)) {
                    Toast.makeText(Utils.getContext(), "请输入姓名！", Toast.LENGTH_SHORT).show();
                    return;
                }

                selectStudent(educationId, MmkvUtils.getInstance().getString("school_domain"), educationName);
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
     * Looks up the student by number, domain and name. Both callbacks run on an io thread, which
     * is why the error toast goes through runOnUiThread. Any failure, whatever its cause, shows
     * the same fixed toast.
     */
    public void selectStudent(String educationId, String schoolDomain, String name) {
        strategyRepository.selectStudentByStudentNum(educationId, schoolDomain, name).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<StudentDb>() {
            @Override
            public void accept(StudentDb studentDb) throws Exception {
                KLog.e("孩子名字：" + studentDb.getStudent_name());
                MmkvUtils.getInstance().putString("user_name", studentDb.getStudent_name());
                MmkvUtils.getInstance().putString("user_sex", studentDb.getStudent_sex());
                MmkvUtils.getInstance().putString("user_phone", studentDb.getStudent_phone());
                // The device name is the user name written just above, followed directly by the
                // device_model value with no separator.
                String deviceName = MmkvUtils.getInstance().getString("user_name") + MmkvUtils.getInstance().getString("device_model");
                MmkvUtils.getInstance().putString("device_name", deviceName);
                // The student row is written before binding starts, so it stays stored even if
                // binding later fails.
                strategyRepository.insertStudentDb(studentDb);

                KLog.e("关联学生和学校");
                // This call runs on the io thread; bindingChildAndStudent moves its own results to
                // the main thread.
                bindingChildAndStudent(MmkvUtils.getInstance().getString("school_domain"), educationId);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                KLog.e(throwable.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Utils.getContext(), "学生id或姓名错误！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Binds the device to the student on the server. Results arrive on the main thread, so toasts
     * and navigation run directly. Only code 200 counts as success; any other code shows the
     * server's message, and the screen stays open for another try.
     */
    public void bindingChildAndStudent(String schoolDomain, String educationId) {
        strategyRepository.bindingChildAndStudent(schoolDomain, educationId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HttpResultBean>() {
            @Override
            public void accept(HttpResultBean httpResultBean) throws Exception {
                if (httpResultBean.getCode() == 200) {
                    // The reply's data, converted with toString, becomes the user id that
                    // getSchoolControlInfo receives.
                    String userId = httpResultBean.getData().toString();
                    MmkvUtils.getInstance().putString("userId", userId);
                    MmkvUtils.getInstance().putString("school_activated", "true");
                    MmkvUtils.getInstance().putString("activated", "true");

                    // This lookup's subscription is not stored, so it carries on by itself while
                    // the screen finishes below.
                    getSchoolControlInfo(userId);
                    String permissionIsSet = MmkvUtils.getInstance().getString("permission_is_set");
                    // A permission_is_set value of "true" goes straight to the main screen.
                    // Anything else, including a missing value, opens the overlay permission
                    // screen first. The activity finishes either way.
                    if (!TextUtils.isEmpty(permissionIsSet) && permissionIsSet.equals("true")) {
                        ARouter.getInstance().build("/main/Main").navigation();
                        finish();
                    } else {
                        requestOverlayPermission();
                        finish();
                    }


                } else {
                    Toast.makeText(Utils.getContext(), httpResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                Toast.makeText(Utils.getContext(), "系统异常-2！", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Fetches the control info for the given id and stores it. It then posts an _UpdateStrategy
     * event with code "10" on RxBus and records the current time, formatted by DateUtil, under
     * get_school_control_date. After that it fetches the parent accounts. Each step runs on io
     * threads, and failures of the two requests show different toasts through runOnUiThread.
     */
    public void getSchoolControlInfo(String deviceId) {
        strategyRepository.getSchoolControlInfo(deviceId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<SchoolControlInfoDb>() {
            @Override
            public void accept(SchoolControlInfoDb schoolControlInfoDb) throws Exception {
                strategyRepository.insertSchoolControlInfoDb(schoolControlInfoDb);
                RxBus.getDefault().post(new _UpdateStrategy("10", "更新学校围栏"));
                String currentTimeStr = DateUtil.getDate(new Date().getTime());
                MmkvUtils.getInstance().putString("get_school_control_date", currentTimeStr);

                strategyRepository.findAllParentInfo(deviceId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<List<ParentAccountInfoDb>>() {
                    @Override
                    public void accept(List<ParentAccountInfoDb> parentAccountInfoDbs) throws Exception {
                        // A non-empty list resets parent_userid so the ids are rebuilt from
                        // scratch; an empty list leaves the old value.
                        if (null != parentAccountInfoDbs && parentAccountInfoDbs.size() > 0) {
                            MmkvUtils.getInstance().putString("parent_userid", "");
                        }
                        for (ParentAccountInfoDb parentAccountInfoDb : parentAccountInfoDbs) {
                            String parentUserId = MmkvUtils.getInstance().getString("parent_userid");
                            // Every entry whose relationship differs from the checked value
                            // overwrites home_parent_userid, so the last such entry wins.
                            if (!"师生".equals(parentAccountInfoDb.getRelationship())) {
                                MmkvUtils.getInstance().putString("home_parent_userid", parentAccountInfoDb.getUserId());
                            }
                            // parent_userid becomes a slash-joined list that skips ids it already
                            // contains: ids 12, 34, 12 give "12", then "12/34", then no change.
                            if (TextUtils.isEmpty(parentUserId)) {
                                MmkvUtils.getInstance().putString("parent_userid", parentAccountInfoDb.getUserId());
                            } else if (!parentUserId.contains(parentAccountInfoDb.getUserId())) {
                                MmkvUtils.getInstance().putString("parent_userid", parentUserId + "/" + parentAccountInfoDb.getUserId());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Utils.getContext(), "系统异常-4！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Utils.getContext(), "系统异常-3！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * 悬浮权限申请
     */
    private void requestOverlayPermission() {
        // Only opens the overlay permission route; the caller finishes this screen right after.
        ARouter.getInstance().build("/permission/Overlay").navigation();
    }

}
