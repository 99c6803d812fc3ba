/*
 * Applies a locally stored bill strategy to payments. It reads one BillStrategyDb record and the
 * amounts already paid today and this month from a StrategyRepository, then derives allowed
 * amounts, warnings and violation codes. The constructor builds the repository, and every public
 * method reads through it. The three get…AvailableMoney methods return the smallest of the single
 * limit and the daily and monthly remainders. enablePayment turns such amounts into a block flag
 * and toasts, and getVolatileType classifies a finished payment. Failures mostly fall back to
 * MAX_PAYMENT or "0" rather than throwing.
 */
package com.evvevel.emm.zkutils;

import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.room.db.BillStrategyDb;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.RetrofitClient;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * ZK支付风控策略处理
 */
public class PaymentUtils {

    /**
     * Set by the constructor through initStrategyRepository; each strategy read and each spend
     * query in this class goes through it.
     */
    StrategyRepository strategyRepository = null;
    //默认限额
    private static  final int DEFAULT_ONE_LIMIT = 500; //默认的单笔大额预警限制
    /**
     * Stands for "no limit". It is returned when the strategy is disabled, after a caught error,
     * and by getIceAvailableMoney when no record exists; it is also the starting value of any
     * limit whose freeze flag is off.
     */
    private static  final int MAX_PAYMENT = 1000000;//不限制时的默认返回值

    public PaymentUtils() {
        //初始化Repository
        initStrategyRepository();
    }

