package com.global.core.tracks

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * Lets a track row be dragged left and swiped away. A swipe needs both the track to be skippable
 * and the row to allow swiping; a release past [SWIPE_FRACTION] of the row's width reports
 * [TrackViewListener.onSwipe] (the row stays where it was let go), a shorter drag springs back,
 * and a touch without a drag is a tap.
 */
class AnimatedTrackGestureReactor(
    private val container: ViewGroup,
    private val listener: TrackViewListener,
    private val isTrackSkippable: Boolean,
    private val isSwipeEnabled: Boolean,
) : View.OnTouchListener {

    private val touchSlop = ViewConfiguration.get(container.context).scaledTouchSlop
    private var downX = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                if (!dragging && -dx > touchSlop && isTrackSkippable && isSwipeEnabled) {
                    dragging = true
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    container.translationX = dx.coerceAtMost(0f)
                    listener.onScroll()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    if (abs(event.rawX - downX) <= touchSlop) listener.onTap()
                } else if (-container.translationX > container.width * SWIPE_FRACTION) {
                    listener.onSwipe()
                } else {
                    springBack()
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) springBack()
                dragging = false
            }
        }
        return true
    }

    private fun springBack() {
        container.animate().translationX(0f).setUpdateListener { listener.onScroll() }.start()
    }

    companion object {
        const val SWIPE_FRACTION = 0.3f
    }
}
