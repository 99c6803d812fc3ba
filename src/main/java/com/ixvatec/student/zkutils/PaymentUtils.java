/*
 * Decides whether a payment should be blocked or warned, using one bill strategy record and the
 * amounts already spent today and this month. The constructor builds a StrategyRepository that
 * every method reads. The available-money methods take the smallest of the single limit and the
 * day and month remainders, where each remainder is a limit minus the sum from
 * queryPayAuditLogDbByTime over a time window. enablePayment then turns those amounts into a block
 * flag and toasts. Most methods catch exceptions and return a default, but getVoliationDesc lets
 * them through.
 */
package com.ixvatec.student.zkutils;

import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.room.db.BillStrategyDb;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.RetrofitClient;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PaymentUtils {
    /**
     * Used both as the result when no strategy applies and as the limit for any freeze that is
     * switched off, so that limit never caps the minimum below.
     */
    final static private int MAX_PAYMENT = 1000000;//初始化无限大
    /**
     * Returned when no strategy record exists, and used as the single-payment threshold in
     * getVolatileType in that case.
     */
    final static private int DEFAULT_ONE_LIMIT = 500;
    /**
     * Assigned once by the constructor and dereferenced by every method.
     */
    StrategyRepository strategyRepository = null;

    public PaymentUtils(){
        initStrategyRepository();
    }

    /**
     * 判断支付是否受限
     * @param x 可用金额 调用getIceAvailableMoney 得到
     * @param y 报警金额 调用getAlarmAvailableMoney 得到
     * @param appType 应用类型
     * @return
     */
    public int enablePayment(int x, int y,String appType) {
        // Returns 1 only when the strategy is enabled, at least one freeze flag is 1 and x is zero
        // or negative. Every other path returns 0, including a missing record and any exception.
        // For example, with enable 1, dayExcessFreeze 1 and x 0 it toasts and returns 1.
        try {
            KLog.d("进入enablePayment");
            BillStrategyDb billStrategyDb = strategyRepository.queryBillStrategyDb();
            if (billStrategyDb == null) {
                KLog.d("当前策略内容为空，返回‘0’");
                return 0;
            }
            int enable = billStrategyDb.getEnable();
            if (1 == enable) {
                KLog.d("当前策略内容为：" + billStrategyDb.toString());
                int mouthBoolean = billStrategyDb.getMouthExcessFreeze();//1 是 0 否
                int dayBoolean = billStrategyDb.getDayExcessFreeze();//1 是 0 否
                int singleBoolean = billStrategyDb.getSingleExcessFreeze();//1 是 0 否
                if (1 == mouthBoolean || 1 == dayBoolean || 1 == singleBoolean) {//月，日，单限制 有一项打开了，进行提示
                    if (x <= 0) {
                        KLog.d("您已支付额度已用尽，可用金额为：" + x);
                        ToastUtils.showLongSafe("您已支付额度已用尽，已被限制消费！");
                        return 1;
                    } else {
                        KLog.d("可用金额为：" + x);
                    }
                }
                //没有用尽时进行报警
                if (y > 0) {
                    // Both branches return 0, so y only chooses whether a warning toast is shown.
                    // For example, y 70 shows a cap of 70, and y 0 only logs.
                    KLog.d("您本次最多可消费" + y + "元，超过" + y + "元会被视为违规消费！");
                    ToastUtils.showLongSafe("您本次最多可消费" + y + "元，超过" + y + "元会被视为违规消费！");
                    return 0;
                } else {
                    KLog.d("您已支付额度已用尽，再次消费会被视为违规消费！");
                    return 0;
                }
            } else {
                KLog.d("当前策略未启动，返回‘0’");
                return 0;
            }


        } catch (Exception e) {
            // A failure means the payment is not restricted.
            e.printStackTrace();
            KLog.e(e.getMessage());
            KLog.d("支付异常返回‘0’，错误信息：" + e.getMessage());
            return  0;
        }
    }

    /**
     * 按已开启的冻结限制计算本次可用金额
     * @return 最少的金额
     */
    public int getIceAvailableMoney(String type){
        // The initial value is what gets returned if an exception hits before the final
        // assignment.
        double availableMoney = MAX_PAYMENT;
        try{
            KLog.d("进入getIceAvailableMoney:"+type);
            BillStrategyDb billStrategyDb = strategyRepository.queryBillStrategyDb();
            if(billStrategyDb == null){
                KLog.d("策略内容为空，返回默认值："+MAX_PAYMENT);
                return MAX_PAYMENT;
            }
            KLog.d("策略内容："+billStrategyDb.toString());
            int enable = billStrategyDb.getEnable();
            if(1 != enable){
                KLog.d("策略为关闭状态返回："+MAX_PAYMENT+",状态值："+enable);
                //代表策略未打开
                return MAX_PAYMENT;
            }
            //获取策略的所有值
            double dayLimit = MAX_PAYMENT,singleLimit = MAX_PAYMENT,mouthLimit = MAX_PAYMENT;
            // Only freezes whose flag is 1 replace MAX_PAYMENT with their configured limit.
            if(1 ==    billStrategyDb.getDayExcessFreeze()){
                dayLimit = Double.valueOf(billStrategyDb.getDayLimit());
            }
            if(1 ==     billStrategyDb.getSingleExcessFreeze()){
                singleLimit = Double.valueOf(billStrategyDb.getSingleLimit());
            }
            if(1 ==     billStrategyDb.getMouthExcessFreeze()){
                mouthLimit = Double.valueOf(billStrategyDb.getMouthLimit());
            }
            //获取可用值
            double mouthAvailable = mouthLimit - getCurrMonthCost();
            // Remaining equals limit minus spent. For example, a day limit of 100 with 30 already
            // spent today gives 70. With the freeze off, the limit of 1,000,000 keeps the
            // remainder large.
            double dayAvailable = dayLimit - getCurrDayCost();
            // Returning 0 here makes enablePayment block whenever any freeze flag is on.
            if(mouthAvailable <= 0 ||  dayAvailable <= 0){//月 日 有一项用尽就阻止
                KLog.d("月可用："+0.0+",日可用："+dayAvailable+"其中有等于0的项，返回可用可用金额："+0);
                return (int) 0;
            }
            // The result is the minimum of the three amounts. For example, single 200, day 70 and
            // month 500 give 70. The int cast truncates, so 69.9 becomes 69.
            if(singleLimit > dayAvailable){//单笔如果大于日  最代表日
                singleLimit = dayAvailable;
            }
            if(singleLimit > mouthAvailable){  //单笔如果大于月  最代表月
                singleLimit = mouthAvailable;
            }
            availableMoney = singleLimit;
        }catch (Exception e) {
            // On failure availableMoney still holds MAX_PAYMENT.
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
        KLog.d("返回可用金额："+(int)availableMoney);
        return (int)availableMoney;
    }

    //报警提示----提示内容
    public int getAlarmAvailableMoney(String type){
        // Unlike getIceAvailableMoney, this reads all three limits whatever the freeze flags say.
        // A missing record yields 500, but a disabled strategy yields 1,000,000.
        double availableMoney = MAX_PAYMENT;
        try{
            KLog.d("进入getAlarmAvailableMoney:"+type);
            BillStrategyDb billStrategyDb = strategyRepository.queryBillStrategyDb();
            if(billStrategyDb == null){
                KLog.d("策略内容为空，返回默认值："+DEFAULT_ONE_LIMIT);
                return DEFAULT_ONE_LIMIT;
            }
            KLog.d("策略内容："+billStrategyDb.toString());
            int enable = billStrategyDb.getEnable();
            if(1 != enable){
                KLog.d("策略为关闭状态返回："+MAX_PAYMENT+",状态值："+enable);
                //代表策略未打开
                return MAX_PAYMENT;
            }
            //获取策略的所有值
            double singleLimit = Double.valueOf(billStrategyDb.getSingleLimit());
            double mouthLimit = Double.valueOf(billStrategyDb.getMouthLimit());
            double dayLimit = Double.valueOf(billStrategyDb.getDayLimit());
            //获取可用值
            double mouthAvailable = mouthLimit - getCurrMonthCost();
            double dayAvailable = dayLimit - getCurrDayCost();
            // Returning 0 sends enablePayment down its branch with no toast.
            if(mouthAvailable <= 0 ||  dayAvailable <= 0){//月 日 有一项用尽就阻止
                KLog.d("月可用："+mouthAvailable+",日可用："+dayAvailable+"其中有等于0的项，返回可用可用金额："+0);
                return (int) 0;
            }
            if(singleLimit > dayAvailable){//单笔如果大于日  最代表日
                singleLimit = dayAvailable;
            }
            if(singleLimit > mouthAvailable){  //单笔如果大于月  最代表月
                singleLimit = mouthAvailable;
            }
            availableMoney = singleLimit;

        }catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
            // Keeps the fallback at MAX_PAYMENT even when an exception happens partway through.
            availableMoney = MAX_PAYMENT;
        }

        KLog.d("返回可用金额："+(int)availableMoney);
        return (int)availableMoney;

    }
    //支付审核
    public int getAuditAvailableMoney(String type){
        // Same calculation as the alarm amount but with no exhausted check. For example, a day
        // limit of 100 with 130 spent caps the single limit to -30 and returns -30.
        double availableMoney = MAX_PAYMENT;
        try{
            KLog.d("进入getAuditAvailableMoney:"+type);
            BillStrategyDb billStrategyDb = strategyRepository.queryBillStrategyDb();
            if(billStrategyDb == null){
                KLog.d("策略内容为空，返回默认值："+DEFAULT_ONE_LIMIT);
                return DEFAULT_ONE_LIMIT;
            }
            KLog.d("策略内容："+billStrategyDb.toString());
            int enable = billStrategyDb.getEnable();
            if(1 != enable){
                KLog.d("策略为关闭状态返回："+MAX_PAYMENT+",状态值："+enable);
                //代表策略未打开
                return MAX_PAYMENT;
            }
            //获取策略的所有值
            double singleLimit = Double.valueOf(billStrategyDb.getSingleLimit());
            double mouthLimit = Double.valueOf(billStrategyDb.getMouthLimit());
            double dayLimit = Double.valueOf(billStrategyDb.getDayLimit());

            //获取可用值
            double mouthAvailable = mouthLimit - getCurrMonthCost();
            double dayAvailable = dayLimit - getCurrDayCost();
            if(singleLimit > dayAvailable){//单笔如果大于日  最代表日
                singleLimit = dayAvailable;
            }
            if(singleLimit > mouthAvailable){  //单笔如果大于月  最代表月
                singleLimit = mouthAvailable;
            }
            availableMoney = singleLimit;
        }catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
            availableMoney = MAX_PAYMENT;
        }
        KLog.d("返回可用金额："+(int)availableMoney);
        return (int)availableMoney;
    }

    //超额提示
    public String getVoliationDesc(String type){
        // No try block, so a repository exception reaches the caller. The result depends only on
        // the enable flag: "超额警告" for 1, otherwise "无".
        KLog.d("getVoliationDesc:"+type);
        BillStrategyDb billStrategyDb = strategyRepository.queryBillStrategyDb();
        if(billStrategyDb == null){
            KLog.d("策略ID为空，返回默认值“无”");
            return "无";//表示无类型
        }
        KLog.d("策略内容："+billStrategyDb.toString());
        int enable = billStrategyDb.getEnable();
        if(1 != enable){
            KLog.d("策略为关闭状态返回空,状态值："+enable);
            //代表策略未打开
            return "无";
        }else{
            KLog.d("支付预警开启，返回：超额警告");
            return "超额警告";
        }
    }

    //违规类型
    public String getVolatileType(double sumPrice){
        // Codes: "0" none, "1" over the single limit, "2" over today's remainder, "4" over this
        // month's remainder. Only the first match is reported. For example, single 200, day
        // remainder 70 and a price of 100 give "2". The enable and freeze flags are not consulted,
        // and an exception leaves "0".
        String type = "0";
        try {
            BillStrategyDb billStrategyDb = strategyRepository.queryBillStrategyDb();
            if (billStrategyDb != null) {
                double singleLimit = Double.valueOf(billStrategyDb.getSingleLimit());
                double mouthLimit = Double.valueOf(billStrategyDb.getMouthLimit());
                double dayLimit = Double.valueOf(billStrategyDb.getDayLimit());
                double mouthAvailable = mouthLimit - getCurrMonthCost();
                double dayAvailable = dayLimit - getCurrDayCost();
                if(sumPrice > singleLimit){
                    type = "1";
                }else if(sumPrice > dayAvailable){
                    type = "2";
                }else if(sumPrice > mouthAvailable){
                    type = "4";
                }
            }else{
                // With no record only the single check applies, so a price of 600 gives "1" and
                // 500 gives "0".
                if(sumPrice > DEFAULT_ONE_LIMIT){
                    type = "1";
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
        KLog.i("违规类型为："+type);
        return type;
    }

    /**
     * 获取当月实际金额
     * @return
     */
    private double getCurrMonthCost() throws Exception {
        // Exceptions here propagate, so every caller's catch handles a failed month query.
        String date = DateUtil.getStringDateShort();
        //设置月份第一天候最后一天
        long  startTime = DateUtil.strToDate(DateUtil.getStartDayOfMonth(date)).getTime();
        //结束时间取当月最后一天的最后一毫秒
        long  endTime = DateUtil.strToDate(DateUtil.getEndDateOfMonth(date)).getTime() + 24 * 60 * 60 * 1000 - 1;
        // Sums the audit log between the first millisecond of the month and the end of its last
        // day.
        double mouthCost = strategyRepository.queryPayAuditLogDbByTime(startTime,endTime);
        KLog.d("月花费："+mouthCost);
        return mouthCost;
    }

    /**
     * 获取当日实际金额
     * @return
     */
    private double getCurrDayCost() throws Exception{
        // Failures are swallowed and 0 is returned, so a failed query counts as nothing spent
        // today and the day remainder equals the full day limit.
        double dayCost = 0;
        try {
            String date = DateUtil.getStringDateShort();
            //设置当日开始和结束时间
            long startTime = DateUtil.strToDateLong(DateUtil.getstartTimeOfDay(date)).getTime();
            // Unlike the month window, the end time is used exactly as parsed, with no extra day
            // added.
            long endTime = DateUtil.strToDateLong(DateUtil.getendTimeOfDay(date)).getTime();
            dayCost = strategyRepository.queryPayAuditLogDbByTime(startTime, endTime);
            KLog.d("当日花费：" + dayCost);
        }catch (Exception e){
            e.printStackTrace();
            KLog.d("当日花费："+e.getMessage());
        }
        return dayCost;
    }

    private void initStrategyRepository(){
        // The HTTP source wraps a Retrofit StrategyApiService. The local source is passed on even
        // when the null check fails, since that check only logs.
        HttpStrategyDataSourceImpl strategyHttpDataSource = HttpStrategyDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(StrategyApiService.class));
        LocalStrategyDataSourceImpl localStrategyDataSource = LocalStrategyDataSourceImpl.getInstance();
        if(null == localStrategyDataSource ){
            KLog.d("localDataSource为空");
        }else{
            KLog.d("localDataSource不为空");
        }
        strategyRepository = StrategyRepository.getInstance(strategyHttpDataSource, localStrategyDataSource);
    }
}
