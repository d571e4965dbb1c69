/*
 * A Google Play services client for the client telemetry service. It supplies what the base
 * ServiceClient needs in order to bind: service descriptor, start action, minimum version, feature
 * list and connection extras. Its only per-instance state is telemetryOptions, whose apiName, when
 * set, is sent in those extras.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public final class TelemetryClient extends ServiceClient {
    public final TelemetryOptions telemetryOptions;

    public TelemetryClient(Context context, Looper looper, ClientSettings settings, TelemetryOptions telemetryOptions, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        super(context, looper, 270, settings, callbacks, listener);
        this.telemetryOptions = telemetryOptions;
    }

    @Override
    public final boolean isOptionEnabled() {
        return true;
    }

    @Override
    public final int getMinVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createInterface(IBinder binder) {
        // A null binder gives null. When the binder offers a local interface of the expected type,
        // that object is reused directly. Otherwise the binder is wrapped in a new proxy under the
        // same descriptor.
        if (binder == null) {
            return null;
        }
        IInterface service = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (service instanceof ServiceBinderProxy) {
            return (ServiceBinderProxy) service;
        }
        return new ServiceBinderProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", (byte) 0);
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return TelemetryFeatures.features;
    }

    @Override
    public final Bundle getExtraArgs() {
        TelemetryOptions telemetryOptions = this.telemetryOptions;
        // Null options throw NullPointerException here, before the bundle is built.
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String apiName = telemetryOptions.apiName;
        if (apiName != null) {
            // When apiName is null the "api" key is left out entirely, so an empty bundle is
            // returned.
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        // The same descriptor string that createInterface queries and passes to the proxy.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
