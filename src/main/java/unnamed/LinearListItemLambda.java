/*
 * Composable lambda that calls a linear list item again with the arguments it captured. It calls
 * LinearListItem when kind is 0 and RedesignedLinearListItem for any other kind. The composer
 * comes from the first argument. The second argument must be an Integer, but its value is read and
 * dropped, so the changed value always comes from the captured field.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.global.layout.views.page.block.compose.model.LinearListItemParams;
import com.global.layout.views.page.block.compose.views.LinearListContentKt;
import com.global.layout.views.page.block.compose.views.RedesignedLinearListContentKt;
import com.global.playback.api.domain.PlayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinearListItemLambda implements Function2 {
   public final byte kind;
   public final Modifier modifier;
   public final LinearListItemParams params;
   public final PlayState playState;
   public final Function1 onAction;
   /**
    * The captured changed and defaults values are passed back to the item composable unchanged,
    * except that bit 0 is set on changed.
    */
   public final int changed;
   public final int defaults;

   public LinearListItemLambda(Modifier modifier, LinearListItemParams params, PlayState playState, Function1 onAction, int changed, int defaults, byte kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.params = params;
      this.playState = playState;
      this.onAction = onAction;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            // Bit 0 is ORed into the captured mask before RecomposeScopeImplKt.updateChangedFlags, e.g.
            // changed 6 becomes 7.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            LinearListContentKt.LinearListItem(this.modifier, this.params, this.playState, this.onAction, composer, changedFlags, this.defaults);
            break;
         }
         default: {
            // Same setup as kind 0, and both item functions receive identical arguments; only the
            // composable that is called differs.
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            RedesignedLinearListContentKt.RedesignedLinearListItem(this.modifier, this.params, this.playState, this.onAction, composer, changedFlags, this.defaults);
         }
      }

      return Unit.INSTANCE;
   }
}
