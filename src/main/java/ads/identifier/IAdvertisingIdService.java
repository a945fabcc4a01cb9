/*
 * Client-side Binder interface for reading an advertising ID and a limit-ad-tracking flag from a
 * remote service. The proxy wraps an IBinder, writes the interface token into a Parcel, sends a
 * transaction code, rethrows any remote exception stored in the reply, then reads the result.
 */
package ads.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAdvertisingIdService extends IInterface {

    public static abstract class AdvertisingIdStub extends Binder implements IAdvertisingIdService {
        /**
         * Forwards each call to the held IBinder and keeps no other state.
         */
        public static final class AdvertisingIdProxy implements IAdvertisingIdService {

            public IBinder remote;

            public AdvertisingIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getId() throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    // Transaction code 1 selects getId. Flags 0 makes the call synchronous, so it
                    // waits for the reply.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isLimitAdTrackingEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    // Sends the int 1 as the call's only argument after the token.
                    data.writeInt(1);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    // The flag arrives as an int: any non-zero value maps to true, and zero maps
                    // to false.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
