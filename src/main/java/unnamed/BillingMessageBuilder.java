/*
 * Subclass of the billing library's p that only passes r to its superclass and adds zzhc.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhc;

public final class BillingMessageBuilder
    extends com.google.android.gms.internal.play_billing.p implements zzhc {

  public BillingMessageBuilder(com.google.android.gms.internal.play_billing.r r) {
    super(r);
  }
}
