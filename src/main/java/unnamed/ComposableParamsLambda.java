/*
 * Compose-invoked Function2 that draws a circular progress indicator from the values captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableParamsLambda implements Function2 {
   public final float spacing;
   public final Modifier modifier;
   public final long startColor;
   public final long endColor;
   public final boolean enabled;
   public final byte flags;

   public ComposableParamsLambda(float spacing, int enabled, int mask, int flags, long startColor, long endColor, Modifier modifier) {
      this.spacing = spacing;
      this.modifier = modifier;
      this.startColor = startColor;
      this.endColor = endColor;
      // Any nonzero int means enabled; invoke passes it back as 1 or 0.
      this.enabled = enabled != 0;
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The changed argument is only checked: the cast throws unless it is an Integer, and
      // getClass throws on null; the flags passed on come from the constant 1.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int changed = ComposeFlags.updateChangedFlags(1);
      CircularProgressIndicators.circularIndicator(this.spacing, this.enabled ? 1 : 0, changed, this.flags, this.startColor, this.endColor, composer, this.modifier);
      return Unit.INSTANCE;
   }
}
