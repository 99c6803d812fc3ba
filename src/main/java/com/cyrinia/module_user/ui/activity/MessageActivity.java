/*
 * Shows three tabs of messages: tab 1 lists messages from the usage repository, tab 2 lists delay
 * applications that already have a result, and tab 3 lists system messages with pinned ones first
 * plus an unread-count badge. The static `type` holds the current tab. The tab buttons, RxBus
 * events, the launch intent and onActivityResult all go through selectTitleItem. With `jump` true,
 * selectTitleItem restyles the tab bar. In every case it reloads that tab's data on the io
 * scheduler and hands the result to an adapter on the main thread. initRepository must run before
 * initView, because the adapters and every load use the repositories it creates.
 */
package com.cyrinia.module_user.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.contract._SystemMessageRefresh;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.DelayMessageDb;
import com.cyrinia.library_base.room.db.MessageDb;
import com.cyrinia.library_base.room.db.SystemMessageDb;
import com.cyrinia.library_base.router.RouterActivityPath;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_user.R;
import com.cyrinia.module_user.databinding.ActivityMessageBinding;
import com.cyrinia.module_user.ui.adpter.SystemMessageAdapter;
import com.cyrinia.module_user.ui.viewmodel.MessageViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = RouterActivityPath.User.MESSAGE)
public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageViewModel> {

    /**
     * Current tab: 1 messages, 2 application results, 3 system messages. It is static, so every
     * instance of this activity shares it and it keeps its value while the process lives. The bus
     * handlers read it to decide whether a reload should also restyle the screen.
     */
    private static volatile int type = 1;
    /**
     * RxBus subscription for MessageData events, registered in initView and removed in onDestroy.
     */
    private Disposable subscribe;
    /**
     * RxBus subscription for system-message refresh events, registered in initView and removed in
     * onDestroy.
     */
    private Disposable SystemMessageRefresh;

    /**
     * Both repositories start null and are filled by initRepository before any click handler, bus
     * handler or load can use them.
     */
    private StrategyRepository strategyRepository = null;
    private UsageRepository usageRepository = null;

    /**
     * Filled by ARouter.inject in initView from the route extras. It is expected to hold a tab
     * number as text, since it goes straight into Integer.parseInt.
     */
    @Autowired
    String action;
    /**
     * Icon for each message type, indexed by MessageDb.getMessageType() in MessageAdapter; index 0
     * is the default icon.
     */
    private int[] icons = {
            R.mipmap.default_icon,
            R.mipmap.comeon,
            R.mipmap.love,
            R.mipmap.youxiu,
            R.mipmap.angry};

    /**
     * Title for each message type, indexed the same way as icons; slot 0 is empty because type 0
     * builds its title from the stored relationship instead.
     */
    private String[] types = {"", "加油打气", "爱心发射", "优秀如你", "愤怒小鸟"};

    /**
     * Backing list of MessageAdapter, read at bind time. Each tab 1 load replaces the reference
     * with the list returned by the repository.
     */
    private List<MessageDb> messages = new ArrayList<>();
    /**
     * Backing list of ApplyResultAdapter, replaced by each tab 2 load in the same way.
     */
    private List<DelayMessageDb> delayMessageDbs = new ArrayList<>();


    /**
     * The first two adapters are created on the first non-empty load; the system adapter is
     * created in initView.
     */
    private MessageAdapter messageAdapter = null;
    private ApplyResultAdapter applyResultAdapter = null;
    private SystemMessageAdapter systemMessageAdapter = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        // Repositories are created first because initView builds SystemMessageAdapter with
        // strategyRepository and may start a load right away.
        super.initData();

        initRepository();
        initView();
    }

    private void initView() {
        // Injection has to happen before `action` is read near the end of this method, or the
        // route extra would be ignored.
        ARouter.getInstance().inject(this);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvMessage.setLayoutManager(linearLayoutManager);

        LinearLayoutManager applyResultManager = new LinearLayoutManager(this);
        applyResultManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvApplyResult.setLayoutManager(applyResultManager);

        LinearLayoutManager messageReceiveMana = new LinearLayoutManager(this);
        messageReceiveMana.setOrientation(RecyclerView.VERTICAL);
        binding.mReMessageSystem.setLayoutManager(messageReceiveMana);

        // Starts with a null list; tab 3 loads later fill it through setList.
        systemMessageAdapter = new SystemMessageAdapter(this, null, strategyRepository);
        binding.mReMessageSystem.setAdapter(systemMessageAdapter);


        // Each tab button stores its tab in `type` before loading, so the bus handlers see the new
        // tab and restyle only the visible one.
        binding.btMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                selectTitleItem("1", true);
            }
        });

        binding.btApplySystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                selectTitleItem("3", true);
            }
        });


        binding.btApplyResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                selectTitleItem("2", true);
            }
        });


        // The delete icon is shown only on tab 3. Clicking it opens a confirmation dialog built
        // fresh on each click.
        binding.mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialog dialog = new Dialog(MessageActivity.this);
                LayoutInflater inflater = LayoutInflater.from(MessageActivity.this);
                View view = inflater.inflate(R.layout.dialog_delete_system, null, false);
                dialog.setContentView(view);

                TextView mTvCancel = view.findViewById(R.id.mTv_cancel);
                TextView mTvYes = view.findViewById(R.id.mTv_yes);

                // Cancel only closes the dialog; nothing is deleted.
                mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                mTvYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // clearSystemMessage runs on the io thread. The emitted string only
                        // signals completion. On the main thread the handler shows a toast, closes
                        // the dialog and reloads tab 3 with restyling, so the empty view appears.
                        Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                strategyRepository.clearSystemMessage();
                                emitter.onNext("sldafk");
                                emitter.onComplete();
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        ToastUtils.showShort("已删除全部系统消息");

                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        type = 3;
                                        selectTitleItem("3", true);
                                    }
                                });

                    }
                });
                dialog.show();
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageActivity.this.finish();
            }
        });

        // Reacts to MessageData events by type string: "updateMessage" reloads tab 1 and
        // "updateDelayMessage" reloads tab 2. `jump` is true only when that tab is showing;
        // otherwise the data reloads without touching the tab bar or the empty view of the visible
        // tab.
        RxSubscriptions.add(subscribe = RxBus.getDefault().toObservable(MessageData.class)
                .subscribe(new Consumer<MessageData>() {
                    @Override
                    public void accept(MessageData m) throws Exception {
                        //更新我的消息界面
                        if (m.getType().equals("updateMessage")) {

                            if (type == 1) {
                                selectTitleItem("1", true);
                            } else {
                                selectTitleItem("1", false);
                            }
                            //更新申请结果界面
                        } else if (m.getType().equals("updateDelayMessage")) {

                            if (type == 2) {
                                selectTitleItem("2", true);
                            } else {
                                selectTitleItem("2", false);
                            }
                        }
                    }
                }));

        //系统消息刷新
        RxSubscriptions.add(SystemMessageRefresh = RxBus.getDefault().toObservable(_SystemMessageRefresh.class)
                .subscribe(new Consumer<_SystemMessageRefresh>() {
                    @Override
                    public void accept(_SystemMessageRefresh systemMessageRefresh) throws Exception {
                        KLog.d("<<系统消息>>   有新到消息或者有消息撤回,刷新列表");
                        // A system-message refresh is ignored unless tab 3 is showing; tab 3
                        // reloads anyway whenever its button is pressed.
                        if (type == 3) {
                            selectTitleItem("3", true);
                        }
                    }
                }));


        // Picks the start tab. The intent extra "type" is applied first, then the ARouter
        // `action`, which wins if both are set; tab 1 is the default when neither is. For example,
        // type "2" with action "3" loads tab 2, then tab 3, and ends on tab 3.
        String intentType = getIntent().getStringExtra("type");
        KLog.d("type:" + intentType);
        if (!TextUtils.isEmpty(intentType) && !intentType.equals("")) {
            type = Integer.parseInt(intentType);
            selectTitleItem(intentType, true);
        }

        if (!TextUtils.isEmpty(action) && !action.equals("")) {
            type = Integer.parseInt(action);
            selectTitleItem(action, true);
        }

        if (TextUtils.isEmpty(intentType) && TextUtils.isEmpty(action)) {
            type = 1;
            selectTitleItem("1", true);
        }

    }

    /**
     * Gets the repository singletons through getInstance; the null checks mean a second call keeps
     * the existing instances.
     */
    private void initRepository() {

        if (strategyRepository == null) {
            strategyRepository = StrategyRepository.getInstance(
                    HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)),
                    LocalStrategyDataSourceImpl.getInstance());
        }
        if (usageRepository == null) {
            // The usage repository gets null as its first source and only the local source; this
            // screen only reads local data from it.
            usageRepository = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
        }

        //修改申请消息中超时未处理的消息的状态
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        try {
                            // The cutoff is now minus 300000 ms, five minutes. For example, if now
                            // is T, an unhandled application older than T - 300000 gets result 3
                            // and receiver time T, which ApplyResultAdapter shows with the
                            // untreated icon.
                            long endTime = new Date().getTime() - 300000;
                            // This local list shadows the field of the same name, so the list
                            // backing ApplyResultAdapter is not changed here.
                            List<DelayMessageDb> delayMessageDbs = strategyRepository.getLiveDataAllUnhandledDelayMessage(endTime);
                            if (delayMessageDbs.size() > 0) {
                                KLog.d("修改超时消息的状态");
                                for (DelayMessageDb delayMessageDb : delayMessageDbs) {
                                    delayMessageDb.setApplyResult(3);
                                    delayMessageDb.setReceiverTime(new Date().getTime());
                                    strategyRepository.updateDelayMessage(delayMessageDb);
                                }

                            } else {
                                KLog.d("无超时消息的状态");
                            }
                        } catch (Exception e) {
                        }

                    }
                });


    }


    /**
     * The parameter `type` shadows the static field, so the branches below compare the string
     * argument. With `jump` true, the chosen tab gets the user_message_bt background, white 16sp
     * text and its list shown; the other two get user_apply_bt, grey 12sp text and are hidden.
     * Data loading below runs whether or not `jump` is set. A string other than "1", "2" or "3"
     * does nothing.
     */
    private void selectTitleItem(String type, final boolean jump) {
        KLog.d("<<消息>>  加载数据  item："+type+"  是否更新UI："+jump);
        if (jump) {
            if (type.equals("1")) {

                // Tabs 1 and 2 hide the unread badge and the delete icon. Tab 3 shows the delete
                // icon and leaves the badge to its unread-count query.
                binding.mCsNum.setVisibility(View.GONE);
                binding.mImgDelete.setVisibility(View.GONE);

                binding.btMessage.setBackgroundResource(R.drawable.user_message_bt);
                binding.btApplyResult.setBackgroundResource(R.drawable.user_apply_bt);
                binding.btApplySystem.setBackgroundResource(R.drawable.user_apply_bt);

                binding.rvMessage.setVisibility(View.VISIBLE);
                binding.rvApplyResult.setVisibility(View.GONE);
                binding.mReMessageSystem.setVisibility(View.GONE);

                binding.btMessage.setTextColor(Color.parseColor("#FFFFFF"));
                binding.btApplySystem.setTextColor(Color.parseColor("#999999"));
                binding.btApplyResult.setTextColor(Color.parseColor("#999999"));

                binding.btMessage.setTextSize(16f);
                binding.btApplySystem.setTextSize(12f);
                binding.btApplyResult.setTextSize(12f);

            } else if (type.equals("2")) {

                binding.mCsNum.setVisibility(View.GONE);
                binding.mImgDelete.setVisibility(View.GONE);

                binding.btMessage.setBackgroundResource(R.drawable.user_apply_bt);
                binding.btApplyResult.setBackgroundResource(R.drawable.user_message_bt);
                binding.btApplySystem.setBackgroundResource(R.drawable.user_apply_bt);

                binding.rvMessage.setVisibility(View.GONE);
                binding.rvApplyResult.setVisibility(View.VISIBLE);
                binding.mReMessageSystem.setVisibility(View.GONE);

                binding.btApplySystem.setTextColor(Color.parseColor("#999999"));
                binding.btApplyResult.setTextColor(Color.parseColor("#FFFFFF"));
                binding.btMessage.setTextColor(Color.parseColor("#999999"));

                binding.btMessage.setTextSize(12f);
                binding.btApplySystem.setTextSize(12f);
                binding.btApplyResult.setTextSize(16f);


            } else if (type.equals("3")) {
                //系统消息
                binding.mImgDelete.setVisibility(View.VISIBLE);


                binding.btMessage.setBackgroundResource(R.drawable.user_apply_bt);
                binding.btApplySystem.setBackgroundResource(R.drawable.user_message_bt);
                binding.btApplyResult.setBackgroundResource(R.drawable.user_apply_bt);


                binding.rvMessage.setVisibility(View.GONE);
                binding.mReMessageSystem.setVisibility(View.VISIBLE);
                binding.rvApplyResult.setVisibility(View.GONE);

                binding.btMessage.setTextColor(Color.parseColor("#999999"));
                binding.btApplyResult.setTextColor(Color.parseColor("#999999"));
                binding.btApplySystem.setTextColor(Color.parseColor("#FFFFFF"));


                binding.btMessage.setTextSize(12f);
                binding.btApplySystem.setTextSize(16f);
                binding.btApplyResult.setTextSize(12f);
            }
        }

        // `jump` only decides whether the empty-data view is toggled. A background reload of a
        // hidden tab therefore cannot show or hide the empty view of the tab on screen.
        if ("1".equals(type)) {
            //加载数据
            Observable.create(new ObservableOnSubscribe<List<MessageDb>>() {
                @Override
                public void subscribe(ObservableEmitter<List<MessageDb>> emitter) throws Exception {
                    try {
                        // The query runs on the io thread. If it throws, the exception is only
                        // printed and nothing is emitted, so the subscriber never runs and the
                        // list keeps its old contents.
                        emitter.onNext(usageRepository.getLiveDataAllMessage());
                        emitter.onComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<MessageDb>>() {
                                   @Override
                                   public void accept(List<MessageDb> list) {
                                       // The old list is emptied and then the field is pointed at
                                       // the new one. The adapter reads the field in getItemCount
                                       // and onBindViewHolder, so notifyDataSetChanged is enough
                                       // for it to show the new data.
                                       MessageActivity.this.messages.clear();
                                       MessageActivity.this.messages = list;
                                       if (messages != null & messages.size() != 0) {
                                           // setAdapter draws the list itself, so notify is only
                                           // needed once the adapter exists. If the first result
                                           // is empty, no adapter is set and only the empty view
                                           // shows.
                                           if (messageAdapter == null) {
                                               messageAdapter = new MessageAdapter();
                                               binding.rvMessage.setAdapter(messageAdapter);
                                           } else {
                                               messageAdapter.notifyDataSetChanged();
                                           }

                                           if (jump) {
                                               binding.mLinDataNull.setVisibility(View.GONE);
                                           }
                                       } else {
                                           // On an empty result an existing adapter is still
                                           // notified, so old rows disappear.
                                           if (messageAdapter != null) {
                                               messageAdapter.notifyDataSetChanged();
                                           }
                                           //提示数据为空
                                           if (jump) {
                                               binding.mLinDataNull.setVisibility(View.VISIBLE);
                                           }
                                           KLog.d("<<消息>>   家长消息为空");
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    KLog.e(throwable.fillInStackTrace());
                                    throwable.printStackTrace();
                                }
                            });
        } else if ("2".equals(type)) {
            //加载数据
            Observable.create(new ObservableOnSubscribe<List<DelayMessageDb>>() {
                @Override
                public void subscribe(ObservableEmitter<List<DelayMessageDb>> emitter) throws Exception {
                    try {
                        // Same pattern as tab 1, but loads handled delay applications from
                        // strategyRepository. A failure is logged and nothing is emitted.
                        emitter.onNext(strategyRepository.getLiveDataAllHandledDelayMessage());
                        emitter.onComplete();
                    } catch (Exception e) {
                        KLog.e(e.fillInStackTrace());
                    }
                }

            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<DelayMessageDb>>() {
                                   @Override
                                   public void accept(List<DelayMessageDb> list) {
                                       MessageActivity.this.delayMessageDbs.clear();
                                       MessageActivity.this.delayMessageDbs = list;
                                       // Null and empty results both count as no data. An existing
                                       // adapter is notified so stale rows clear.
                                       if (delayMessageDbs == null || delayMessageDbs.size() == 0) {
                                           KLog.d("<<消息>>   延时消息为空");
                                           if (applyResultAdapter != null) {
                                               applyResultAdapter.notifyDataSetChanged();
                                           }
                                           //提示空数据
                                           if (jump) {
                                               binding.mLinDataNull.setVisibility(View.VISIBLE);
                                           }
                                       } else {
                                           if (applyResultAdapter == null) {
                                               applyResultAdapter = new ApplyResultAdapter();
                                               binding.rvApplyResult.setAdapter(applyResultAdapter);
                                           } else {
                                               applyResultAdapter.notifyDataSetChanged();
                                           }
                                           if (jump) {
                                               binding.mLinDataNull.setVisibility(View.GONE);
                                           }
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    KLog.e(throwable.fillInStackTrace());
                                    throwable.printStackTrace();
                                }
                            });


        } else if ("3".equals(type)) {
            //查询系统消息数据：置顶消息在前，其余按时间倒序
            Observable.create(new ObservableOnSubscribe<List<SystemMessageDb>>() {
                @Override
                public void subscribe(ObservableEmitter<List<SystemMessageDb>> emitter) throws Exception {
                    // Both queries get the current time. map sits upstream of observeOn, so the
                    // second query also runs on the io thread.
                    emitter.onNext(strategyRepository.querySystemMessageByIsTop(System.currentTimeMillis()));
                    emitter.onComplete();
                }
            }).map(new Function<List<SystemMessageDb>, List<SystemMessageDb>>() {
                @Override
                public List<SystemMessageDb> apply(List<SystemMessageDb> systemMessageDbs) throws Exception {
                    List<SystemMessageDb> systemMessageDbList = new ArrayList<>();

                    // Null or empty query results are skipped, so map always returns a non-null
                    // list: pinned messages first, then the descending list.
                    if (systemMessageDbs != null && systemMessageDbs.size() != 0) {
                        systemMessageDbList.addAll(systemMessageDbs);
                    }
                    List<SystemMessageDb> systemMessageDbList1 = strategyRepository.querySystemMessageByDesc(System.currentTimeMillis());
                    if (systemMessageDbList1 != null && systemMessageDbList1.size() != 0) {
                        systemMessageDbList.addAll(systemMessageDbList1);
                    }
                    return systemMessageDbList;
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<SystemMessageDb>>() {
                        @Override
                        public void accept(List<SystemMessageDb> systemMessages) throws Exception {
                            // On a non-empty result the list visibility is not changed here; the
                            // restyle for tab 3 has already shown it when `jump` was true.
                            if (systemMessages != null && systemMessages.size() != 0) {
                                if (jump) {
                                    binding.mLinDataNull.setVisibility(View.GONE);
                                }
                                systemMessageAdapter.setList(systemMessages);
                                systemMessageAdapter.notifyDataSetChanged();

                            } else {
                                // An empty result clears the adapter with a null list. With `jump`
                                // it also hides the list behind the empty view; the next tab 3
                                // restyle shows the list again.
                                systemMessageAdapter.setList(null);
                                systemMessageAdapter.notifyDataSetChanged();
                                if (jump) {
                                    binding.mLinDataNull.setVisibility(View.VISIBLE);
                                    binding.mReMessageSystem.setVisibility(View.GONE);
                                }
                                KLog.d("<<系统消息>>   系统消息为空");
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });

            //获取所有的未读的消息
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    // The unread count is fetched each time tab 3 data loads. This is the only
                    // place the badge is shown.
                    emitter.onNext(strategyRepository.queryUnReadNum());
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                                   @Override
                                   public void accept(Integer integer) throws Exception {
                                       // A count of 0 hides the badge; any other count shows it
                                       // with text such as "3条新消息".
                                       if (integer == 0) {
                                           //没有未读的系统消息,，角标不显示
                                           binding.mCsNum.setVisibility(View.GONE);
                                       } else {
                                           //显示角标
                                           binding.mCsNum.setVisibility(View.VISIBLE);
                                           binding.mTvNum.setText(integer + "条新消息");
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            });

        }
    }

    /**
     * 将ms转换为时分秒
     */
    public static String transfom(long ms) {
        KLog.d(ms);
        // Splits whole seconds into hours, minutes and seconds and drops the milliseconds. For
        // example, 3725000 ms gives 3725 s, so hour 1, rest 125, minute 2 and second 5, which
        // yields "1小时2分5秒". Zero parts are left out, so 3600000 ms gives "1小时" and anything under
        // 1000 ms gives an empty string.
        long totalSecond = ms / 1000;
        long hour = totalSecond / 3600;
        long restSecond = totalSecond % 3600;
        long minute = restSecond / 60;
        long second = restSecond % 60;

        String time = "";

        if (hour != 0) {
            time = hour + "小时";
        }
        if (minute != 0) {
            time += minute + "分";
        }
        if (second != 0) {
            time += second + "秒";
        }
        return time;
    }

    /**
     * 获取当天0点的时间戳
     */
    private static long getTimesmorning() {
        // Midnight of today in the device's default time zone. The adapters compare a timestamp
        // with it to choose the full date format for earlier days and the today format for later
        // ones.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Binds tab 2 rows from the activity field delayMessageDbs. The field must point at the
     * current list before any notify call.
     */
    class ApplyResultAdapter extends RecyclerView.Adapter<ApplyResultAdapter.ApplyResultAdapterViewHolder> {

        @Override
        public ApplyResultAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the layout params of the XML root, so full width
            // and wrap-content height are set here.
            View view = View.inflate(MessageActivity.this, R.layout.item_apply_result, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new ApplyResultAdapterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ApplyResultAdapterViewHolder holder, final int position) {

            DelayMessageDb delayMessageDb = delayMessageDbs.get(position);

            // Result 0 shows waiting with the overtime icon, 1 agreed, 2 rejected, and 3 not
            // viewed with the untreated icon. Only agreed and rejected rows show content text,
            // which includes the leaving message when it is non-empty.
            switch (delayMessageDb.getApplyResult()) {
                case 0:
                    holder.apply_result.setText("等待处理中");
                    holder.expression.setBackgroundResource(R.mipmap.overtime);
                    holder.apply_content.setText("");
                    break;
                case 1:
                    holder.apply_result.setText("啊哈，同意延时了");
                    holder.expression.setBackgroundResource(R.mipmap.agree);
                    if (!TextUtils.isEmpty(delayMessageDb.getLeavingMessage()) && !"".equals(delayMessageDb.getLeavingMessage())) {
                        holder.apply_content.setText("家长同意了你的申请,并留言：" + delayMessageDb.getLeavingMessage());
                    } else {
                        holder.apply_content.setText("家长同意了你的申请");
                    }
                    break;
                case 2:
                    holder.apply_result.setText("哎呀，被驳回了");
                    holder.expression.setBackgroundResource(R.mipmap.refuse);
                    if (!TextUtils.isEmpty(delayMessageDb.getLeavingMessage()) && !"".equals(delayMessageDb.getLeavingMessage())) {
                        holder.apply_content.setText("家长拒绝了你的申请,并留言：" + delayMessageDb.getLeavingMessage());
                    } else {
                        holder.apply_content.setText("家长拒绝了你的申请");
                    }
                    break;
                case 3:
                    holder.apply_result.setText("申请未被查看");
                    holder.expression.setBackgroundResource(R.mipmap.untreated);
                    holder.apply_content.setText("");
                default:
                    break;
            }

            // A receiver time before today's midnight gets the full date; a time from today on
            // gets the today format.
            long times = MessageActivity.getTimesmorning();
            if (delayMessageDb.getReceiverTime() < times) {
                holder.time.setText(DateUtil.longToDateString(delayMessageDb.getReceiverTime()));
            } else {
                holder.time.setText(DateUtil.longToDateStringToday(delayMessageDb.getReceiverTime()));
            }
            holder.apply_type.setText("应用类别:"+delayMessageDb.getAppCate());
            // The delay time is rendered by transfom; a delay under one second shows the label
            // with an empty value.
            holder.apply_time.setText("应用时长:" + transfom(delayMessageDb.getDelayTime()));
        }


        @Override
        public int getItemCount() {
            return delayMessageDbs.size();
        }

        class ApplyResultAdapterViewHolder extends RecyclerView.ViewHolder {

            TextView apply_result;
            TextView apply_time;
            TextView apply_content;
            TextView time;
            TextView apply_type;
            ImageView expression;


            public ApplyResultAdapterViewHolder(View itemView) {
                super(itemView);
                apply_result = itemView.findViewById(R.id.tv_apply_result);
                apply_time = itemView.findViewById(R.id.tv_apply_time);
                apply_content = itemView.findViewById(R.id.tv_apply_content);
                time = itemView.findViewById(R.id.tv_time);
                apply_type = itemView.findViewById(R.id.tv_apply_type);
                expression = itemView.findViewById(R.id.iv_expression);
            }
        }
    }

    /**
     * Binds tab 1 rows from the activity field messages. That field is replaced on each load,
     * which is why the adapter reads it on every call.
     */
    class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageAdapterViewHolder> {

        @Override
        public MessageAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(MessageActivity.this, R.layout.item_message, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new MessageAdapterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MessageAdapterViewHolder holder, final int position) {

            // The message type indexes both the types and icons arrays. Type 0 builds its title
            // from the "relationship" value stored in MMKV.
            int type = messages.get(position).getMessageType();
            if (type == 0) {
                String string = "来自" + MmkvUtils.getInstance().getString("relationship") + "的消息";
                holder.type.setText(string);
            } else {
                holder.type.setText(types[type]);
            }

            holder.expression.setBackgroundResource(icons[type]);
            long longTime = messages.get(position).getSendTime();

            long times = getTimesmorning();
            // The time text is set only when sendTime is not 0, using the same midnight split as
            // ApplyResultAdapter.
            if (longTime != 0) {
                if (longTime < times) {
                    holder.time.setText(DateUtil.longToDateString(longTime));
                } else {
                    holder.time.setText(DateUtil.longToDateStringToday(longTime));
                }
            }
            // Reads the content directly from the public IDmessageContent field.
            holder.content.setText(messages.get(position).IDmessageContent);
        }


        @Override
        public int getItemCount() {
            return messages.size();
        }

        class MessageAdapterViewHolder extends RecyclerView.ViewHolder {

            TextView type;
            TextView time;
            TextView content;
            ImageView expression;

            public MessageAdapterViewHolder(View itemView) {
                super(itemView);
                type = itemView.findViewById(R.id.tv_message_type);
                time = itemView.findViewById(R.id.tv_message_time);
                content = itemView.findViewById(R.id.tv_message_content);
                expression = itemView.findViewById(R.id.iv_expression);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever the request or result code, this reloads and restyles the tab stored in the
        // static `type`.
        super.onActivityResult(requestCode, resultCode, data);
        KLog.d("<<消息>>  onActivityResult   type:"+type);
        selectTitleItem(String.valueOf(type),true);
    }

    @Override
    protected void onDestroy() {
        // Removing both bus subscriptions stops their handlers from reloading lists after the
        // activity is destroyed.
        super.onDestroy();
        RxSubscriptions.remove(subscribe);
        RxSubscriptions.remove(SystemMessageRefresh);
    }
}
