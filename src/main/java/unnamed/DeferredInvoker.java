/*
 * Defers work until invoked: each invoke reads the source's current value and hands it, together
 * with the source itself, to TaskHelper.bind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DeferredInvoker implements Function0 {
   public final DataSource2 source;

   public DeferredInvoker(DataSource2 source) {
      this.source = source;
   }

   @Override
   public final Object invoke() {
      DataSource2 source = this.source;
      return TaskHelper.bind(source.getValue(), source);
   }
}
