/*
 * Subclass of the Play Billing internal class p that also implements zzhc. It passes its single
 * constructor argument to the superclass and adds nothing else.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhc;

public final class PlayBillingResponseWrapper extends com.google.android.gms.internal.play_billing.p implements zzhc {
    public PlayBillingResponseWrapper(com.google.android.gms.internal.play_billing.r response) {
        super(response);
    }
}
