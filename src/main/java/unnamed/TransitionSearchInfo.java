/*
 * Abstract SearchInfo base that stores a Compose Transition in two final fields set to the same
 * object; a returns transition.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.tooling.animation.search.SearchInfo;

public abstract class TransitionSearchInfo implements SearchInfo {
    public final Transition initialTransition;
    public final Transition transition;
    
    public TransitionSearchInfo(Transition initialTransition) {
        this.initialTransition = initialTransition;
        this.transition = initialTransition;
    }

    @Override
    public final Object a() {
        return transition;
    }
}