    /**
     * 若策略启动且开通了禁止超额支付，校验当前可用额度为0时，禁止支付动作！（若可用金额用尽不能支付）
     * 其它情况仅提示，不禁止支付
     * @param availableMoney:校验当前可用额度为0时，禁止支付动作！（若可用金额用尽不能支付）
     * @param alarmMoney：提示时显示的数额，若金额超此值时会变为违规支付（提示数额＝本次最多可消费）；
     * @param appType：应用的类型
     * @return 返回值等于1时禁止支付，否则返回0
     */
    public int enablePayment(int availableMoney, int alarmMoney, String appType)
    {
        // Only one path sets 1: a record exists, enable is 1, at least one freeze flag is 1, and
        // availableMoney is 0 or below. For example, availableMoney 0 with only singleExcessFreeze
        // at 1 gives 1 and a toast, while availableMoney 50 with alarmMoney 30 gives 0 and a toast
        // naming 30.
        int result = 0;
        try
        {
            KLog.d("进入enablePayment");
            BillStrategyDb billStrategyDb = strategyRepository.queryBillStrategyDb();
            if(null == billStrategyDb)
            {//当前策略内容为空直接返回
                result = 0;
                KLog.d("当前策略内容为空，返回‘0’");
            }
            else if(1 == billStrategyDb.getEnable())
            {
                KLog.d("当前策略内容为："+billStrategyDb.toString());
                if((1 == billStrategyDb.getDayExcessFreeze()) || (1 == billStrategyDb.getMouthExcessFreeze()) || (1 == billStrategyDb.getSingleExcessFreeze()))
                {//开通了禁止超额支付

                    if(availableMoney <= 0)
                    {//可用金额不足
                        KLog.d("您已支付额度已用尽，可用金额为："+availableMoney);
                        result = 1;
                        ToastUtils.showLongSafe("您已支付额度已用尽，已被限制消费！");
                    }else
                    {
                        KLog.d("可用金额为："+availableMoney);
                        // With freezing on but money left, a non-positive alarmMoney is only
                        // logged; no toast is shown and the result stays 0.
                        if(alarmMoney <= 0)
                        {//不提示小于等于0的数额
                            KLog.d("您已支付额度已用尽，再次消费会被视为违规消费！");
                            result = 0;
                        }
                        else
                        {
                            KLog.d("您本次最多可消费"+alarmMoney+"元，超过"+alarmMoney+"元会被视为违规消费！");
                            ToastUtils.showLongSafe("您本次最多可消费"+alarmMoney+"元，超过"+alarmMoney+"元会被视为违规消费！");
                            result = 0;
                        }
                    }
                }
                else
                {
                    // Without any freeze flag this path never blocks; the only difference is
                    // whether a toast naming alarmMoney appears.
                    if(alarmMoney <= 0)
                    {//不提示小于等于0的数额
                        KLog.d("您已支付额度已用尽，再次消费会被视为违规消费！");
                        result = 0;
                    }
                    else
                    {
                        KLog.d("您本次最多可消费"+alarmMoney+"元，超过"+alarmMoney+"元会被视为违规消费！");
                        ToastUtils.showLongSafe("您本次最多可消费"+alarmMoney+"元，超过"+alarmMoney+"元会被视为违规消费！");
                        result = 0;
                    }
                }
            }
            else
            {
                KLog.d("策略未启动，返回‘0’");
                result = 0;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            KLog.e(e.getMessage());
            KLog.d("支付异常返回‘0’，错误信息："+e.getMessage());
            result = 0;//默认返回不启用
        }
        return result;
    }

    /**
     * 获取数据库配置的冰箱策略返回的额度
     * @param appType ：应用类型
     * @return 校验当前可用额度为0时，禁止支付动作！（若可用金额用尽不能支付）
     */
    public int getIceAvailableMoney(String appType)
    {
        KLog.d("进入getIceAvailableMoney:"+appType);
        double freezeVolume = MAX_PAYMENT;
        try
        {
            BillStrategyDb billStrategyDb = strategyRepository.queryBillStrategyDb();
            if(null == billStrategyDb)
            {
                KLog.d("策略内容为空，返回默认值："+MAX_PAYMENT);
                return MAX_PAYMENT;
            }
            else
            {
                KLog.d("策略内容："+billStrategyDb.toString());
                if(1 == billStrategyDb.getEnable())
                {
                    //0默认是没有限制，1是限制
                    double dayExcessFreeze = MAX_PAYMENT;
                    double singleExcessFreeze = MAX_PAYMENT;
                    double mouthExcessFreeze = MAX_PAYMENT;
                    // Each limit keeps MAX_PAYMENT unless its freeze flag is 1. An unfrozen
                    // monthly or daily limit stays effectively unlimited but still has the
                    // period's spend subtracted below.
                    if(1 == billStrategyDb.getDayExcessFreeze())
                    {
                        dayExcessFreeze = billStrategyDb.getDayLimit().doubleValue();
                    }
                    if(1 == billStrategyDb.getSingleExcessFreeze())
                    {
                        singleExcessFreeze = billStrategyDb.getSingleLimit().doubleValue();
                    }
                    if(1 == billStrategyDb.getMouthExcessFreeze())
                    {
                        mouthExcessFreeze = billStrategyDb.getMouthLimit().doubleValue();
                    }
                    //当前月份已消费的额度
                    double currMonthCost = getCurrMonthCost();
                    double currDayCost = getCurrDayCost();
                    //月剩余可用
                    mouthExcessFreeze = mouthExcessFreeze - currMonthCost;
                    dayExcessFreeze = dayExcessFreeze - currDayCost;
                    // Either remainder at zero or below returns 0 at once, before the single limit
                    // is considered; for example, a day limit of 200 with 200 spent today gives 0.
                    if(mouthExcessFreeze <= 0 || dayExcessFreeze <= 0)
                    {//月和日可用额度只要有一个小于等于0
                        freezeVolume = 0;
                        KLog.d("月可用："+mouthExcessFreeze+",日可用："+dayExcessFreeze+"其中有等于0的项，返回可用可用金额："+(int)freezeVolume);
                        return (int)freezeVolume;
                    }
                    //下面三个数选择最小的
                    freezeVolume = dayExcessFreeze > singleExcessFreeze? singleExcessFreeze:dayExcessFreeze;
                    // With the previous line this takes the minimum of the three values. For
                    // example, a day limit of 200 with 150 spent, a single limit of 100, and an
                    // unfrozen month with 300 spent give min(50, 100, 999700) = 50.
                    freezeVolume = freezeVolume > mouthExcessFreeze? mouthExcessFreeze:freezeVolume;
                }
                else
                {
                    //不限制
                    KLog.d("策略为关闭状态返回："+MAX_PAYMENT+",状态值："+billStrategyDb.getEnable());
                    return MAX_PAYMENT;
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            KLog.e(e.getMessage());
            freezeVolume = MAX_PAYMENT;//不限制
        }
        KLog.d("返回可用金额："+(int)freezeVolume);
        // The int cast drops the fraction, so 49.9 left is reported as 49.
        return (int)freezeVolume;
    }

    /**
     * 获取数据库配置的策略返回的额度
     * @param appType ：应用类型
     * @return 校验当前可用额度为0时，禁止支付动作！（若可用金额用尽不能支付）
     */
    public int getAlarmAvailableMoney(String appType)
    {
        KLog.d("进入getAlarmAvailableMoney:"+appType);
        double freezeVolume = MAX_PAYMENT;
        try
        {
            BillStrategyDb billStrategyDb = strategyRepository.queryBillStrategyDb();
            if(null == billStrategyDb)
            {
                KLog.d("策略内容为空，返回默认值："+DEFAULT_ONE_LIMIT);
                // A missing record gives DEFAULT_ONE_LIMIT here, whereas getIceAvailableMoney
                // gives MAX_PAYMENT.
                return DEFAULT_ONE_LIMIT;
            }else
            {
                KLog.d("策略内容："+billStrategyDb.toString());
                if(1 == billStrategyDb.getEnable())
                {
                    // All three stored limits are used regardless of their freeze flags; if any of
                    // these getters returns null, the call throws inside the try and the method
                    // returns MAX_PAYMENT.
                    double singleExcessFreeze = billStrategyDb.getSingleLimit().doubleValue();
                    double mouthExcessFreeze = billStrategyDb.getMouthLimit().doubleValue();
                    double dayExcessFreeze = billStrategyDb.getDayLimit().doubleValue();
                    //当前月份已消费的额度
                    double currMonthCost = getCurrMonthCost();
                    double currDayCost = getCurrDayCost();
                    //月剩余可用
                    mouthExcessFreeze = mouthExcessFreeze - currMonthCost;
                    dayExcessFreeze = dayExcessFreeze - currDayCost;
                    if(mouthExcessFreeze <= 0 || dayExcessFreeze <= 0)
                    {//月和日可用额度只要有一个小于等于0
                        freezeVolume = 0;
                        KLog.d("月可用："+mouthExcessFreeze+",日可用："+dayExcessFreeze+"其中有等于0的项，返回可用可用金额："+(int)freezeVolume);
                        return (int)freezeVolume;
                    }
                    //下面三个数选择最小的
                    freezeVolume = dayExcessFreeze > singleExcessFreeze? singleExcessFreeze:dayExcessFreeze;
                    freezeVolume = freezeVolume > mouthExcessFreeze? mouthExcessFreeze:freezeVolume;
                }
                else
                {
                    //不限制
                    KLog.d("策略为关闭状态返回："+MAX_PAYMENT+",状态值："+billStrategyDb.getEnable());
                    return MAX_PAYMENT;
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            KLog.e(e.getMessage());
            freezeVolume = MAX_PAYMENT;//不限制
        }
        KLog.d("返回可用金额："+(int)freezeVolume);
        return (int)freezeVolume;
    }

    /**
     * 获取数据库配置的策略返回的额度，点餐缴费模块
     * @param appType ：应用类型
     * @return 校验当前可用额度为0时，禁止支付动作！（若可用金额用尽不能支付）
     */
    public int getAuditAvailableMoney(String appType)
    {
        KLog.d("进入getAuditAvailableMoney:"+appType);
        double freezeVolume = MAX_PAYMENT;
        try
        {
            BillStrategyDb billStrategyDb = strategyRepository.queryBillStrategyDb();
            if(null == billStrategyDb)
            {
                KLog.d("策略内容为空，返回默认值："+DEFAULT_ONE_LIMIT);
                return DEFAULT_ONE_LIMIT;
            }
            else
            {
                KLog.d("策略内容："+billStrategyDb.toString());
                if(1 == billStrategyDb.getEnable())
                {
                    double singleExcessFreeze = billStrategyDb.getSingleLimit().doubleValue();
                    double mouthExcessFreeze = billStrategyDb.getMouthLimit().doubleValue();
                    double dayExcessFreeze = billStrategyDb.getDayLimit().doubleValue();
                    //当前月份已消费的额度
                    double currMonthCost = getCurrMonthCost();
                    double currDayCost = getCurrDayCost();
                    //月剩余可用
                    mouthExcessFreeze = mouthExcessFreeze - currMonthCost;
                    dayExcessFreeze = dayExcessFreeze - currDayCost;
                    //下面三个数选择最小的
                    freezeVolume = dayExcessFreeze > singleExcessFreeze? singleExcessFreeze:dayExcessFreeze;
                    // There is no zero check before the minimum, so an overspent period passes
                    // through as a negative amount. For example, a day limit of 200 with 250
                    // spent, a single limit of 100 and a month of 5000 with 1000 spent give -50.
                    freezeVolume = freezeVolume > mouthExcessFreeze? mouthExcessFreeze:freezeVolume;
                }
                else
                {
                    //不限制
                    KLog.d("策略为关闭状态返回："+MAX_PAYMENT+",状态值："+billStrategyDb.getEnable());
                    return MAX_PAYMENT;
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            KLog.e(e.getMessage());
            freezeVolume = MAX_PAYMENT;//不限制
        }
        KLog.d("返回可用金额："+(int)freezeVolume);
        return (int)freezeVolume;
    }

    /**
     * 获取违规原因描述
     * @param appType:应用的类型
     * @return 违规原因描述字符串
     */
    public String getVoliationDesc(String appType)
    {
        KLog.d("getVoliationDesc:"+appType);
        String result = "无";
        // Not inside a try, so an exception from the repository reaches the caller instead of
        // yielding "无".
        BillStrategyDb billStrategyDb = strategyRepository.queryBillStrategyDb();
        if(null == billStrategyDb)
        {
            KLog.d("策略ID为空，返回默认值“无”");
            result = "无";
        }
        else
        {
            KLog.d("策略内容："+billStrategyDb.toString());
            // Only the top-level enable flag decides the text; freeze flags and amounts are not
            // consulted.
            if(1 == billStrategyDb.getEnable())
            {
                KLog.d("支付预警开启，返回：超额警告");
                result = "超额警告";
            }else
            {//策略的最外层没有启用
                result = "无";
                KLog.d("策略为关闭状态返回空,状态值："+billStrategyDb.getEnable());
            }
        }
        return result;
    }

    /**
     * volatile_type=1,2,4
     * 查询支付后的支付类型，有超限支付（1），超日限额（2），超月限额（4）
     * @param cost:支付的金额
     * @return 0，1，2，4的字符串
     */
    public String getVolatileType(double cost)
    {
        // Returns one code, never a combination. Checks run single, then daily, then monthly, and
        // the first match wins, so a payment over both the single and daily limits yields "1". On
        // a caught error the value stays "0", because each branch assigns only after its reads.
        String result = "0";
        try
        {
            BillStrategyDb billStrategyDb = strategyRepository.queryBillStrategyDb();
            if(null == billStrategyDb)
            {
                if(cost>DEFAULT_ONE_LIMIT)
                {
                    result = "1"; //超限支付
                }
            }else
            {
                // The enable flag is not checked, so stored limits apply even when the strategy is
                // switched off.
                double oneLimit = billStrategyDb.getSingleLimit().doubleValue();
                double monthLimit = billStrategyDb.getMouthLimit().doubleValue();
                double dayLimit = billStrategyDb.getDayLimit().doubleValue();
                //剩余可用额度
                double currMonthCost = monthLimit-getCurrMonthCost();
                double currDayCost = dayLimit-getCurrDayCost();
                if(cost > oneLimit)
                {//本次支付的金额超过了策略设的超限额度
                    result = "1";//超限支付
                }
                else if(cost > currDayCost)
                {//本次花费的金额超过了当日限额
                    result = "2";//超日限额
                }
                else if(cost > currMonthCost)
                {//本次花费的金额超过了当月限额
                    result = "4";//超月限额
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
        KLog.i("违规类型为："+result);
        return result;
    }
    /**
     * 查询当月已支付的金额
     */
    private double getCurrMonthCost() throws Exception
    {
        // The current date is expanded to the first and last day of its month. The end bound adds
        // one day less one millisecond to the parsed last day, so a date parsed at midnight covers
        // that whole day. Exceptions are not caught here; they reach the calling method's catch.
        String currDate = DateUtil.getStringDateShort();
        String monthFirstDay = DateUtil.getStartDayOfMonth(currDate);
        String monthEndDay = DateUtil.getEndDateOfMonth(currDate);
        long startTime = DateUtil.strToDate(monthFirstDay).getTime();
        long endTime = DateUtil.strToDate(monthEndDay).getTime()+86400000-1;
        double currMonthCost = strategyRepository.queryPayAuditLogDbByTime(startTime,endTime);
        KLog.d("月花费："+currMonthCost);
        return currMonthCost;
    }
    /**
     * 查询当日已支付的金额
     */
    private double getCurrDayCost() throws Exception
    {
        // Failures here are caught and 0 is returned, so a failed daily lookup counts as nothing
        // spent today; the monthly query, by contrast, propagates its exceptions.
        double currDayCost = 0;
        try
        {
            String currDate = DateUtil.getStringDateShort();
            long startTime = DateUtil.strToDateLong((DateUtil.getstartTimeOfDay(currDate))).getTime();
            long endTime = DateUtil.strToDateLong(DateUtil.getendTimeOfDay(currDate)).getTime();
            currDayCost = strategyRepository.queryPayAuditLogDbByTime(startTime,endTime);
            KLog.d("当日花费："+currDayCost);
        }catch (Exception e)
        {
            e.printStackTrace();
            KLog.d("当日花费："+e.getMessage());
        }
        return currDayCost;
    }

    /**
     * 初始化Repository
     */
    private void initStrategyRepository()
    {
        // Both data sources and the repository come from getInstance factories; a null local
        // source is only logged and is still passed to StrategyRepository.getInstance.
        HttpStrategyDataSourceImpl httpDataSource = HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class));
        LocalStrategyDataSourceImpl localDataSource = LocalStrategyDataSourceImpl.getInstance();
        if(null == localDataSource)
        {
            KLog.d("localDataSource为空");
        }else
        {
            KLog.d("localDataSource不为空");
        }
        strategyRepository = StrategyRepository.getInstance(httpDataSource,localDataSource);
    }
}
