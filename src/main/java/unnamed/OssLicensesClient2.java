/*
 * Client for a Play services binder service named by the IOSSLicenseService descriptor. The
 * constructor passes 185 to GmsServiceClient, and createServiceInterface turns the returned binder
 * into a LicenseServiceStub.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class OssLicensesClient2 extends GmsServiceClient {
    public OssLicensesClient2(Context context, Looper looper, ClickLambda clientSettings, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 185, clientSettings, callbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 12600000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Uses the same descriptor as getServiceDescriptor. A local object that is already a
        // LicenseServiceStub is returned as is; otherwise the binder is wrapped in a new stub.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.oss.licenses.IOSSLicenseService");
        if (localInterface instanceof LicenseServiceStub) {
            return (LicenseServiceStub) localInterface;
        }
        return new LicenseServiceStub(binder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.oss.licenses.IOSSLicenseService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.oss.licenses.service.START";
    }
}
