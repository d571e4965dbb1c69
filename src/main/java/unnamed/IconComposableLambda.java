/*
 * Stores the arguments of a UiHelpers.ColoredBox call and replays them as a Function2 of a
 * Composer and a change mask. Before the call, bit 0 is forced into the stored flags and the
 * result goes through ComposeUtils.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposableLambda implements Function2 {
   public final Modifier modifier;
   public final long color;
   public final float size;
   public final int changedFlags;
   public final byte style;

   /**
    * The arguments arrive in a different order from the fields, and style is narrowed to a byte,
    * which keeps only its low 8 bits.
    */
   public IconComposableLambda(float size, int changedFlags, int style, long color, Modifier modifier) {
      this.modifier = modifier;
      this.color = color;
      this.size = size;
      this.changedFlags = changedFlags;
      this.style = (byte)style;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
      UiHelpers.ColoredBox(this.size, updatedFlags, this.style, this.color, composer, this.modifier);
      return Unit.INSTANCE;
   }
}
