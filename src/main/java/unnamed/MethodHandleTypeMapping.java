/*
 * Only PUT_FIELD and PUT_STATIC_FIELD get case numbers, 1 and 2, and every other HandleType slot
 * stays 0.
 */
package unnamed;

import org.assertj.core.internal.bytebuddy.utility.JavaConstant;

// Ordinal lookup table for switches over HandleType
public abstract class MethodHandleTypeMapping {
   /**
    * Sized from the enum's values at load time, so every ordinal has a slot.
    */
   public static final int[] $SwitchMap$org$assertj$core$internal$bytebuddy$utility$JavaConstant$MethodHandle$HandleType = new int[JavaConstant.MethodHandle.HandleType.values().length];

   static {
      // A NoSuchFieldError for a constant missing at run time is swallowed, leaving that slot at 0
      // instead of failing class loading.
      try {
         $SwitchMap$org$assertj$core$internal$bytebuddy$utility$JavaConstant$MethodHandle$HandleType[JavaConstant.MethodHandle.HandleType.PUT_FIELD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$org$assertj$core$internal$bytebuddy$utility$JavaConstant$MethodHandle$HandleType[JavaConstant.MethodHandle.HandleType.PUT_STATIC_FIELD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
