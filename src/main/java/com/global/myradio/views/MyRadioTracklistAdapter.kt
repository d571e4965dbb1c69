package com.global.myradio.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.global.analytics.api.AnalyticsLogger
import com.global.core.tracks.adapters.TracklistAdapter
import com.global.core.tracks.adapters.setUrl
import com.global.core.tracks.views.AnimationType
import com.global.core.view.universalimageview.UniversalImageView
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.myradio.models.MyRadioTrackInfo
import com.global.myradio.views.liking.LikeScoreView
import com.global.player.R

/**
 * The My Radio tracklist: a hero with back to live and voting (or a presenter link in its place)
 * over the upcoming tracks, each of which can be removed.
 */
class MyRadioTracklistAdapter(
    private val context: Context,
    private val analyticsLogger: AnalyticsLogger,
    private val navigator: INavigator,
) : TracklistAdapter() {

    var presenterLinkTapListener = OnPresenterLinkTapListener {}
    var trackRemovedListener = OnTrackRemovedListener {}
    var onBackToLiveClickListener = OnBackToLiveClickListener {}
    var voteListener: OnVoteListener = object : OnVoteListener {
        override fun onVoteUpClicked() {}
        override fun onVoteDownClicked() {}
        override fun onVoteDownAnimationEnd() {}
    }

    /** The label over the hero; the base adapter's setter is a function, hence the JVM name. */
    var heroLabel: String = ""
        @JvmName("updateHeroLabel")
        set(value) {
            field = value
            setHeroLabel(value)
        }

    private var votingEnabled = true

    fun setVotingEnabled(enabled: Boolean) {
        if (votingEnabled == enabled) return
        votingEnabled = enabled
        notifyItemChanged(0)
    }

    override fun getItemViewType(position: Int): Int =
        if (position == 0 && getCurrentTrack().trackType == TrackType.PRESENTER_LINK) PRESENTER_LINK_VIEW_TYPE
        else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            HERO_VIEW_TYPE -> MyRadioBackToLiveHeroViewHolder(inflater.inflate(R.layout.myradio_hero_track_item, parent, false))
            PRESENTER_LINK_VIEW_TYPE -> MyRadioPresenterLinkViewHolder(inflater.inflate(R.layout.myradio_presenter_link_item, parent, false))
            else -> MyRadioUpcomingTrackViewHolder(inflater.inflate(R.layout.myradio_track_item, parent, false))
        }
    }

    /** The track playing now: swipe or back to live returns to live radio; votes go to the listener. */
    inner class MyRadioBackToLiveHeroViewHolder(itemView: View) : HeroViewHolder(itemView, true) {
        private val likingScore: LikeScoreView? = itemView.findViewById(R.id.liking_score)
        private var boundTrackId: Int? = null

        init {
            itemView.findViewById<View>(R.id.back_to_live)?.setOnClickListener { onBackToLiveClickListener.onBackToLiveClicked() }
            itemView.findViewById<View>(R.id.track_like_vote_up)?.setOnClickListener {
                likingScore?.voteUp()
                voteListener.onVoteUpClicked()
            }
            itemView.findViewById<View>(R.id.track_like_vote_down)?.setOnClickListener {
                likingScore?.voteDown()
                voteListener.onVoteDownClicked()
            }
            likingScore?.setOnVoteAnimationListener { voteListener.onVoteDownAnimationEnd() }
        }

        override fun bind(trackInfo: ITrackInfo) {
            super.bind(trackInfo)
            // A new track starts from no votes; the same track keeps the votes shown.
            val trackId = (trackInfo as? MyRadioTrackInfo)?.trackId
            if (trackId != boundTrackId) {
                boundTrackId = trackId
                likingScore?.setScore(LikeScoreView.DEFAULT_SCORE)
            }
            itemView.findViewById<View>(R.id.liking_buttons)?.visibility = if (votingEnabled) View.VISIBLE else View.GONE
        }
    }

    /** A presenter link in the hero's place: a tap opens it. */
    inner class MyRadioPresenterLinkViewHolder(itemView: View) : ViewHolder(itemView) {
        private var trackInfo: ITrackInfo? = null

        init {
            itemView.setOnClickListener {
                (trackInfo as? MyRadioTrackInfo)?.track?.presenterLink?.let { presenterLinkTapListener.onPresenterLinkTapped(it) }
            }
            itemView.findViewById<View>(R.id.back_to_live)?.setOnClickListener { onBackToLiveClickListener.onBackToLiveClicked() }
        }

        override fun bind(trackInfo: ITrackInfo) {
            super.bind(trackInfo)
            this.trackInfo = trackInfo
            itemView.findViewById<UniversalImageView>(R.id.image)?.setUrl(trackInfo.imageUrl, trackInfo.imageThumbnailUrl)
        }

        override fun getAnimationType(): AnimationType = AnimationType.HERO
    }

    /** An upcoming track; its remove button takes it out of the playlist. */
    inner class MyRadioUpcomingTrackViewHolder(itemView: View) : UpcomingTrackViewHolder(itemView) {
        init {
            itemView.findViewById<View>(R.id.remove_track)?.setOnClickListener {
                // Adapter position 0 is the hero, so upcoming tracks start at position 1.
                val position = adapterPosition
                if (position > 0) {
                    trackRemovedListener.onTrackRemoved((getUpcomingTracks()[position - 1] as MyRadioTrackInfo).id)
                }
            }
        }
    }

    companion object {
        private const val PRESENTER_LINK_VIEW_TYPE = 2
    }
}
