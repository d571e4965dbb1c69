/*
 * Compose action that writes a boolean into a MutableState and then runs a callback; kind 0 writes
 * true and every other kind writes false. The two constructors take the same arguments in a
 * different order and otherwise behave the same.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetBooleanStateAction implements Function0 {
   public final byte kind;
   public final MutableState state;
   public final Function0 callback;
   public SetBooleanStateAction(Function0 function0, MutableState mutableState, byte kind) {
      this.kind = kind;
      this.callback = function0;
      this.state = mutableState;
   }

   public SetBooleanStateAction(MutableState mutableState, Function0 function0, byte kind) {
      this.kind = kind;
      this.state = mutableState;
      this.callback = function0;
   }
   
    @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
             // The state is written before the callback runs, so the callback sees the new value.
             this.state.setValue(true);
            this.callback.invoke();
            return Unit.INSTANCE;
         case 1:
             this.state.setValue(false);
            this.callback.invoke();
            return Unit.INSTANCE;
         case 2:
             this.state.setValue(false);
            this.callback.invoke();
            return Unit.INSTANCE;
         default:
             this.state.setValue(false);
            this.callback.invoke();
            return Unit.INSTANCE;
      }
   }
}
