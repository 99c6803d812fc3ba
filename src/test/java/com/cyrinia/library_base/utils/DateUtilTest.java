package com.cyrinia.library_base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.TimeZone;

public class DateUtilTest {
    private TimeZone zone;

    @Before
    public void shanghai() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void dayBoundaries() {
        long midnight = DateUtil.strToDate("2024-03-10").getTime();
        assertEquals(1710000000000L, midnight); // 2024-03-10 00:00 +08:00
        assertEquals(midnight, DateUtil.getClockTimestamp(midnight + 15 * 3600000L + 123));
        assertEquals(midnight + 86399000L, DateUtil.strToDateLong(DateUtil.getendTimeOfDay("2024-03-10")).getTime());
        assertEquals(midnight, DateUtil.strToDateLong(DateUtil.getstartTimeOfDay("2024-03-10")).getTime());
        assertEquals("23:59", DateUtil.longToDateStringToday(midnight + 86400000L - 1));
    }

    @Test
    public void monthStartAndEnd() {
        assertEquals("2024-02-01", DateUtil.getStartDayOfMonth("2024-02-15"));
        assertEquals("2024-02-29", DateUtil.getEndDateOfMonth("2024-02-15"));
        assertEquals("2023-12-31", DateUtil.getEndDateOfMonth("2023-12-31"));
    }

    @Test
    public void weekIndexStartsMondayAndNamesFollowDateTimeText() {
        assertEquals("星期一", DateUtil.getWeek("2024-03-11"));
        long sunday = DateUtil.strToDate("2024-03-10").getTime() + 8 * 3600000L;
        assertEquals("星期日", DateUtil.getWeek(DateUtil.longToDateString(sunday)));
        String today = DateUtil.getWeek(DateUtil.getStringDateShort());
        assertEquals(Arrays.asList("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日").indexOf(today),
                DateUtil.getWeekOfDate());
    }
}
