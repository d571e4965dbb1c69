/*
 * Packages a Braze notification payload with a variant code as a no-argument function; invoke
 * forwards the stored payload to one of three static push helpers chosen by the code.
 */
package unnamed;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationSupplier implements Function0 {
    public final byte variant;
    public final BrazeNotificationPayload payload;
    public BrazeNotificationSupplier(BrazeNotificationPayload payload, byte variant) {
        this.variant = variant;
        this.payload = payload;
    }
    @Override
    public final Object invoke() {
        byte variant = this.variant;
        BrazeNotificationPayload payload = this.payload;
        switch (variant) {
            case 0:
                return ((BrazeNotificationFactory.Companion) null).a(payload);
            case 1:
                return BrazeNotificationUtils.F(payload);
            // Any code other than 0 or 1, not only 2, reaches the push receiver companion.
            default:
                return BrazePushReceiver.Companion.w(payload);
        }
    }
}
