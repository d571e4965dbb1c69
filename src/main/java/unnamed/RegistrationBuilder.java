/*
 * Collects the parts of a registration. In build, it checks that the register call, unregister
 * call, holder and the holder's key are all set, then pairs a register adapter with an unregister
 * adapter that shares that key. features and minVersion are passed on unchecked.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class RegistrationBuilder {
    public RemoteCall registerCall;
    public RemoteCall unregisterCall;
    public PendingRequest holder;
    public ApiFeature[] features;
    public short minVersion;

    public final RegistrationPair build() {
        Checks.checkState("Must set register function", this.registerCall != null);
        Checks.checkState("Must set unregister function", this.unregisterCall != null);
        Checks.checkState("Must set holder", this.holder != null);
        MediaItemRef key = this.holder.key;
        Checks.checkNotNull(key, "Key must not be null");
        return new RegistrationPair(
                new RegisterCallAdapter(this, this.holder, this.features, this.minVersion),
                new UnregisterCallAdapter(this, key));
    }
}
