/*
 * Lets the user ask for extra time: two wheel pickers fill in a duration and an app category, a
 * text field holds the reason, and the apply button turns these into a DelayMessageDb record.
 * Before building it, the record returned by getMessageByDescOne is read off the main thread, and
 * a new request is refused while that record is under ten minutes old. The record is serialized
 * with Gson into a push payload sent to the aliases stored under parent_userid_push. Only when the
 * server answers with code 200 is it saved locally and the screen closed. Both pickers share the
 * option1/option2 fields, which are reset to 0 before each picker opens.
 */
package com.cyrinia.module_user.ui.activity;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.entity.HttpResultBean;
import com.cyrinia.library_base.room.db.DelayMessageDb;
import com.cyrinia.library_base.router.RouterActivityPath;
import com.cyrinia.library_base.utils.LogUtils;
import com.cyrinia.library_base.utils.NetworkUtil;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_user.R;
import com.cyrinia.module_user.databinding.ActivityApplyForTimeBinding;
import com.cyrinia.module_user.ui.viewmodel.ApplyForTimeViewModel;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under RouterActivityPath.User.APPLY_TIME, so other modules open it by
 * that path rather than by class.
 */
@Route(path = RouterActivityPath.User.APPLY_TIME)
public class ApplyForTimeActivity extends BaseActivity<ActivityApplyForTimeBinding, ApplyForTimeViewModel> {

    /**
     * Labels shown in the pickers; the chosen label is copied into the screen's text views and
     * later read back from there, not from these lists.
     */
    List<String> typeItems;
    List<String> timeItems;
    /**
     * Rebuilt on every tap of the matching row, so each field points at the picker most recently
     * shown.
     */
    OptionsPickerView locationOptions1;
    OptionsPickerView locationOptions2;
    DelayMessageDb delayMessageDb;
    /**
     * Wheel index kept up to date by the select-change listener and read by the confirm button;
     * without the reset before each picker, a leftover index from the other picker could pick the
     * wrong item.
     */
    int option1 = 0;
    int option2 = 0;
    /**
     * Requested extra time in milliseconds, set only when the time picker is confirmed; it stays 0
     * until then, but the apply check refuses a request whose time label still shows the
     * placeholder.
     */
    long delayTime = 0;
    /**
     * Created at the end of initData and used by both the pending-request check and the local save
     * after a successful push.
     */
    private StrategyRepository strategyRepository = null;
    boolean hasUnHandled = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_for_time;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Fonts are applied first so the text views already use them when the screen appears.
        tf();
        // Order matters: index i here stands for (i + 1) * 10 minutes in showTimerPick, so these
        // labels must stay in ten-minute steps starting at ten.
        timeItems = new ArrayList<>();
        timeItems.add("10分钟");
        timeItems.add("20分钟");
        timeItems.add("30分钟");
        timeItems.add("40分钟");
        timeItems.add("50分钟");
        timeItems.add("60分钟");
        // Each label must match a case in the apply handler's switch exactly, or the record keeps
        // no category id.
        typeItems = new ArrayList<>();
        typeItems.add("学习");
        typeItems.add("阅读");
        typeItems.add("视频");
        typeItems.add("音乐");
        typeItems.add("游戏");
        typeItems.add("购物");
        typeItems.add("社交");
        typeItems.add("新闻");
        typeItems.add("生活");
        typeItems.add("工具");
        typeItems.add("其他");

