/*
 * Builder for a billing message. Each setter first calls e() and then passes the message in b,
 * cast to s0, with the new value to a static s0 setter.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhc;

public final class PlayBillingBuilder extends com.google.android.gms.internal.play_billing.p implements zzhc {
    public PlayBillingBuilder(com.google.android.gms.internal.play_billing.r message) {
        super(message);
    }

    public final void setEnabled(boolean enabled) {
        e();
        com.google.android.gms.internal.play_billing.s0.v((com.google.android.gms.internal.play_billing.s0) this.b, enabled);
    }

    public final void setCount(int count) {
        e();
        com.google.android.gms.internal.play_billing.s0.w((com.google.android.gms.internal.play_billing.s0) this.b, count);
    }
}
