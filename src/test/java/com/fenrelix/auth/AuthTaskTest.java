package com.fenrelix.auth;

import static android.Manifest.permission.READ_PHONE_STATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;

import com.fenrelix.licence.LicenceServer;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The licence check against the licence server stand-in, which grants nothing. */
@RunWith(RobolectricTestRunner.class)
public class AuthTaskTest {
    static LicenceServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LicenceServer.start();
    }

    @Test
    public void licenceCheckIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        Signature sign = new Signature("3082abcd");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{sign};

        String code = AuthTask.getInstance().setContext(app).setAuthCode("u1").setPackageName(app.getPackageName())
                .awaitResult(10, TimeUnit.SECONDS);

        assertEquals("10001", code); // the client's code for a non-200 answer
        List<JsonObject> asked = server.requests();
        JsonObject req = asked.get(asked.size() - 1);
        assertEquals("860000000000001", req.get("imei").getAsString());
        assertEquals("u1", req.get("userId").getAsString());
        assertEquals(app.getPackageName(), req.get("pkgName").getAsString());
        assertEquals(String.valueOf(sign.toCharsString().hashCode()), req.get("sign").getAsString());
    }

    @Test
    public void emptyAuthCodeOrMissingImeiStopsBeforeAnyRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            AuthTask.getInstance().setContext(app).setAuthCode("").awaitResult(1, TimeUnit.SECONDS);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Authentic code is empty.", e.getMessage());
        }
        int before = server.requests().size();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature("ab")};
        shadowOf(app).grantPermissions(READ_PHONE_STATE);
        try {
            AuthTask.getInstance().setContext(app).setAuthCode("u1").setPackageName(app.getPackageName()).awaitResult(10, TimeUnit.SECONDS);
            fail();
        } catch (Exception e) {
            assertTrue(e.getCause().getCause() instanceof IllegalStateException);
            assertEquals("Can not obtain IMEI of device", e.getCause().getCause().getMessage());
        }
        assertEquals(before, server.requests().size());
    }
}
