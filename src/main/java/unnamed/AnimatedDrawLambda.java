/*
 * Serves as a one-argument callback whose behaviour is picked by the kind byte fixed at
 * construction, with every kind sharing one AnimatedDrawState. Kind 0 ignores its argument, sets
 * the state's invalidated flag and then runs its onInvalidate callback. Every other kind treats
 * the argument as a DrawScope and draws the state's content with the scale held in the state when
 * the call runs.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedDrawLambda implements Function1 {
   public final byte kind;
   public final AnimatedDrawState state;

   public AnimatedDrawLambda(AnimatedDrawState state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object argument) {
      byte kind = this.kind;
      AnimatedDrawState state = this.state;
      switch(kind) {
      default:
         // Draws the content scaled about the origin, then restores the canvas.
         DrawScope scope = (DrawScope)argument;
         LayoutCallback content = state.content;
         float scaleX = state.scaleX;
         float scaleY = state.scaleY;
         DrawContext drawContext = scope.L1();
         // The size is captured before the transform so the finally block can hand it back to
         // restoreDrawContext, even when content.draw throws.
         long previousSize = drawContext.getSize();
         drawContext.getCanvas().r();

         try {
            drawContext.transform.w(scaleX, scaleY, 0L);
            content.draw(scope);
         } finally {
            Helpers.restoreDrawContext(drawContext, previousSize);
         }

         return Unit.INSTANCE;
      case 0:
         state.invalidated = true;
         state.onInvalidate.invoke();
         return Unit.INSTANCE;
      }
   }
}
