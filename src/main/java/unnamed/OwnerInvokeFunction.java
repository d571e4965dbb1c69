/*
 * Zero-argument function that reads OwnerComponent.MODE, then returns whatever the held owner's
 * createValue produces.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class OwnerInvokeFunction implements Function0 {
   public final OwnerComponent owner;

   public OwnerInvokeFunction(OwnerComponent owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int mode = OwnerComponent.MODE;
      return this.owner.createValue();
   }
}
