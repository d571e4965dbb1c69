/*
 * Holds state shared by snackbar instances: the current key, the animation items, and a scope to
 * invalidate.
 */
package com.global.ui_components.compose

import androidx.compose.runtime.RecomposeScope

internal class SlideInSlideOutState {
    var current: Any? = Any()
    var items: MutableList<SlideInSlideOutAnimationItem> = mutableListOf()
    var scope: RecomposeScope? = null
}
