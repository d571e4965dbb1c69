/*
 * Exposes one boolean configuration flag, false by default, through the interface method, which
 * reads and unboxes the flag's current value on every call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzro;

public final class DisableFirebaseIdFlag implements zzro {
    public static final FlagValue disableFirebaseInstanceId = new FlagBuilder(FlagConfig.defaults()).configure().prepare().defineBoolean("measurement.integration.disable_firebase_instance_id", false);

    @Override // com.google.android.gms.internal.measurement.zzro
    public final boolean c() {
        return ((Boolean) disableFirebaseInstanceId.get()).booleanValue();
    }
}
