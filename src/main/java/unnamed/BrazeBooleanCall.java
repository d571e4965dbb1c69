/*
 * Wraps one boolean and a selector byte so a single Function0 class can stand for ten different
 * no-argument calls. invoke picks the target static method by kind, passes the stored flag to it
 * and returns whatever that method returns. Both fields are final, so each instance always makes
 * the same call.
 */
package unnamed;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class BrazeBooleanCall implements Function0 {

    public final byte kind;
    public final boolean enabled;

    public BrazeBooleanCall(byte kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 8 each have their own target; any other value, including a negative byte,
        // falls to the default branch.
        switch (kind) {
            case 0: {
                return Braze.e(this.enabled);
            }
            case 1: {
                return Braze.p0(this.enabled);
            }
            case 2: {
                return Braze.n0(this.enabled);
            }
            case 3: {
                return Braze.Companion.a(this.enabled);
            }
            case 4: {
                return BrazeGeofenceManager.e(this.enabled);
            }
            case 5: {
                return BrazeGeofenceManager.x(this.enabled);
            }
            case 6: {
                return BrazeGeofenceManager.c(this.enabled);
            }
            case 7: {
                return DefaultBrazeImageLoader.l(this.enabled);
            }
            case 8: {
                return InAppMessageManagerBase.c(this.enabled);
            }
            default: {
                return com.braze.storage.t0.a(this.enabled);
            }
        }
    }

}
