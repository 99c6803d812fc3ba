package com.cyrinia.library_base.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cyrinia.library_base.base.IModuleInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModuleLifecycleConfigTest {
    static final List<String> calls = new ArrayList<>();

    public static class RecordingInit implements IModuleInit {
        @Override
        public boolean onInitAhead(Application application) {
            return calls.add("ahead");
        }

        @Override
        public boolean onInitLow(Application application) {
            return calls.add("low");
        }
    }

    @Test
    public void missingInitClassIsSkippedAndTheRestStillRun() {
        String[] names = ModuleLifecycleReflexs.initModuleNames;
        ModuleLifecycleReflexs.initModuleNames = new String[]{"com.cyrinia.module_absent.AbsentModuleInit",
                RecordingInit.class.getName()};
        try {
            calls.clear();
            Application app = RuntimeEnvironment.getApplication();
            ModuleLifecycleConfig.getInstance().initModuleAhead(app);
            ModuleLifecycleConfig.getInstance().initModuleLow(app);
            assertEquals(List.of("ahead", "low"), calls);
        } finally {
            ModuleLifecycleReflexs.initModuleNames = names;
        }
    }
}
