/*
 * Stores the arguments of one cardLayout call and replays them on a given Composer, so Compose can
 * re-run the card with the same inputs. The constructor's changed argument is not kept; invoke
 * always passes the fixed mask 199681 through ComposeUtils.updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardLayoutComposable implements Function2 {
   public final Modifier modifier;
   public final long backgroundColor;
   public final long contentColor;
   public final float borderWidth;
   public final PaddingValues padding;
   public final androidx.compose.runtime.internal.a_2 content;

   public CardLayoutComposable(Modifier modifier, long backgroundColor, long contentColor, float borderWidth, PaddingValues padding, androidx.compose.runtime.internal.a_2 content, int changed) {
      this.modifier = modifier;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.borderWidth = borderWidth;
      this.padding = padding;
      this.content = content;
   }

   @Override
   public final Object invoke(Object paramComposer, Object paramInt) {
      // The second invoke argument is ignored, and the first must be a Composer or the cast
      // throws.
      CardLayouts.cardLayout(this.modifier, this.backgroundColor, this.contentColor, this.borderWidth, this.padding, this.content, (Composer)paramComposer, ComposeUtils.updateChangedFlags(199681));
      return Unit.INSTANCE;
   }
}
