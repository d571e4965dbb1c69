/*
 * Exposes a visibility Transition to Compose animation tooling. The animation object is the
 * transition itself, the type is always animated visibility, and the states form a fixed set of
 * two entries, enter and exit.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import java.util.Set;

public final class VisibilityComposeAnimation implements ComposeAnimation {
   public final Transition transition;
   private final Set<TransitionState> states;

   public VisibilityComposeAnimation(Transition transition, String label) {
      this.transition = transition;
      ComposeAnimationType type = ComposeAnimationType.ANIMATED_VISIBILITY;
      TransitionStateCompanion companion = TransitionState.companion;
      companion.getClass();
      String enter = TransitionState.ENTER;
      companion.getClass();
      // Both states are built once here, so every getStates call sees the same set.
      this.states = ArrayUtils.toSet(new TransitionState[]{new TransitionState(enter), new TransitionState(TransitionState.EXIT)});
   }

   public Object getAnimationObject() {
      return this.transition;
   }

   public ComposeAnimationType getType() {
      return ComposeAnimationType.ANIMATED_VISIBILITY;
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   public Set<Object> getStates() {
      // Returns the stored set itself, cast to a raw type to fit the interface's Set<Object>, and
      // its elements are TransitionState instances.
      return (Set) this.states;
   }
}
