/*
 * Client-side binder proxy for the advertising id service. Each call writes the interface token
 * and any arguments into a request parcel, sends it through transact under a transaction code, and
 * reads the answer from the reply: code 1 yields a string, code 2 a boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads_identifier.zzf;

public final class AdvertisingIdServiceProxy implements zzf, IInterface {
  public final IBinder remote;

  /**
   * @param remote binder of the advertising id service
   */
  public AdvertisingIdServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final boolean d() throws RemoteException {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

    // boolean argument, always true
    data.writeInt(1);

    Parcel res = transact(data, 2);

    // Any nonzero int in the reply reads as true.
    boolean isLAT = res.readInt() != 0;
    res.recycle();

    return isLAT;
  }

  @Override
  public final String e() throws RemoteException {
    Parcel data = Parcel.obtain();

    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

    Parcel res = transact(data, 1);

    String result = res.readString();

    res.recycle();

    return result;
  }

  /**
   * Returns the reply after readException has rethrown any exception the remote side wrote. The
   * request parcel is recycled in every case; the reply is recycled here only on a
   * RuntimeException, otherwise the caller reads and recycles it.
   */
  public final Parcel transact(Parcel data, int code) throws RemoteException {
    Parcel res = Parcel.obtain();

    try {
      remote.transact(code, data, res, /* flags */ 0);
      res.readException();
    } catch (RuntimeException e) {
      res.recycle();
      throw e;
    } finally {
      data.recycle();
    }

    return res;
  }
}
