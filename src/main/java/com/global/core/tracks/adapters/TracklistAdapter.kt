/*
 * Shows the current track as a large "hero" row at adapter position 0, with upcoming tracks in the
 * rows below, and never reports more than nine rows. The adapter keeps the current track and the
 * full upcoming list; adapter position n maps to upcoming index n - 1. setCurrentTrack and
 * setUpcomingTracks change the data first and then send fine-grained notifications through the two
 * notifyUpcoming helpers, which keep the reported count at the nine-row cap. Hero binding reads
 * shared adapter fields (label, details flag, stashed swipe, fromUpcoming), so each setter changes
 * its field before calling notifyItemChanged(0).
 */
package com.global.core.tracks.adapters

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.global.core.behavioral.lifecycle.behaviors.SaveInstanceStateBehavior
import com.global.core.tracks.AnimatedTrackGestureReactor
import com.global.core.tracks.TrackViewListener
import com.global.core.tracks.views.AnimationType
import com.global.core.view.universalimageview.UniversalImageView
import com.global.corecontracts.IResourceProvider
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.playback.playbar.view.ICurrentPlayingTrackView
import com.global.guacamole.playback.playbar.view.IUpcomingTracksView
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.data.TrackInfo
import com.global.guacamole.utils.algorithm.Step
import com.global.guacamole.utils.algorithm.findLongestSubsequence
import com.global.logger.api.android_logger.Logger
import com.global.player.R

