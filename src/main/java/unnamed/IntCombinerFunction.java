/*
 * Wraps an Integer-combining function in Function2Adapter, with null as the adapter's second
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntCombinerFunction extends Function2Adapter {
   public IntCombinerFunction(Function2<? super Integer, ? super Integer, Integer> function) {
      super(function, null);
   }
}