        // Each tap builds and shows a fresh picker instead of reusing the old one.
        binding.clTypeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("类型");
                showTypePick();
            }
        });
        binding.clTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("时间");
                showTimerPick();
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检测是否有未处理的延时申请
                Observable.create(new ObservableOnSubscribe<Long>() {
                    @Override
                    public void subscribe(ObservableEmitter<Long> observableEmitter) throws Exception {
                        // Runs on the io scheduler, so the repository is queried off the main
                        // thread; the result comes back on the main thread.
                        DelayMessageDb delayMessageDb = strategyRepository.getMessageByDescOne();
                        if (null != delayMessageDb) {
                            // Emits the moment the last request stops blocking new ones:
                            // createTime plus 600000 ms. For a record created at 12:00:00, a tap
                            // at 12:05 sees 12:10, which is later than now, so the request is
                            // refused.
                            observableEmitter.onNext(delayMessageDb.getCreateTime()+10*60*1000);
                            observableEmitter.onComplete();
                        } else {
                            // With no stored record 0 is emitted, which is always earlier than the
                            // current time, so the request goes ahead.
                            observableEmitter.onNext(0L);
                            observableEmitter.onComplete();
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        if (time<System.currentTimeMillis()) {
                            //没有未处理的申请
                            KLog.d(binding.tvTimeSelect.getText().toString() + "---" + binding.tvTypeSelect.getText().toString() + "---" + binding.etReason.getText().toString());
                            // A request counts as complete only when both picker labels differ
                            // from their placeholder text and the reason is not empty.
                            if (!binding.tvTimeSelect.getText().toString().equals("请设置时长")
                                    && !binding.tvTypeSelect.getText().toString().equals("请选择类型")
                                    && !TextUtils.isEmpty(binding.etReason.getText().toString())
                                    && !"".equals(binding.etReason.getText().toString()))
                            {
                                // Assigns the field, not a local, so the latest built record stays
                                // on the activity.
                                delayMessageDb = new DelayMessageDb();
                                delayMessageDb.setAppCate(binding.tvTypeSelect.getText().toString());
                                // This creation time is what the ten-minute pending check reads
                                // back on later taps.
                                delayMessageDb.setCreateTime(new Date().getTime());
                                delayMessageDb.setMessageId(UUID.randomUUID().toString());
                                delayMessageDb.setDelayReason(binding.etReason.getText().toString());
                                delayMessageDb.setDelayTime(delayTime);
                                // Every new request starts with result 0.
                                delayMessageDb.setApplyResult(0);
                                // Device code, user id and parent user id are read from MMKV
                                // storage and stored with the record.
                                delayMessageDb.setAlias(MmkvUtils.getInstance().getString("device_code"));
                                delayMessageDb.setSendUser(MmkvUtils.getInstance().getString("userId"));
                                delayMessageDb.setReceiver(MmkvUtils.getInstance().getString("parent_userid"));
                                // Ids 1 to 11 follow the order of typeItems; the case for 12 uses
                                // a label that typeItems does not contain, and the default leaves
                                // the id unset.
                                switch (binding.tvTypeSelect.getText().toString()) {
                                    case "学习":
                                        delayMessageDb.setAppCateId(1);
                                        break;
                                    case "阅读":
                                        delayMessageDb.setAppCateId(2);
                                        break;
                                    case "视频":
                                        delayMessageDb.setAppCateId(3);
                                        break;
                                    case "音乐":
                                        delayMessageDb.setAppCateId(4);
                                        break;
                                    case "游戏":
                                        delayMessageDb.setAppCateId(5);
                                        break;
                                    case "购物":
                                        delayMessageDb.setAppCateId(6);
                                        break;
                                    case "社交":
                                        delayMessageDb.setAppCateId(7);
                                        break;
                                    case "新闻":
                                        delayMessageDb.setAppCateId(8);
                                        break;
                                    case "生活":
                                        delayMessageDb.setAppCateId(9);
                                        break;
                                    case "工具":
                                        delayMessageDb.setAppCateId(10);
                                        break;
                                    case "其他":
                                        delayMessageDb.setAppCateId(11);
                                        break;
                                    case "未知":
                                        delayMessageDb.setAppCateId(12);
                                        break;
                                    default:
                                        break;
                                }

                                // Without a network nothing is sent or saved, so the user can
                                // simply tap again later.
                                if (NetworkUtil.isNetworkAvailable(ApplyForTimeActivity.this)) {
                                    pushNoticeMessage(delayMessageDb);
                                } else {
                                    ToastUtils.showShort("请检查网络.");
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showLong("申请不完整，请完善申请");
                                    }
                                });
                            }
                        } else {
                            // Shown when the previous request is still inside its ten-minute
                            // window.
                            ToastUtils.showLong("已有未处理的延时申请，请等待处理或超时后再进行申请");
                        }
                    }
                });
            }
        });

        // Assigned after the listeners are attached, but still before any click can run, because
        // clicks are handled on the main thread only after initData returns; the apply handler
        // relies on it being non-null.
        if (strategyRepository == null) {
            strategyRepository = StrategyRepository.getInstance(
                    HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().
                            create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
        }
    }

    /**
     * Shows the duration wheel with a custom confirm/cancel layout; the selection is committed
     * only by the confirm button, not by the builder's select callback.
     */
    public void showTimerPick() {
        option1 = 0;
        option2 = 0;
        // Loaded again on each call and used for the wheel's item text.
        Typeface typeface0 = Typeface.createFromAsset(getAssets(), "fonts/PingFangRegular.ttf");
        //弹出时间选择器
        locationOptions1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

            }
        })

                .setLayoutRes(R.layout.picker_location, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_over = (TextView) v.findViewById(R.id.tv_over);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tv_over.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Converts the wheel index to milliseconds: index 2 (the third
                                // label, 30 minutes) gives (2 + 1) * 10 * 60 * 1000 = 1800000.
                                delayTime = (option1 + 1) * 10 * 60 * 1000;
                                KLog.d("fsby:" + option1 + "  " + delayTime);
                                // The label written here is what the apply check compares with the
                                // placeholder, so confirming is what marks the time as chosen.
                                binding.tvTimeSelect.setText(timeItems.get(option1));
                                locationOptions1.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                locationOptions1.dismiss();
                            }
                        });
                    }
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // Fires as the wheel scrolls, so option1 always holds the index currently
                        // under the selector.
                        option1 = options1;
                        option2 = options2;
                    }
                })
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.4f)
                .setItemVisibleCount(6)
                .setContentTextSize(20)
                .isRestoreItem(true)
                .isAlphaGradient(true)
                .setTypeface(typeface0)
                .build();
        // The list index seen by the listeners is the index into timeItems.
        locationOptions1.setPicker(timeItems);
        locationOptions1.show();
        // The back area is disabled while a picker is open; confirm and cancel both call dismiss,
        // so the dismiss listener below restores it in every case.
        binding.clBack.setFocusable(false);
        binding.clBack.setEnabled(false);
        locationOptions1.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                binding.clBack.setFocusable(true);
                binding.clBack.setEnabled(true);
            }
        });
    }

    /**
     * Same flow as the time picker, but confirming only copies the selected category label; no
     * typeface is set on this wheel.
     */
    public void showTypePick() {
        option1 = 0;
        option2 = 0;
        locationOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
            }
        }).setLayoutRes(R.layout.picker_location, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_over = (TextView) v.findViewById(R.id.tv_over);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_over.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the wheel was never moved, option1 is still 0 from the reset, so the
                        // first category is taken.
                        binding.tvTypeSelect.setText(typeItems.get(option1));
                        locationOptions2.dismiss();
                    }
                });

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        locationOptions2.dismiss();
                    }
                });
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                option1 = options1;
                option2 = options2;
            }
        })
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.4f)
                .setItemVisibleCount(6)
                .setContentTextSize(20)
                .isRestoreItem(true)
                .isAlphaGradient(true)
                .build();
        // Indices reported by the listeners point into typeItems.
        locationOptions2.setPicker(typeItems);
        locationOptions2.show();
        // Disabled while the picker is shown and restored by the dismiss listener, as with the
        // time picker.
        binding.clBack.setFocusable(false);
        binding.clBack.setEnabled(false);
        locationOptions2.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                binding.clBack.setFocusable(true);
                binding.clBack.setEnabled(true);
            }
        });
    }


    /**
     * Applies the regular font to the form labels and the black font to the title, both loaded
     * from the app's assets.
     */
    public void tf() {
        //设置自定义样式
        AssetManager mgr = getAssets();//得到AssetManager
        Typeface typeface0 = Typeface.createFromAsset(mgr, "fonts/PingFangRegular.ttf");//根据路径得到Typeface
        binding.tvReason.setTypeface(typeface0);
        binding.tvType.setTypeface(typeface0);
        binding.tvTimeSelect.setTypeface(typeface0);
        binding.tvTime.setTypeface(typeface0);
        binding.tvTypeSelect.setTypeface(typeface0);

        // A second font file is used only for the title.
        Typeface typefacefond = Typeface.createFromAsset(mgr, "fonts/pingfangblack.ttf");//根据路径得到Typeface
        binding.tvTitle.setTypeface(typefacefond);
    }


    /**
     * 推送延时申请
     */
    private void pushNoticeMessage(DelayMessageDb delayMessageDb) {
        // Builds the push payload: a fixed notification id, the send time, and the whole record as
        // a nested JSON string under content.
        JSONObject content = new JSONObject();
        try {
            content.put("notificationId", "1008");//推送标识
            long time = new Date().getTime();
            content.put("createTime", time);
            // The record is serialized as a string, so the receiver must parse content a second
            // time to get its fields back.
            content.put("content", new Gson().toJson(delayMessageDb));

            /**
             * 推送指定消息
             */
            StrategyRepository strategyRepository = StrategyRepository.getInstance(
                    HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().
                            create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
            List<String> aliasList = new ArrayList<>();
            // Several receivers may be stored in one value separated by "/"; a value with no "/"
            // yields a single alias.
            String[] split = MmkvUtils.getInstance().getString("parent_userid_push").split("/");
            for (String userid : split) {
                aliasList.add(userid);
            }
            // The device code is sent alongside the literal arguments and the alias list; the call
            // runs on the io scheduler and its result is handled on the main thread.
            strategyRepository.pushNoticeMessage(MmkvUtils.getInstance().getString("device_code"), "1", "0", "",
                            content.toString(), "2", aliasList).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HttpResultBean>() {
                        @Override
                        public void accept(HttpResultBean childAccountInfos) throws Exception {
                            // Only code 200 counts as delivered; any other code leaves the record
                            // unsaved, so the pending check will not block a retry.
                            if (200 == childAccountInfos.getCode()) {
                                // The save runs on an io thread, and the screen is closed only
                                // after the save call returns.
                                Observable.just(1).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        ApplyForTimeActivity.this.strategyRepository.saveDelayMessage(delayMessageDb);
                                        finish();
                                    }
                                });
                                // Shown as soon as the 200 arrives, without waiting for the
                                // background save.
                                ToastUtils.showLong("发送成功");
                            } else {
                                // Shown for any non-200 code.
                                ToastUtils.showShort("推送失败,请检查网络！");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On a network or server error the stack trace is only printed;
                            // nothing is saved and no message is shown to the user.
                            throwable.printStackTrace();
                        }
                    });
        } catch (JSONException e) {
            // Raised only by the put calls that build the payload; in that case no push is
            // attempted.
            e.printStackTrace();
        }
    }
}
