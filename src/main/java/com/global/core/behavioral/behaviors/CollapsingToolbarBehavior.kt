/*
 * Once the content view is set, this looks up the image and the app bar by the ids it was given.
 * It then registers an offset listener that turns each scroll offset into the image's alpha.
 */
package com.global.core.behavioral.behaviors

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.annotation.IdRes
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import com.google.android.material.appbar.AppBarLayout

/**
 * Fades the collapsing toolbar's image out as the app bar collapses: fully shown when expanded,
 * hidden when collapsed.
 */
class CollapsingToolbarBehavior(
    @IdRes private val appBarLayout: Int,
    @IdRes private val collapsingToolbarView: Int
) : AbstractActivityBehavior() {

    val interpolator: Interpolator = LinearInterpolator()

    override fun onContentViewAvailable(activity: IBehaviorActivity) {
        val compatActivity = activity.compatActivity
        // Without the image, no listener is registered. A missing app bar also leaves the image as
        // it is.
        val imageView = compatActivity.findViewById<ImageView>(collapsingToolbarView) ?: return
        compatActivity.findViewById<AppBarLayout>(appBarLayout)?.addOnOffsetChangedListener { bar, offset ->
            val fraction = Math.abs(offset.toFloat() / bar.totalScrollRange)
            // The offset is zero or negative, so abs gives the collapsed fraction. For example,
            // offset -150 with a scroll range of 300 gives 0.5, so alpha is 0.5. A linear
            // interpolator returns the fraction unchanged.
            imageView.alpha = 1.0f - interpolator.getInterpolation(fraction)
        }
    }
}
