/*
 * Single shared checkpoint marker whose toString returns its own name.
 */
package unnamed;

public final class WebCheckoutOpened extends com.revenuecat.purchases.ui.revenuecatui.checkpoints.b {
   public static final WebCheckoutOpened INSTANCE = new WebCheckoutOpened();

   @Override
   public final String toString() {
      return "WebCheckoutOpened";
   }
}
