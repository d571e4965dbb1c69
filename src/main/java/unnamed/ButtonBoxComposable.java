/*
 * Captures every argument of one ButtonBox call so that Compose can re-run it as a restart lambda.
 * Each invocation replays the stored arguments against the Composer it is given and ignores its
 * second argument. The changed and default masks are normalised with
 * ComposeUtils.updateChangedFlags before the call, while extraBits is passed through unchanged.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.global.design_system.button.ButtonContentKt;
import com.global.design_system.button.Level;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonBoxComposable implements Function2 {
   public final long containerColor;
   public final String text;
   public final long contentColor;
   public final boolean enabled;
   public final float elevation;
   public final Function0 onClick;
   public final MutableInteractionSource interactionSource;
   public final Modifier modifier;
   public final boolean selected;
   public final boolean outlined;
   public final Painter painter;
   public final Level level;
   /**
    * The three masks come from the original call and are kept so that the replayed call sees the
    * same parameter-change and default-argument state.
    */
   public final int changedBits;
   public final int defaultBits;
   public final int extraBits;

   public ButtonBoxComposable(long containerColor, String text, long contentColor, boolean enabled, float elevation, Function0 onClick, MutableInteractionSource interactionSource, Modifier modifier, boolean selected, boolean outlined, Painter painter, Level level, int changedBits, int defaultBits, int extraBits) {
      this.containerColor = containerColor;
      this.text = text;
      this.contentColor = contentColor;
      this.enabled = enabled;
      this.elevation = elevation;
      this.onClick = onClick;
      this.interactionSource = interactionSource;
      this.modifier = modifier;
      this.selected = selected;
      this.outlined = outlined;
      this.painter = painter;
      this.level = level;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
      this.extraBits = extraBits;
   }

   @Override
   public final Object invoke(Object paramComposer, Object paramInt) {
      Composer composer = (Composer)paramComposer;
      // OR-ing in 1 sets the lowest bit of the stored changed mask before it is normalised, so a
      // stored mask of 6 becomes 7 and a mask of 7 stays 7.
      int changed = this.changedBits | 1;
      ButtonContentKt.ButtonBox_qcuFkmg(this.containerColor, this.text, this.contentColor, this.enabled, this.elevation, this.onClick, this.interactionSource, this.modifier, this.selected, this.outlined, this.painter, this.level, composer, ComposeUtils.updateChangedFlags(changed), ComposeUtils.updateChangedFlags(this.defaultBits), this.extraBits);
      return Unit.INSTANCE;
   }
}
