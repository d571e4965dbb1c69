/*
 * Implements TopAppBarScrollBehavior over a given TopAppBarState. The snap and fling specs simply
 * return the constructor's specs, and canCollapse defaults to a predicate that always returns
 * true.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.k

class CollapsingTopAppBarScrollBehavior (

    override val state: TopAppBarState,
    val animationSpec: AnimationSpec<Float>,
    val decayAnimationSpec: DecayAnimationSpec<Float>,
    val canCollapse: () -> Boolean = { true },

) : TopAppBarScrollBehavior {
    override val flingAnimationSpec: DecayAnimationSpec<Float>
        get() = decayAnimationSpec

    override val snapAnimationSpec: AnimationSpec<Float>
        get() = animationSpec

    // This is built once, from this instance, so every access returns the same object.
    override val nestedScrollConnection = k(this)
}
