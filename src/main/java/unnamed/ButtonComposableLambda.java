/*
 * Captures every argument of a ButtonComposables.Button call so that the call can be replayed
 * later as a two-argument function of a Composer and a change mask. The constructor only stores
 * the values, narrowing variant to a byte and changedFlags to a short. invoke passes all of them
 * back unchanged except the change flags, which have bit 0 ORed in and then go through
 * ComposeUtils.updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonComposableLambda implements Function2 {
   public final Modifier modifier;
   public final ButtonState state;
   public final Function2 icon;
   public final Function2 label;
   public final Function3 suffix;
   public final Function2 helper;
   public final byte variant;
   public final boolean enabled;
   public final Shape shape;
   public final float elevation;
   public final long containerColor;
   public final long contentColor;
   public final long disabledColor;
   public final long borderColor;
   public final long focusedColor;
   public final androidx.compose.runtime.internal.a_2 colors;
   /**
    * Held as a short, so only the low 16 bits of the constructor's changedFlags survive; for
    * example 0x10006 is stored as 6.
    */
   public final short changedFlags;
   public final int flags;

   public ButtonComposableLambda(Modifier modifier, ButtonState state, Function2 icon, Function2 label, Function3 suffix, Function2 helper, int variant, boolean enabled, Shape shape, float elevation, long containerColor, long contentColor, long disabledColor, long borderColor, long focusedColor, androidx.compose.runtime.internal.a_2 colors, int changedFlags, int flags) {
      this.modifier = modifier;
      this.state = state;
      this.icon = icon;
      this.label = label;
      this.suffix = suffix;
      this.helper = helper;
      this.variant = (byte)variant;
      this.enabled = enabled;
      this.shape = shape;
      this.elevation = elevation;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.disabledColor = disabledColor;
      this.borderColor = borderColor;
      this.focusedColor = focusedColor;
      this.colors = colors;
      this.changedFlags = (short)changedFlags;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The incoming change mask is only unboxed and not used. The mask passed on is built from
      // the stored flags with bit 0 forced on, so stored flags of 6 reach updateChangedFlags as 7.
      int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
      ButtonComposables.Button(this.modifier, this.state, this.icon, this.label, this.suffix, this.helper, this.variant, this.enabled, this.shape, this.elevation, this.containerColor, this.contentColor, this.disabledColor, this.borderColor, this.focusedColor, this.colors, composer, updatedFlags, this.flags);
      // The call's own result is discarded, and Unit.INSTANCE is returned to satisfy Function2.
      return Unit.INSTANCE;
   }
}
