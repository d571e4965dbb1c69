/*
 * Holds every argument of one DropdownTextField call so the composition can make that call again
 * later with the same values. On invoke it takes the Composer given at that moment and replays the
 * stored arguments, together with the stored flag words. The first changed word gets its lowest
 * bit set before both words go through updateChangedFlags, while the defaults word is passed
 * exactly as stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.design_system.text_field.DropdownTextFieldKt;
import com.global.design_system.text_field.State;
import com.global.design_system.text_field.TextFieldState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropdownTextFieldComposable implements Function2 {
   public final Modifier modifier;
   public final Modifier textFieldModifier;
   public final State state;
   public final List options;
   public final TextFieldState textFieldState;
   public final String label;
   public final String placeholder;
   public final boolean enabled;
   public final boolean readOnly;
   public final boolean expanded;
   public final Function1 onOptionSelected;
   public final Function1 onExpandedChange;
   /**
    * changed and changed1 are the two flag words handed in at construction and defaults is the
    * third; they are stored untouched so every replay starts from the same values.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public DropdownTextFieldComposable(Modifier modifier, Modifier textFieldModifier, State state, List options, TextFieldState textFieldState, String label, String placeholder, boolean enabled, boolean readOnly, boolean expanded, Function1 onOptionSelected, Function1 onExpandedChange, int changed, int changed1, int defaults) {
      this.modifier = modifier;
      this.textFieldModifier = textFieldModifier;
      this.state = state;
      this.options = options;
      this.textFieldState = textFieldState;
      this.label = label;
      this.placeholder = placeholder;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.expanded = expanded;
      this.onOptionSelected = onOptionSelected;
      this.onExpandedChange = onExpandedChange;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The Composer passed to this call, not one captured earlier, is the one DropdownTextField
      // composes into; the int argument is only unboxed.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      Modifier modifier = this.modifier;
      Modifier textFieldModifier = this.textFieldModifier;
      State state = this.state;
      List options = this.options;
      TextFieldState textFieldState = this.textFieldState;
      String label = this.label;
      String placeholder = this.placeholder;
      boolean enabled = this.enabled;
      boolean readOnly = this.readOnly;
      boolean expanded = this.expanded;
      Function1 onOptionSelected = this.onOptionSelected;
      Function1 onExpandedChange = this.onExpandedChange;
      // Only this first word gets the lowest bit; changed1 is normalized without it.
      int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
      int changedFlags1 = ComposeUtils.updateChangedFlags(this.changed1);
      DropdownTextFieldKt.DropdownTextField(modifier, textFieldModifier, state, options, textFieldState, label, placeholder, enabled, readOnly, expanded, onOptionSelected, onExpandedChange, composer, changedFlags, changedFlags1, this.defaults);
      return Unit.INSTANCE;
   }
}
