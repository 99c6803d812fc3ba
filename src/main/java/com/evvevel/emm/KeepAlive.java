/*
 * Defines a one-call Binder interface whose sharkHand returns a String across processes. Clients
 * pass a received IBinder to Stub.asInterface. The Proxy marshals the call as transaction code 1
 * after the descriptor token, and Stub.onTransact checks the token, runs the service's sharkHand
 * and writes the reply. A default implementation, which can be set once, answers calls that the
 * remote side does not handle.
 */
package com.evvevel.emm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface KeepAlive extends IInterface {
    String sharkHand() throws RemoteException;

    public static abstract class Stub extends Binder implements KeepAlive {
        private static final String DESCRIPTOR = "com.evvevel.emm.KeepAlive";
        static final int TRANSACTION_sharkHand = 1;

        /**
         * Registering under the descriptor lets asInterface get this same object back from
         * queryLocalInterface for callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, "com.evvevel.emm.KeepAlive");
        }

        /**
         * A null binder gives null; a local KeepAlive is returned as is, with no marshalling; any
         * other binder is wrapped in a new Proxy.
         */
        public static KeepAlive asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface ii = obj.queryLocalInterface("com.evvevel.emm.KeepAlive");
                return (ii != null && ii instanceof KeepAlive) ? (KeepAlive)ii : new Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    data.enforceInterface("com.evvevel.emm.KeepAlive");
                    String _result = this.sharkHand();
                    // The exception header is written before the string to match the
                    // readException-then-readString order in Proxy.sharkHand.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                // For this code only the descriptor string is written back, and no interface token
                // is checked.
                case 1598968902:
                    reply.writeString("com.evvevel.emm.KeepAlive");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements KeepAlive {
            private IBinder mRemote;
            public static KeepAlive sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.evvevel.emm.KeepAlive";
            }

            public String sharkHand() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String result;
                try {
                    _data.writeInterfaceToken("com.evvevel.emm.KeepAlive");
                    boolean _status = this.mRemote.transact(1, _data, _reply, 0);
                    // When transact reports the code as unhandled and a default is set, that
                    // default answers instead of the reply; the finally block still recycles both
                    // Parcels.
                    if (!_status && KeepAlive.Stub.getDefaultImpl() != null) {
                        result = KeepAlive.Stub.getDefaultImpl().sharkHand();
                        return result;
                    }

                    _reply.readException();
                    result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }
        }

        /**
         * A null argument returns false and leaves the slot open; once a non-null implementation
         * is stored, any further call throws.
         */
        public static boolean setDefaultImpl(KeepAlive impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static KeepAlive getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    class Default implements KeepAlive {
        public String sharkHand() throws RemoteException {
            return null;
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
