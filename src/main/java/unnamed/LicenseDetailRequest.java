/*
 * Fetches the license detail text for one LicenseInfo from the Google Play services OSS licenses
 * service and passes it to a ResultCallback. execute casts the client and gets its service while
 * synchronized on the client. It writes the interface token and the license name into a Parcel,
 * sends it with transaction code 4 and reads one string back. Any failure is rethrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

public final class LicenseDetailRequest extends ApiCallback {
   public final LicenseInfo licenseInfo;

   public LicenseDetailRequest(OssLicensesClient client, LicenseInfo licenseInfo) {
      this.licenseInfo = licenseInfo;
   }

   @Override
   public final void execute(Api.AnyClient client, ResultCallback callback) {
      try {
         ServiceClient serviceClient = (OssLicensesClient2) client;
         LicenseInfo info = this.licenseInfo;
         String detail;
         synchronized (serviceClient) {
            LicenseServiceStub service = null;
            try {
               // lets the checked DeadObjectException be caught below
               if (false) {
                  throw (DeadObjectException) null;
               }
               service = (LicenseServiceStub) serviceClient.getService();
            } catch (DeadObjectException | IllegalStateException e) {
            }
            // A DeadObjectException or IllegalStateException from getService leaves service null;
            // either one becomes this RemoteException.
            if (service == null) {
               throw new RemoteException("no service for getLicenseDetail call");
            }
            String name = info.name;
            Parcel request = Parcel.obtain();
            // Binder services check the interface token before reading arguments, so it is written
            // first.
            request.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
            request.writeString(name);
            Parcel reply = service.transact(request, 4);
            detail = reply.readString();
            reply.recycle();
         }
         // This runs after the synchronized block ends, so the callback does not hold the client's
         // lock.
         callback.onResult(detail);
      } catch (Throwable thrown) {
         // Any Throwable, including the RemoteException above, propagates unchanged and without
         // wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Its declared return type lets the call site say "throw", so the compiler treats that
      // branch as ending; the method never actually returns.
      throw (T) thrown;
   }
}
