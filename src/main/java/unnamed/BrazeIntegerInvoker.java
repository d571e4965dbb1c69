/*
 * Function0 that forwards its captured Integer to one of five Braze static methods chosen by kind:
 * 0 to BrazeInAppMessageManager.b0, 1 to w, 2 to j0 and 3 to b on BrazeNotificationUtils, and 4 or
 * any other kind to com.braze.managers.g0.b.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeIntegerInvoker implements Function0 {
   public final byte kind;
   public final Integer value;

   public BrazeIntegerInvoker(Integer value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Integer value = this.value;
      switch (kind) {
         case 0:
            return BrazeInAppMessageManager.b0(value);
         case 1:
            return BrazeNotificationUtils.w(value);
         case 2:
            return BrazeNotificationUtils.j0(value);
         case 3:
            return BrazeNotificationUtils.b(value);
         case 4:
            return com.braze.managers.g0.b(value);
         default:
            return com.braze.managers.g0.b(value);
      }
   }
}
