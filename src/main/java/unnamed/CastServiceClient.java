/*
 * Configures a Google Play services binding to the Cast device controller service: the base client
 * gets the value 161, the descriptor and bind action name the service, the Cast feature set is
 * required, and a bound IBinder is turned into a CastServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class CastServiceClient extends GmsServiceClient {
    public CastServiceClient(Context context, Looper looper, ClickLambda clickLambda, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 161, clickLambda, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
        // A local object that is already a CastServiceProxy is reused as is; otherwise the remote
        // binder is wrapped, and the descriptor must match getServiceDescriptor.
        return queryLocalInterface instanceof CastServiceProxy ? (CastServiceProxy) queryLocalInterface : new CastServiceProxy(iBinder, "com.google.android.gms.cast.internal.ICastService", (byte) 1);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return CastFeatureSets.CAST_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }
}
