/*
 * Zero-argument callback that passes one TextFieldActionCall to a Debounce each time it runs,
 * built from the onAction and TextFieldState held here. The kind byte chosen at construction is
 * copied into that call. Kinds 0 to 4 pass through unchanged, and any other value, negatives
 * included, becomes 5, so TextFieldActionCall receives only kinds 0 to 5 from this class.
 */
package unnamed;

import com.global.design_system.button.Debounce;
import com.global.design_system.text_field.TextFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DebouncedActionLambda implements Function0 {
   public final byte kind;
   public final Debounce debounce;
   public final Function1 onAction;
   public final TextFieldState textFieldState;

   public DebouncedActionLambda(Debounce debounce, Function1 onAction, TextFieldState textFieldState, byte kind) {
      this.kind = kind;
      this.debounce = debounce;
      this.onAction = onAction;
      this.textFieldState = textFieldState;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      TextFieldState textFieldState = this.textFieldState;
      Function1 onAction = this.onAction;
      Debounce debounce = this.debounce;
      switch(kind) {
      case 0:
         debounce.invoke(new TextFieldActionCall(onAction, textFieldState, (byte)0));
         break;
      case 1:
         debounce.invoke(new TextFieldActionCall(onAction, textFieldState, (byte)1));
         break;
      case 2:
         debounce.invoke(new TextFieldActionCall(onAction, textFieldState, (byte)2));
         break;
      case 3:
         debounce.invoke(new TextFieldActionCall(onAction, textFieldState, (byte)3));
         break;
      case 4:
         debounce.invoke(new TextFieldActionCall(onAction, textFieldState, (byte)4));
         break;
      default:
         debounce.invoke(new TextFieldActionCall(onAction, textFieldState, (byte)5));
      }

      // Unit is returned for every kind; whether onAction runs is left to the Debounce.
      return Unit.INSTANCE;
   }
}
