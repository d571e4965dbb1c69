/*
 * RecyclerView for the logo carousel that damps horizontal flings and scrolls a position into
 * place at a fixed offset from the left edge.
 */
package com.global.brandhub.logocarousel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.brandhub.R

internal class LogosRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Half the screen width minus half the dimension, truncated: a 1080 px screen and a 100 px
     * dimension give 540 - 50 = 490.
     */
    private val offset: Int by lazy { (context.resources.displayMetrics.widthPixels / 2 - context.resources.getDimension(R.dimen.brandhub_done_button_height) / 2).toInt() }

    /**
     * Horizontal fling velocity is cut to 1%, so 5000 becomes 50; vertical velocity is unchanged.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean = super.fling((velocityX * SCROLL_SPEED).toInt(), velocityY)

    fun snapToPosition(position: Int) {
        // The cast throws if the layout manager set on this view is not a LinearLayoutManager.
        val layoutManager = layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position, offset)
    }

    companion object {
        private const val SCROLL_SPEED = 0.01f
    }
}
