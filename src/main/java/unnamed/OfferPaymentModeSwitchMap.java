/*
 * Maps OfferPaymentMode ordinals to case numbers 1 to 3 for switch statements, sizing the table
 * from values() so that every constant has a slot.
 */
package unnamed;

import com.revenuecat.purchases.models.OfferPaymentMode;

public abstract class OfferPaymentModeSwitchMap {
   public static final int[] $SwitchMap$com$revenuecat$purchases$models$OfferPaymentMode;

   static {
      int[] paymentModes = new int[OfferPaymentMode.values().length];
      // A constant missing at runtime only leaves its slot at 0 instead of failing class
      // initialization.
      try {
         paymentModes[OfferPaymentMode.FREE_TRIAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentModes[OfferPaymentMode.SINGLE_PAYMENT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentModes[OfferPaymentMode.DISCOUNTED_RECURRING_PAYMENT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$revenuecat$purchases$models$OfferPaymentMode = paymentModes;
   }
}
