package com.cyrinia.library_base.utils;

import static org.junit.Assert.assertEquals;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;

public class NoDoubleClickUtilsTest {
    private static final JoinPoint.StaticPart PART;

    static {
        Factory factory = new Factory("NoDoubleClickUtilsTest.java", NoDoubleClickUtilsTest.class);
        PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.cyrinia.library_base.utils.NoDoubleClickUtilsTest", "android.view.View", "v", "", "void"), 1);
    }

    /**
     * Clicks as a woven listener does; returns how often the click body ran.
     */
    private int click() throws Throwable {
        int[] runs = {0};
        Object[] state = {this, null, Factory.makeJP(PART, this, this, (Object) null)};
        NoDoubleClickUtils.aspectOf().clickGap(new AroundClosure(state) {
            @Override
            public Object run(Object[] args) {
                return runs[0]++;
            }
        }.linkClosureAndJoinPoint(69648));
        return runs[0];
    }

    @Test
    public void clickWithinGapIsDroppedAndLaterOneRuns() throws Throwable {
        click();
        assertEquals(0, click());
        Thread.sleep(1001);
        assertEquals(1, click());
    }
}
