package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Slide transition: the offset for a given size, and the spec that animates it.
 */
data class Slide(val slideOffset: (PackedSize) -> Offset, val animationSpec: FiniteAnimationSpec<Offset>)
