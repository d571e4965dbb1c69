/*
 * Remote call that sends a double, together with the request's level and muted flag, to a bound
 * service in a Parcel transaction, then completes the result sink with null.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class WriteDoubleRemoteCall implements RemoteCall {
    public final RequestParams params;
    public final double value;

    public WriteDoubleRemoteCall(RequestParams requestParams, double value) {
        this.params = requestParams;
        this.value = value;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object completionSource) {
        ResultSink resultSink = (ResultSink) completionSource;
        RemoteBinderImpl binder = (ServiceProxy) ((ApiClientHolder) client).getService();
        RequestParams requestParams = this.params;
        double level = requestParams.level;
        int muted = requestParams.muted ? 1 : 0;
        ResultCallback3 callback = BlurFilters.newCallback();
        Parcel parcel = binder.obtainWithDescriptor();
        // The write order is value, level, muted as 0 or 1, then the callback; because a Parcel
        // carries no field names, the receiver must read in the same order.
        parcel.writeDouble(this.value);
        parcel.writeDouble(level);
        int sentinel = ParcelHelper.sentinel;
        parcel.writeInt(muted);
        ParcelHelper.writeCallback(parcel, callback);
        binder.transactVoid(parcel, 7);
        // The sink gets null right after transactVoid returns.
        resultSink.setResult(null);
    }
}
