package com.cyrinia.library_base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cyrinia.backend.StrategyServer;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import me.goldze.mvvmhabit.utils.MmkvUtils;

/** The Authorization header the app sends, and HttpFilter's token refresh on 609/614/611. */
@RunWith(RobolectricTestRunner.class)
public class HttpAuthTest {
    private static StrategyServer server;
    private final MmkvUtils mmkv = MmkvUtils.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StrategyServer.start();
    }

    // The stored token goes out from the second call on, with or without a push id.
    @Test
    public void authorizationHeader() {
        mmkv.putString("token", "bearer t1");
        mmkv.putString("alipushid", "a1");
        assertEquals("23423423423", HttpJsonUtils.getHttpHeader().get("Authorization"));
        Map<String, String> header = HttpJsonUtils.getHttpHeader();
        assertEquals("bearer t1", header.get("Authorization"));
        assertEquals("a1", header.get("aliDeviceId"));
        mmkv.putString("alipushid", "");
        assertEquals("bearer t1", HttpJsonUtils.getHttpHeader().get("Authorization"));
    }

    // A reply of 609 (unknown token), 614 (expired) or 611 (another device's) fetches a new token
    // and the call is retried with it; twice round, more refreshes than the five retries allowed.
    @Test
    public void staleTokenRefreshedAndCallRetried() throws Exception {
        String dev = "dev" + System.nanoTime();
        mmkv.putString("device_code", dev);
        mmkv.putString("alipushid", "a1");
        StrategyRepository repo = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
        String userId = repo.getToken().blockingFirst().getData().getUserId();
        server.add("appCates", "{app_id:'com.game', cateid:'3'}");
        for (int round = 0; round < 2; round++) {
            server.add("tokens", "{token:'old" + round + "', deviceId:'" + dev + "', time:0}");
            server.add("tokens", "{token:'other" + round + "', deviceId:'elsewhere'}");
            for (String stale : new String[]{"bearer none", "bearer old" + round, "bearer other" + round}) {
                mmkv.putString("token", stale);
                assertEquals(userId, repo.findUserInfo().blockingFirst().getUserId());
                assertFalse(stale.equals(mmkv.getString("token")));
            }
        }
        mmkv.putString("token", "bearer none");
        assertEquals("3", repo.recongnizeApp(Collections.singletonList("com.game")).blockingFirst().get(0).getCateId());
    }
}
