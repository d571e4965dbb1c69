package com.global.core.tracks.views

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.global.core.tracks.adapters.TracklistAdapter

/**
 * The tracklist's item animator. While [canAnimate] is false changes are shown at once (used
 * while restoring the list). Tells the rows when their add or move animation has ended.
 */
class TracklistItemAnimator : DefaultItemAnimator() {

    var canAnimate = true

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        if (canAnimate) return super.animateAdd(holder)
        dispatchAddFinished(holder)
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (canAnimate) return super.animateRemove(holder)
        dispatchRemoveFinished(holder)
        return false
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        if (canAnimate) return super.animateMove(holder, fromX, fromY, toX, toY)
        dispatchMoveFinished(holder)
        return false
    }

    override fun onAddFinished(item: RecyclerView.ViewHolder) {
        (item as? TracklistAdapter.ViewHolder)?.onAddFinished()
    }

    override fun onMoveFinished(item: RecyclerView.ViewHolder) {
        (item as? TracklistAdapter.ViewHolder)?.onMoveFinished()
    }
}
