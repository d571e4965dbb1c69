/*
 * Composable content lambda with four arguments, shared through the single INSTANCE. It casts its
 * scope, key and composer, reads a static marker and returns Unit without calling anything on the
 * composer.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class AnimatedContentLambda implements Function4 {
   public static final AnimatedContentLambda INSTANCE = new AnimatedContentLambda();

   @Override
   public final Object invoke(Object scope, Object key, Object composer, Object changed) {
      // Each argument is cast without a check, so an argument of the wrong type throws
      // ClassCastException before Unit is returned.
      AnimatedContentScope contentScope = (AnimatedContentScope)scope;
      NamedSegmentKey segmentKey = (NamedSegmentKey)key;
      Composer currentComposer = (Composer)composer;
      ((Number)changed).intValue();
      CompositionValue marker = androidx.compose.runtime.a_2.a;
      return Unit.INSTANCE;
   }
}
