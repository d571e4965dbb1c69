/*
 * Keeps a view pinned to the vertical position of an AppBarLayout inside a CoordinatorLayout, and
 * on first contact attaches an OffsetChangedListener wired to the logo carousel, brand image,
 * track pager, container and this behavior. The behavior holds offset and visible state, which
 * scrollEnabledProvider combines to decide whether scrolling is allowed.
 */
package com.global.brandhub.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.global.brandhub.BrandHubCoordinatorLayout
import com.global.brandhub.R
import com.global.brandhub.logocarousel.LogosRecyclerView
import com.global.brandhub.pager.InfiniteViewPager
import com.google.android.material.appbar.AppBarLayout

import toolbarheader.OffsetChangedListener

internal class ToolbarHeaderBehavior<V : View>(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<V>(context, attrs) {
    /**
     * Lets the child's height grow only once; without it every dependent change would add the app
     * bar height again.
     */
    private var heightAdjusted = false
    internal var offset = defaultValue
    /**
     * CoordinatorLayout can call layoutDependsOn many times, so this keeps a second listener from
     * being attached.
     */
    private var listenerAttached = false
    internal var visible = false

    /**
     * True when visible is set or offset is still 0. For example, offset -40 with visible false
     * gives false.
     */
    val scrollEnabledProvider: () -> Boolean = {
        visible || offset == 0
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // Any view that is not an AppBarLayout attaches nothing and is reported as not a
        // dependency.
        val appBarLayout = dependency as? AppBarLayout
        appBarLayout?.apply {
            if (!listenerAttached) {
                val logoCarousel: LogosRecyclerView =
                    findViewById(R.id.logoCarousel)
                val brandImage: View =
                    findViewById(R.id.brandColorImage)
                val trackPairView: InfiniteViewPager =
                    parent.findViewById(R.id.tracks)
                val parentWelcomeLayout: BrandHubCoordinatorLayout =
                    parent.findViewById(R.id.container)
                addOnOffsetChangedListener(
                    OffsetChangedListener(
                        logoCarousel,
                        trackPairView,
                        this@apply,
                        this@ToolbarHeaderBehavior,
                        brandImage,
                        parentWelcomeLayout,
                        parent
                    )
                )
                listenerAttached = true
            }
        }
        return appBarLayout != null
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // Moves the child to the app bar's current y on each change.
        child.y = dependency.y

        if(!heightAdjusted) {
            // For example, a 600 px child with a 200 px app bar becomes 800 px tall.
            child.layoutParams.height = child.height + dependency.height
            heightAdjusted = true
        }
        return false
    }

    companion object {
        const val defaultValue = 0
    }
}
