package unnamed

import androidx.compose.ui.tooling.animation.states.ComposeAnimationState

/**
 * Animatable state represented by a transition from one state to another
 *
 **/
data class TargetState(val initial: Any?, val target: Any?) : ComposeAnimationState
