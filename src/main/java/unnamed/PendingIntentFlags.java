/*
 * Exposes one flag value for PendingIntent flags, chosen once when the class loads.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
   public static final int PENDING_INTENT_MUTABLE_FLAG;

   // FLAG_MUTABLE only on API 31 and up
   static {
      int flag;
      if(Build.VERSION.SDK_INT >= 31) {
         flag = 33554432;
      } else {
         // Zero on older releases, so OR-ing it in changes nothing.
         flag = 0;
      }

      PENDING_INTENT_MUTABLE_FLAG = flag;
   }
}
