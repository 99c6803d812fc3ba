package com.cyrinia.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrelix.ssbox.sdk.SSBoxSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import com.tencent.mmkv.MMKV;
import me.goldze.mvvmhabit.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void startBootsModulesMmkvRouterAndSandbox() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertNotNull(Utils.getContext());
        List<String> hooks = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.endsWith("-- onInitAhead") || item.msg.endsWith("-- onInitLow")) {
                hooks.add(item.msg);
            }
        }
        assertTrue(hooks.contains("登录模块初始化 -- onInitAhead"));
        // every Ahead hook runs before the first Low hook
        assertTrue(hooks.indexOf("基础层初始化 -- onInitLow") > hooks.lastIndexOf("登录模块初始化 -- onInitAhead"));
        assertTrue(hooks.contains("登录模块初始化 -- onInitLow"));

        MMKV.defaultMMKV().encode("device_code", "abc");
        assertEquals("abc", MMKV.defaultMMKV().decodeString("device_code", null));
        assertNotNull(ARouter.getInstance().build("/sign/Login"));
        assertEquals("com.ixvatec.student", SSBoxSdk.getInstance().getPkgName());
    }
}
