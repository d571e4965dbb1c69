/*
 * A Compose callback taking a transition segment, a composer and an int. It returns the same
 * FiniteAnimationSpec it was built with, whatever segment it is given.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class AnimationSpecFunction implements Function3 {

    public final FiniteAnimationSpec spec;

    public AnimationSpecFunction(FiniteAnimationSpec<ColorConstants> finiteAnimationSpec) {
        this.spec = finiteAnimationSpec;
    }

    @Override
    public final Object invoke(Object segment, Object obj, Object obj2) {
        Transition.Segment segmentO = (Transition.Segment) segment;
        Composer c = (Composer) obj;
        ((Number) obj2).intValue();
        c.L(1190923886);
        ComposerScope composerScope = androidx.compose.runtime.a_2.a;
        c.F();
        // The segment is cast but never read, so each call hands back this one spec instance.
        return this.spec;
    }
}
