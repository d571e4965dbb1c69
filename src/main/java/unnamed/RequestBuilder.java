/*
 * Collects a remote call, feature array, flag and mode; build requires a non-null call through
 * Preconditions3.check and then passes everything to TaskCall.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class RequestBuilder {
    public boolean flag;
    public RemoteCall call;
    public ApiFeature[] features;
    public short mode;

    public final TaskCall build() {
        Preconditions3.check("execute parameter required", (this.call != null));
        return new TaskCall(this, this.features, this.flag, this.mode);
    }
}
