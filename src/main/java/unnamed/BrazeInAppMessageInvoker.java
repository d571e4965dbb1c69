/*
 * When invoked, passes the captured event to Braze.s0 for kind 0 and to Braze.b for any other
 * kind, returning that result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class BrazeInAppMessageInvoker implements Function0 {
   public final byte kind;
   public final InAppMessageEvent event;

   public BrazeInAppMessageInvoker(InAppMessageEvent event, byte kind) {
      this.kind = kind;
      this.event = event;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      InAppMessageEvent event = this.event;
      switch (kind) {
         case 0:
            return Braze.s0(event);
         default:
            // Every nonzero kind lands here.
            return Braze.b(event);
      }
   }
}
