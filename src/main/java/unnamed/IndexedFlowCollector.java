/*
 * Flow collector that passes each emitted value to an action together with its zero-based position
 * in the stream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowCollector implements FlowCollector {
   public int index;
   public final Function3 action;

   public IndexedFlowCollector(Function3<? super Integer, Object, ? super Continuation<? super Unit>, ? extends Object> action) {
      this.action = action;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      int index = this.index;
      // The counter advances before the action runs, so the first emit sees 0 and the second sees
      // 1.
      this.index = index + 1;
      boolean overflowed;
      // After Integer.MAX_VALUE emits the counter wraps to a negative number, which is reported as
      // overflow rather than passed on as an index.
      if(index >= 0) {
         overflowed = false;
      } else {
         overflowed = true;
      }

      if(overflowed) {
         throw new ArithmeticException("Index overflow has happened");
      } else {
         Object result = this.action.invoke(Integer.valueOf(index), value, continuation);
         // A suspended result is passed through so the caller suspends; otherwise the action's
         // result is replaced by Unit.
         if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }

         return Unit.INSTANCE;
      }
   }
}
