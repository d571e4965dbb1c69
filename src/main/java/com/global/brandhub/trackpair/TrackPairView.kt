/*
 * Shows two track artworks side by side under a label. Tapping one animates it to the artwork
 * card's width while the other shrinks to zero, and fades the card in with that track's artist and
 * title. A later tap on either track restores both to the standard card width. render stores the
 * tracks, loads their artwork and resets widths and the collapsed state. toggleTrack flips the
 * single expanded flag and reports every tap to the injected BrandHubAnalytics.
 */
package com.global.brandhub.trackpair

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout

import com.global.brandhub.BrandHubAnalytics
import com.global.brandhub.R
import com.global.brandhub.databinding.ViewTrackPairBinding
import com.global.core.behavioral.view.BehaviorView
import com.global.core.utils.view.load
import com.global.guacamole.data.nowplaying.Track

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TrackPairView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BehaviorView(context, attrs, defStyleAttr), KoinComponent, ITrackPairView {

    // region VARIABLES
    private val binding =
        ViewTrackPairBinding.inflate(LayoutInflater.from(context), this, true)
    private val analytics: BrandHubAnalytics by inject()
    /**
     * One flag is shared by both tracks. Tapping either track while expanded collapses, whichever
     * track was expanded.
     */
    private var expanded: Boolean = false
    /**
     * Stays Track.EMPTY until render supplies real tracks, so a tap before render uses empty data.
     */
    private var firstTrack: Track = Track.EMPTY
    private var secondTrack: Track = Track.EMPTY

    private var text: String = ""
    private var textGravity: Int = 0
    private var trackGravity: Int = 0
    // endregion

    // region INIT
    init {
        // Without attributes the label text stays empty and both gravities stay 0.
        if(attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TrackPairView,
                defStyleAttr, 0
            ).apply {
                // attribute indices within the styleable: 1 = text, 2 = text gravity, 0 = track gravity
                text = getString(1) ?: text
                textGravity = getInt(2, textGravity)
                trackGravity = getInt(0, trackGravity)
                // The TypedArray must be recycled once the three values are read.
                recycle()
            }
        }

        binding.label.text = text
        binding.label.gravity = textGravity
        (binding.contentLayout.layoutParams as FrameLayout.LayoutParams).gravity = trackGravity

        // The first track expands badgeCard and shrinks iconCard; the second track does the
        // reverse.
        binding.firstTrack.setOnClickListener {
            toggleTrack(binding.badgeCard, binding.iconCard, firstTrack)
        }
        binding.secondTrack.setOnClickListener {
            toggleTrack(binding.iconCard, binding.badgeCard, secondTrack)
        }
    }
    // endregion

    // region ITrackPairView IMPLEMENTATION
    override fun render(tracks: Pair<Track, Track>, defaultTrackArtwork: Drawable?) {
        firstTrack = tracks.first
        secondTrack = tracks.second
        binding.firstTrack.load(
            url = firstTrack.artworkUrl,
            default = defaultTrackArtwork,
            size = 320
        )
        binding.secondTrack.load(
            url = secondTrack.artworkUrl,
            default = defaultTrackArtwork,
            size = 320
        )

        // Restores both cards to the standard width, since an earlier toggle may have left one
        // full width and the other at zero.
        binding.badgeCard.layoutParams.width =
            resources.getDimension(R.dimen.track_card_width).toInt()
        binding.iconCard.layoutParams.width =
            resources.getDimension(R.dimen.track_card_width).toInt()
        binding.badgeCard.requestLayout()
        binding.iconCard.requestLayout()

        // Resets to collapsed so that the next tap expands.
        expanded = false
        setTrackDataVisible(visible = false)
    }
    // endregion

    // region FUNCTIONS
    /**
     * Expands provided [toggledTrack] to the full width of its parent view, or collapses it back when already expanded
     * @param toggledTrack current active view
     * @param hiddenTrack view which shrinks while [toggledTrack] expands and grows again on collapse
     * @param track data model of toggled track
     */
    internal fun toggleTrack(toggledTrack: View, hiddenTrack: View, track: Track) {
        if (!expanded) {
            val toggledWidth = toggledTrack.width
            val hiddenWidth = hiddenTrack.width
            // The extra width the toggled card gains. For example, with a 600 px artwork card and
            // a 150 px toggled card, this is 450; at interpolatedTime 0.5 the toggled card is 375
            // px and a 150 px hidden card is 75 px.
            val fullWidth = (binding.artworkCard.width) - toggledWidth
            val animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    // Clicks on both tracks are off while the animation runs and come back on at
                    // its final frame.
                    if (interpolatedTime == 0.0f) {
                        setTracksClicksEnabled(false)
                    }
                    if (interpolatedTime == 1.0f) {
                        setTracksClicksEnabled(true)
                    }
                    toggledTrack.layoutParams.width =
                        (toggledWidth + (fullWidth * interpolatedTime)).toInt()
                    hiddenTrack.layoutParams.width =
                        (hiddenWidth - (hiddenWidth * interpolatedTime)).toInt()
                    toggledTrack.requestLayout()
                    hiddenTrack.requestLayout()
                }

                // Tells the animation framework that this animation changes view bounds.
                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            animation.duration = 350
            binding.titleView.text = track.artist
            binding.subtitleView.text = track.title
            expanded = true
            setTrackDataVisible(visible = true)
            // The animation runs on this whole view; its transformation only rewrites the two
            // cards' layout params.
            this.startAnimation(animation)
        } else {
            val toggledWidth = toggledTrack.width
            val hiddenWidth = hiddenTrack.width
            // Both cards end at this width however wide they were, so collapse works from either
            // track.
            val fullWidth = resources.getDimension(R.dimen.track_card_width)
            val animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    if (interpolatedTime == 0.0f) {
                        setTracksClicksEnabled(false)
                    }
                    if (interpolatedTime == 1.0f) {
                        setTracksClicksEnabled(true)
                    }
                    // For example, a 600 px toggled card collapsing to 150 px is 600 - 450 × 0.5 =
                    // 375 px at the halfway point.
                    toggledTrack.layoutParams.width =
                        (toggledWidth - ((toggledWidth - fullWidth) * interpolatedTime)).toInt()
                    hiddenTrack.layoutParams.width =
                        (hiddenWidth + ((fullWidth - hiddenWidth) * interpolatedTime)).toInt()
                    toggledTrack.requestLayout()
                    hiddenTrack.requestLayout()
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            animation.duration = 350
            expanded = false
            setTrackDataVisible(visible = false)
            this.startAnimation(animation)
        }

        // Expand and collapse taps are both logged with the tapped track's id.
        analytics.trackInfoTapped(track.id)
    }

    /**
     * The fade lasts 350 ms, the same as the width animations.
     */
    private fun setTrackDataVisible(visible: Boolean) {
        if (visible) {
            binding.artworkCard.animate().setDuration(350).alpha(1.0f)
        } else {
            binding.artworkCard.animate().setDuration(350).alpha(0.0f)
        }
    }

    /**
     * Called from inside the anonymous animations to block and restore taps on both track views.
     */
    internal fun setTracksClicksEnabled(enabled: Boolean) {
        binding.firstTrack.isClickable = enabled
        binding.secondTrack.isClickable = enabled
    }
    // endregion
}
