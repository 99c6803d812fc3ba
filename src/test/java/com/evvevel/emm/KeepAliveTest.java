package com.evvevel.emm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The handshake the helper app makes over KeepAlive: in-process it gets the object, across processes a proxy. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    @Test
    public void handshakeAnswersLocallyAndThroughTheBinder() throws RemoteException {
        final KeepAlive.Stub alive = new KeepAlive.Stub() {
            @Override
            public String sharkHand() {
                return "alive";
            }
        };
        assertSame(alive, KeepAlive.Stub.asInterface(alive));

        // the binder as another process sees it: no local interface, calls go through transact
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return alive.transact(code, data, reply, flags);
            }
        };
        KeepAlive proxy = KeepAlive.Stub.asInterface(remote);
        assertNotSame(alive, proxy);
        assertEquals("alive", proxy.sharkHand());
        assertSame(remote, proxy.asBinder());
    }
}
