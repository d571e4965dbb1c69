/*
 * Reads a boolean measurement flag, built once at class load under a fixed name with false. zza
 * unboxes the flag's value on every call, so a null value would throw.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzri;

public final class SgtmUploadFlag implements zzri {
    public static final FlagValue uploadOnBackgroundedFlag = new FlagBuilder(FlagConfig.defaultConfig()).configure().prepare().createBooleanFlag(
            "measurement.sgtm.client.upload_on_backgrounded.dev", false);

    @Override
    public final boolean zza() {
        return (Boolean) uploadOnBackgroundedFlag.get();
    }
}
