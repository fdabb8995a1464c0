/*
 * The binder interface of the platform telephony service, as the AIDL compiler writes it for the
 * one call the app makes (endCall). PhoneListenerService reaches it through ServiceManager.
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * endCall is the only method, so a proxy built from any telephony binder can issue this one
 * transaction and no other.
 */
public interface ITelephony extends IInterface {
    boolean endCall() throws RemoteException;

    abstract class Stub extends Binder implements ITelephony {
        /**
         * Both sides check this interface token, so it must match the service's token or the call
         * is refused.
         */
        private static final String DESCRIPTOR = "com.android.internal.telephony.ITelephony";
        /**
         * Transaction codes start at FIRST_CALL_TRANSACTION, and endCall is the first and only
         * one.
         */
        static final int TRANSACTION_endCall = IBinder.FIRST_CALL_TRANSACTION;

        /**
         * A null binder gives null. A binder in this process that already implements ITelephony is
         * returned as is. Any other binder is wrapped in a Proxy that marshals each call.
         */
        public static ITelephony asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ITelephony) return (ITelephony) local;
            return new Proxy(binder);
        }

        private static final class Proxy implements ITelephony {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean endCall() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written before any argument. endCall has no arguments, so
                    // it is the whole request.
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_endCall, data, reply, 0);
                    // readException rethrows, on this side, any exception the service wrote into
                    // the reply, before the result is read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // The finally block returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
