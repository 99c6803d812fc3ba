package com.evvevel.emm.zkutils;

import static com.cyrinia.library_base.TestThreads.bg;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.room.db.BillStrategyDb;
import com.cyrinia.library_base.room.db.sandbox.PayAuditLogDb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The payment limits as the sandbox asks them: bill strategy and today's spending from the database. */
@RunWith(RobolectricTestRunner.class)
public class PaymentUtilsTest {
    final List<PayAuditLogDb> spent = Arrays.asList(pay("p1", 100, "1"), pay("p2", 20, "1"), pay("p3", 500, "2"));

    @Test
    public void limitsLessTodaysSpendingDecidePayment() throws Exception {
        BillStrategyDb strategy = new BillStrategyDb(1, 300.0, 250.0, "child");
        strategy.setSingleLimit(200.0);
        strategy.setDayExcessFreeze(1);
        strategy.setMouthExcessFreeze(1);
        strategy.setSingleExcessFreeze(1);
        List<Object> answers = bg(() -> {
            LocalStrategyDataSourceImpl.getInstance().saveBillStrategyDb(strategy);
            LocalStrategyDataSourceImpl.getInstance().insertPayAuditLogDbList(spent); // 120 paid, 500 received today
            PaymentUtils payment = new PaymentUtils();
            return Arrays.asList(payment.getIceAvailableMoney("1"), payment.getAlarmAvailableMoney("1"),
                    payment.getVolatileType(150), payment.getVolatileType(201), payment.getVoliationDesc("1"),
                    payment.enablePayment(0, 0, "1"), payment.enablePayment(130, 130, "1"));
        });
        assertEquals(Arrays.asList(130, 130, "4", "1", "超额警告", 1, 0), answers);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您本次最多可消费130元，超过130元会被视为违规消费！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnEnabledStrategyOnlyTheDefaultsApply() throws Exception {
        List<Object> none = bg(() -> {
            PaymentUtils payment = new PaymentUtils();
            return Arrays.asList(payment.getIceAvailableMoney("1"), payment.getAlarmAvailableMoney("1"),
                    payment.getVolatileType(501), payment.getVoliationDesc("1"), payment.enablePayment(0, 0, "1"));
        });
        assertEquals(Arrays.asList(1000000, 500, "1", "无", 0), none);

        BillStrategyDb off = new BillStrategyDb(0, 10.0, 10.0, "child");
        off.setSingleLimit(10.0);
        off.setDayExcessFreeze(1);
        List<Object> disabled = bg(() -> {
            LocalStrategyDataSourceImpl.getInstance().saveBillStrategyDb(off);
            PaymentUtils payment = new PaymentUtils();
            return Arrays.asList(payment.getIceAvailableMoney("1"), payment.getAuditAvailableMoney("1"),
                    payment.getVoliationDesc("1"), payment.enablePayment(0, 0, "1"));
        });
        assertEquals(Arrays.asList(1000000, 1000000, "无", 0), disabled);
    }

    /** The database outlives the test class: other classes' strategies are cleared first, this one's after. */
    @Before
    @After
    public void clear() throws Exception {
        bg(() -> {
            LocalStrategyDataSourceImpl.getInstance().clearBillStrategy();
            LocalStrategyDataSourceImpl.getInstance().deletePayAuditLogDbList(spent);
            return null;
        });
    }

    static PayAuditLogDb pay(String id, double amount, String dealType) {
        PayAuditLogDb log = new PayAuditLogDb();
        log.setId(id);
        log.setAmount(amount);
        log.setDealType(dealType);
        log.setDealTime(System.currentTimeMillis());
        return log;
    }
}