import java.io.Serializable

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class TracklistAdapter : RecyclerView.Adapter<TracklistAdapter.ViewHolder>(), ICurrentPlayingTrackView, IUpcomingTracksView, SaveInstanceStateBehavior.IRestoreable, KoinComponent {

    /**
     * Called from the hero row's touch listener when a swipe completes, with the bound track and
     * the container's translationX at that moment.
     */
    var heroSwipeListener: HeroSwipeListener = HeroSwipeListener.STUB

    val resourceProvider: IResourceProvider by inject()

    /**
     * Holds every upcoming track, even past the eighth; only the first eight get rows, at adapter
     * positions 1 to 8.
     */
    private val upcomingTracksInfo: MutableList<ITrackInfo> = ArrayList()
    private var currentTrack: ITrackInfo = TrackInfo.EMPTY
    private var detailsVisible = true
    private var heroLabel: String = ""
    /**
     * Used by the next hero bind and then reset to 0, so 0 means nothing is stashed.
     */
    private var heroSwipePosition = 0f // stashed swipe position to make animation to swipe start from correct swipe position

    /**
     * Set by setCurrentTrack and copied into the hero holder on each bind.
     */
    private var fromUpcoming: Boolean = false

    override fun getUpcomingTracks(): List<ITrackInfo> {
        return upcomingTracksInfo
    }

    override fun restoreState(state: Bundle?) {
        // A null bundle restores nothing.
        state ?: return
        if (state.containsKey(STATE_CURRENT_TRACK)) {
            with(state) {
                setCurrentTrack(getSerializable(STATE_CURRENT_TRACK) as ITrackInfo)
            }
        }
        // Saved tracks are appended after any already held, one at a time. Position index + 1 is
        // each one's new adapter position, and inserts at position 9 or later are not notified.
        val upcomingBundle = state.getSerializable(STATE_UPCOMING_TRACKS) as MutableList<TrackInfo>
        upcomingBundle.forEach {
            val index = upcomingTracksInfo.size
            upcomingTracksInfo.add(index, it)
            notifyUpcomingInserted(index + 1)
        }
    }

    override fun saveState(): Bundle {
        return Bundle().apply {
            // currentTrack is never null, so the current track is always written, even when it is
            // TrackInfo.EMPTY.
            currentTrack?.let { putSerializable(STATE_CURRENT_TRACK, it as Serializable) }
            upcomingTracksInfo.apply { putSerializable(STATE_UPCOMING_TRACKS, this as Serializable) }
        }
    }

    override fun setCurrentTrack(trackInfo: ITrackInfo) {
        // Equal tracks may still carry newer fields, so the new instance is stored and the hero is
        // rebound.
        if (trackInfo == this.currentTrack) {
            // same track: just update its data
            this.currentTrack = trackInfo
            notifyItemChanged(0)
        } else if (!upcomingTracksInfo.isEmpty() && upcomingTracksInfo[0] == trackInfo) {
            // the new track is the first upcoming one: move it into the hero position, then update its data
            fromUpcoming = true
            currentTrack = upcomingTracksInfo.removeAt(0)
            // Notifying removal at position 0, not 1, drops the old hero row, so the first
            // upcoming row slides up into position 0. notifyItemChanged(0) then rebinds it as the
            // hero.
            notifyUpcomingRemoved(0)
            // The passed instance replaces the removed one, so any newer fields it carries are the
            // ones bound.
            currentTrack = trackInfo
            notifyItemChanged(0)
        } else {
            // otherwise replace the hero item with the new track
            fromUpcoming = false
            currentTrack = trackInfo
            // Removing and inserting at 0 keeps the count unchanged but animates the hero as a
            // replacement rather than an update.
            notifyItemRemoved(0)
            notifyItemInserted(0)
        }
    }

    fun getCurrentTrack(): ITrackInfo = currentTrack


    //----    Hero swipe interaction    ----

    fun setDetailsVisibility(isVisible: Boolean) {
        // The hero holder reads this flag in its own setDetailsVisibility during the rebind.
        this.detailsVisible = isVisible
        notifyItemChanged(0)
    }

    fun setHeroLabel(label: String) {
        // Skips a needless hero rebind when the label is unchanged.
        if (heroLabel == label) return

        heroLabel = label
        notifyItemChanged(0)
    }

    override fun setUpcomingTracks(tracks: List<ITrackInfo>) {
        // index into both the current and the new list; removals don't advance it
        var idx = 0
        // If the steps for old [A,B,C] and new [A,C,D] come as KEEP, REMOVE, KEEP, ADD, then A
        // stays with idx at 1, and B is removed at index 1 (position 2). C stays with idx at 2,
        // and D is added at index 2 (position 3).
        for (step in findLongestSubsequence(upcomingTracksInfo, tracks)) {
            when (step) {
                Step.REMOVE -> {
                    upcomingTracksInfo.removeAt(idx)
                    notifyUpcomingRemoved(idx + 1)
                }
                Step.KEEP -> {
                    // replace the item if it differs or its thumbnail changed
                    if (!(upcomingTracksInfo[idx] == tracks[idx] && IImageUrl.EQUALS(upcomingTracksInfo[idx].imageThumbnailUrl, tracks[idx].imageThumbnailUrl))) {
                        upcomingTracksInfo.set(idx, tracks[idx])
                        // Only visible rows, positions below nine, are notified of a change.
                        if (idx + 1 < 9) notifyItemChanged(idx + 1)
                    }
                    idx++
                }
                Step.ADD -> {
                    upcomingTracksInfo.add(idx, tracks[idx])
                    notifyUpcomingInserted(idx + 1)
                    idx++
                }
            }
        }
    }

    open val spanSizeLookup: GridLayoutManager.SpanSizeLookup
        get() = object : GridLayoutManager.SpanSizeLookup() {
            // Every position, hero or upcoming, asks for two spans.
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    0 -> 2
                    else -> 2
                }
            }
        }

    fun getTrackInfo(position: Int) : ITrackInfo {
        return if (position == 0) {
            currentTrack
        } else {
                // Positions past the upcoming list's end make the list lookup throw.
                upcomingTracksInfo[position - 1]
            }
    }

    fun virtualizeSwipeHeroForTransition(swipePosition: Float) {
        // Only stored here; the next HeroViewHolder.bind applies it.
        heroSwipePosition = swipePosition
    }


    //----    RecyclerView    ----

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            HERO_VIEW_TYPE -> HeroViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hero_track_item, parent, false))
            UPCOMING_TRACK_VIEW_TYPE -> UpcomingTrackViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.upcoming_track_item, parent, false))
            else -> UpcomingTrackViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.upcoming_track_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HERO_VIEW_TYPE -> {
                (holder as HeroViewHolder).apply {
                    // The hero state is pushed before bind. bind runs last, so its hiding of
                    // details for unknown playlist tracks overrides setDetailsVisibility.
                    setFromUpcoming(this@TracklistAdapter.fromUpcoming)
                    setLabel(heroLabel)
                    setDetailsVisibility()
                    bind(getTrackInfo(position))
                }
            }
            UPCOMING_TRACK_VIEW_TYPE -> {
                holder.bind(getTrackInfo(position))
            }
            else -> {
                holder.bind(getTrackInfo(position))
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HERO_VIEW_TYPE
            else -> UPCOMING_TRACK_VIEW_TYPE
        }
    }

    override fun getItemCount(): Int {
        // at most nine items: the hero plus eight upcoming tracks
        return minOf(upcomingTracksInfo.size + 1, 9)
    }

    // Notifies an insert within the nine visible items; called after the list has changed.
    private fun notifyUpcomingInserted(position: Int) {
        if (position >= 9) return
        notifyItemInserted(position)
        // Once the list holds more than eight upcoming tracks, the insert pushed a row past the
        // cap. Reporting a removal at 9 keeps the count at nine. Example: inserting at 3 into
        // eight upcoming tracks gives size 9 and 10 > 9, so position 9 is removed.
        if (upcomingTracksInfo.size + 1 > 9) notifyItemRemoved(9)
    }

    // Notifies a removal within the nine visible items; called after the list has changed.
    private fun notifyUpcomingRemoved(position: Int) {
        if (position >= 9) return
        notifyItemRemoved(position)
        // If at least eight upcoming tracks remain, a formerly hidden track fills the last row, so
        // an insert at 8 is reported. Example: with 10 upcoming, removing one leaves 9 and 10 >=
        // 9. With 8, removing one leaves 7 and nothing is inserted.
        if (upcomingTracksInfo.size + 1 >= 9) notifyItemInserted(8)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // clear the image of the recycled view
        holder.itemView.findViewById<UniversalImageView>(R.id.image)?.setImageDrawable(null)
    }

    /**
     * The base bind clears the container background and sets title and artist; subclasses call it
     * first. The add and move hooks do nothing unless overridden.
     */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(trackInfo: ITrackInfo) {
            itemView.apply {
                findViewById<View>(R.id.container)?.setBackgroundColor(Color.TRANSPARENT)
                findViewById<TextView>(R.id.title)?.text = trackInfo.title
                findViewById<TextView>(R.id.subtitle)?.text = trackInfo.artist
            }
        }

        abstract fun getAnimationType(): AnimationType

        open fun onAddFinished() {}

        open fun onMoveFinished() {}

    }

    /**
     * Inner, so binding can read and reset the adapter's details flag, stashed swipe, current
     * track and swipe listener. skippable is passed to the gesture reactor.
     */
    open inner class HeroViewHolder @JvmOverloads constructor(itemView: View, private val skippable: Boolean = false) : ViewHolder(itemView) {
        private var fromUpcoming: Boolean = false

        open val heroAddStartingScale: Float
            get() {
                // The ratio of upcoming row height to hero width; a height of 72 and a width of
                // 360 give 0.2.
                return resourceProvider.getDimen(R.dimen.upcoming_tracks_height) / itemView.width
            }

        fun setFromUpcoming(fromUpcoming: Boolean) {
            this.fromUpcoming = fromUpcoming
        }

        fun isFromUpcoming(): Boolean {
            return fromUpcoming
        }

        fun setDetailsAlpha(alpha: Float) {
            itemView.findViewById<UniversalImageView>(R.id.image)?.alpha = alpha
        }

        fun setLabel(label: String?) {
            val liveTextView = itemView.findViewById<TextView>(R.id.live_label)

            // A null or empty label hides the live label view.
            liveTextView?.visibility = if (label != null && label.isNotEmpty()) View.VISIBLE else View.GONE
            liveTextView?.text = label
        }

        fun setDetailsVisibility() {
            itemView.findViewById<View>(R.id.details)?.visibility = if (detailsVisible) View.VISIBLE else View.GONE
            if (detailsVisible) {
                itemView.findViewById<FrameLayout>(R.id.hero_item_shadow)?.animate()?.alpha(1f)?.start()
            }
        }

        private fun updateAlphaFromSwipe() {
            val weakReferences = itemView.findViewById<View>(R.id.container) as? ViewGroup
            if (weakReferences != null) {
                // The left-swipe fraction of the width. At -100 translation and 1000 width it is
                // 0.1, giving an alpha of 1 - 0.233 = 0.767. Past about 0.3 the alpha clamps to
                // 0.3, and right swipes clamp to 1.
                val swipeTranslation = -weakReferences.translationX / weakReferences.measuredWidth
                weakReferences.alpha = (1 - (swipeTranslation * 2.33f)).coerceIn(0.3f, 1f)
            }
        }

        override fun bind(trackInfo: ITrackInfo) {
            super.bind(trackInfo)

            when {
                // When both URLs are equal, only one is passed; otherwise the thumbnail goes as
                // the second argument.
                IImageUrl.EQUALS(trackInfo.imageUrl, trackInfo.imageThumbnailUrl) -> itemView.findViewById<UniversalImageView>(R.id.image)?.setUrl(trackInfo.imageUrl)
                else -> itemView.findViewById<UniversalImageView>(R.id.image)?.setUrl(trackInfo.imageUrl, trackInfo.imageThumbnailUrl)
            }

            val container = itemView.findViewById<View>(R.id.container) as? ViewGroup

            // The stashed swipe is applied once and cleared, so later binds start from rest.
            if (heroSwipePosition != 0f) {
                container?.translationX = heroSwipePosition
                updateAlphaFromSwipe()
                heroSwipePosition = 0f
            }

            // playlist items of unknown track type hide the shadow and the details
            if (trackInfo.source == StreamType.PLAYLIST && trackInfo.trackType == TrackType.UNKNOWN) {
                itemView.findViewById<FrameLayout>(R.id.hero_item_shadow)?.alpha = 0f
                itemView.findViewById<LinearLayout>(R.id.details)?.visibility = View.INVISIBLE
            }

            if (container != null) {
                // A new listener is set on each bind and captures this bind's trackInfo, so a
                // swipe reports the track currently shown.
                itemView.setOnTouchListener(AnimatedTrackGestureReactor(container, object : TrackViewListener {
                    override fun onSwipe() {
                        heroSwipeListener.onHeroSwiped(trackInfo, container.translationX)
                    }

                    override fun onScroll() {
                        updateAlphaFromSwipe()
                    }

                    override fun onTap() {
                        //no custom tap logic
                    }
                }, trackInfo.isSkippable, skippable))
            }
        }

        override fun getAnimationType(): AnimationType {
            return AnimationType.HERO
        }

        override fun onAddFinished() {
            // Checks the adapter's current track, not the bound one, and leaves the details hidden
            // for unknown playlist tracks.
            if (currentTrack.source == StreamType.PLAYLIST && currentTrack.trackType == TrackType.UNKNOWN) return
            itemView.findViewById<View>(R.id.details)?.animate()?.alpha(1f)?.start()
            setDetailsVisibility()
        }
    }

    open class UpcomingTrackViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun bind(trackInfo: ITrackInfo) {
            super.bind(trackInfo)
            // Upcoming rows load only the thumbnail URL.
            itemView.findViewById<UniversalImageView>(R.id.image)?.setUrl(trackInfo.imageThumbnailUrl)
            itemView.findViewById<TextView>(R.id.upnext)?.apply {
                // Only the first upcoming row, at position 1, shows the "up next" label.
                alpha = when (adapterPosition) {
                    1 -> 1f
                    else -> 0f
                }
            }
        }

        override fun getAnimationType(): AnimationType {
            return AnimationType.UPCOMING_ROW
        }

        override fun onMoveFinished() {
            itemView.findViewById<TextView>(R.id.upnext)?.apply {
                // After a move, the label fades according to the new position, so a row that moved
                // to position 1 gains it and others lose it.
                animate().alpha(when (adapterPosition) {
                    1 -> 1f
                    else -> 0f
                }
                ).start()
            }
        }
    }

    companion object {
        /**
         * Only the hero type is public; saveState and restoreState must use the same two keys.
         */
        const val HERO_VIEW_TYPE = 0
        private const val UPCOMING_TRACK_VIEW_TYPE = 1
        private const val STATE_CURRENT_TRACK = "currenttrack"
        private const val STATE_UPCOMING_TRACKS = "upcomingtracks"
        private val logger = Logger.create(TracklistAdapter::class.java)
    }

}
