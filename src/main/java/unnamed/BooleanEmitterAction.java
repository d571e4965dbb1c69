/*
 * Adapts a no-argument callback into a Single result. Calling it pushes a Boolean to the stored
 * emitter and returns Unit.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanEmitterAction implements Function0 {
   public final byte mode;
   public final SingleEmitter emitter;

   public BooleanEmitterAction(SingleEmitter emitter, byte mode) {
      this.mode = mode;
      this.emitter = emitter;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      SingleEmitter emitter = this.emitter;
      // Mode 0 emits true, and every other mode value emits false, so only a zero byte yields
      // true.
      switch (mode) {
         case 0:
            emitter.onSuccess(Boolean.TRUE);
            return Unit.INSTANCE;
         default:
            emitter.onSuccess(Boolean.FALSE);
            return Unit.INSTANCE;
      }
   }
}
