/*
 * Forwards the current and upcoming tracks to its TracklistAdapter and lays the rows out in a
 * two-column grid whose span sizes come from that adapter. setAdapter must be called with a
 * TracklistAdapter before the track methods run, because they cast the adapter. Saving and
 * restoring state go through the adapter, with animations turned off while a restore happens.
 */
package com.global.core.tracks.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.core.behavioral.lifecycle.behaviors.SaveInstanceStateBehavior
import com.global.core.tracks.adapters.TracklistAdapter
import com.global.guacamole.playback.playbar.view.ICurrentPlayingTrackView
import com.global.guacamole.playback.tracks.data.ITrackInfo

/**
 * The list of a stream's tracks: the hero (track playing now) over the upcoming ones, shown by a
 * [TracklistAdapter] set with setAdapter. Its state is the adapter's.
 */
class TracklistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr), ICurrentPlayingTrackView, SaveInstanceStateBehavior.IRestoreable {

    init {
        itemAnimator = TracklistItemAnimator()
    }

    /**
     * The cast holds only because init installs a TracklistItemAnimator. Setting any other
     * animator would make this getter throw.
     */
    override fun getItemAnimator(): TracklistItemAnimator = super.getItemAnimator() as TracklistItemAnimator

    override fun setAdapter(adapter: Adapter<*>?) {
        // A new grid manager is built for each adapter. An adapter that is not a TracklistAdapter
        // keeps the default lookup of one span per item, which puts two items in each row.
        layoutManager = GridLayoutManager(context, SPAN_COUNT).apply {
            (adapter as? TracklistAdapter)?.let { spanSizeLookup = it.spanSizeLookup }
        }
        super.setAdapter(adapter)
    }

    private val tracklistAdapter: TracklistAdapter
        get() = adapter as TracklistAdapter

    override fun setCurrentTrack(trackInfo: ITrackInfo) {
        tracklistAdapter.setCurrentTrack(trackInfo)
    }

    fun setUpcomingTracks(tracks: List<ITrackInfo>) {
        tracklistAdapter.setUpcomingTracks(tracks)
    }

    val upcomingTracks: List<ITrackInfo>
        get() = tracklistAdapter.getUpcomingTracks()

    override fun saveState(): Bundle? = (adapter as? TracklistAdapter)?.saveState()

    /** The restored rows appear without animation; animations are back from the next frame. */
    override fun restoreState(savedInstanceState: Bundle?) {
        // Without a TracklistAdapter or a saved bundle, nothing is restored and animations stay
        // on.
        val adapter = adapter as? TracklistAdapter ?: return
        savedInstanceState ?: return
        // This has to happen before adapter.restoreState, so that the rows it adds skip the
        // animator.
        itemAnimator.canAnimate = false
        adapter.restoreState(savedInstanceState)
        post(TracklistViewEnabler(this))
    }

    companion object {
        private const val SPAN_COUNT = 2
    }
}
