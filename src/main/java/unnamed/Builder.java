/*
 * Holds mutable cast settings with defaults and turns them into a CastConfig in build(). Media
 * config, extra config and extra options fall back to CastConfig constants, and several
 * constructor flags are fixed to false.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzhc;

import java.util.ArrayList;
import java.util.List;

public final class Builder {
    public String applicationId;
    public boolean stopReceiverOnEnd;
    private List namespaces = new ArrayList();
    public final CastLaunchConfig launchConfig = new CastLaunchConfig();
    public boolean resumeSavedSession = true;
    public zzhc mediaConfig = zzhc.zzb();
    public boolean reconnectionEnabled = true;
    /**
     * 0.05000000074505806 is the float 0.05f widened to double.
     */
    public final double volumeDelta = 0.05000000074505806d;
    public boolean optionalFeatureEnabled = false;
    private final List extraFeatures = new ArrayList();
    public final boolean enabledByDefault = true;

    public final CastConfig build() {
        // mediaConfig.zza receives CastConfig.DEFAULT_MEDIA_CONFIG, and its result is cast to
        // CastMediaConfig; a result of any other type fails the cast.
        CastMediaConfig castMediaConfig = (CastMediaConfig) this.mediaConfig.zza(CastConfig.DEFAULT_MEDIA_CONFIG);
        CastExtraConfig extraConfig = CastConfig.DEFAULT_EXTRA_CONFIG;
        Checks.checkNotNull(extraConfig, "use Optional.orNull() instead of Optional.or(null)");
        CastExtraOptions extraOptions = CastConfig.DEFAULT_EXTRA_OPTIONS;
        Checks.checkNotNull(extraOptions, "use Optional.orNull() instead of Optional.or(null)");
        // Arguments are positional: the literal false values and the two default constants cannot
        // be set through this builder.
        return new CastConfig(this.applicationId, this.namespaces, this.stopReceiverOnEnd, this.launchConfig, this.resumeSavedSession, castMediaConfig, this.reconnectionEnabled, this.volumeDelta, false, false, this.optionalFeatureEnabled, this.extraFeatures, this.enabledByDefault, false, extraConfig, extraOptions, false, false);
    }
}
