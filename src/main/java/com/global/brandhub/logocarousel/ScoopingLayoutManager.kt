/*
 * Horizontal LinearLayoutManager that, after every layout pass and scroll, recomputes each visible
 * child's alpha, scale and translation. These values come from the distance of the child's centre
 * from the list's middle, scaled so the middle is 0 and the edges are ±1. The progress setter
 * applies a second fade on top of this, and isScrollEnabled can block scrolling altogether.
 */
package com.global.brandhub.logocarousel

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow

internal class ScoopingLayoutManager(
    context: Context,
    private val isScrollEnabled: () -> Boolean,
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    /**
     * Computed once, on first use, from the width at that time, so later width changes are not
     * picked up.
     */
    private val normalizationFactor: Float by lazy {
        width / 2F
    }
    private lateinit var child: View

    // Fades out the children away from the centre as progress goes towards 1
    var progress: Float = 0f
        set(value) {
            field = value

            // Children within 0.1 of the centre are left alone; the others get the transform alpha
            // times (1 - value), so progress 0.5 halves it and 1 hides them.
            for (i in 0 until childCount) {
                val childAt = getChildAt(i)
                childAt?.let {
                    child = it
                    val childCenterX = it.x + it.width / 2F
                    val normalizedDist = (childCenterX - normalizationFactor) / normalizationFactor
                    val widthScale = it.width.toFloat() / width
                    val alpha = max(0F, 1F - abs(normalizedDist) - abs(widthScale * normalizedDist))
                    if (normalizedDist.toDouble() !in -0.1..0.1) it.alpha = alpha * (1 - value)
                }
            }
        }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State,
    ) {
        super.onLayoutChildren(recycler, state)

        updateChildTransforms()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
    ): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        updateChildTransforms()

        return scrolled
    }

    // Fades, shrinks and lowers each child the further it is from the centre, giving a curved carousel
    @Synchronized
    private fun updateChildTransforms() {
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            childAt?.let {
                child = it
                val childCenterX = it.x + it.width / 2F
                // Example: width 1000, a 200 px child centred at 900 gives dist 0.8, widthScale
                // 0.2, alpha 1 - 0.8 - 0.16 = 0.04, scale 1 - 0.48 = 0.52, translationX 200 * 0.8
                // * (0.5 - 0.8) = -48, which pulls the child toward the centre.
                val normalizedDist = (childCenterX - normalizationFactor) / normalizationFactor
                val widthScale = it.width.toFloat() / width
                val t2 = abs(.6F * normalizedDist)

                val alpha = max(0F, 1F - abs(normalizedDist) - abs(widthScale * normalizedDist))
                val scale = max(0F, 1F - t2)
                // A centred child is offset down by a tenth of its height; the negative
                // coefficient lifts children more as the square of their distance grows.
                val translationY = (BAD_DY_COEFF * child.height * normalizedDist.pow(2)).toFloat() + child.height * .1F
                val translationX = child.width * normalizedDist * (PARALLAX_COEFFICIENT - abs(normalizedDist))

                it.alpha = alpha
                it.scaleX = scale
                it.scaleY = scale
                it.translationX = translationX
                it.translationY = translationY
            }
        }
    }

    /**
     * Returning false here stops all horizontal scrolling, including the transform updates that
     * scrolling triggers.
     */
    override fun canScrollHorizontally(): Boolean = isScrollEnabled.invoke() && super.canScrollHorizontally()

    private companion object {
        const val PARALLAX_COEFFICIENT: Float = .5F
        const val BAD_DY_COEFF: Double = -0.4000000059604645
    }
}
