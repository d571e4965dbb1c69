/*
 * Renders the brand hub header item from a BrandHubItemState: radio now-playing text and artwork,
 * the up-next and previous track pairs, the play radio overlay, the brand hero background and a
 * live video card with a preview player. bind(state) runs again for each new state, so every view
 * is set again on each call, and later branches overwrite text set by earlier ones. The
 * ExoPlayerManager is created only while the video status is ACTIVE. It is initialised only from
 * the Idle play state while the brand is visible, released when the brand is hidden, and released
 * and dropped when no video is active. eventListener turns playback events into loader and
 * playerCard visibility.
 */
package com.global.brandhub.hubitem

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.global.brandhub.R
import com.global.brandhub.databinding.BrandhubNowPlayingBinding
import com.global.brandhub.state.BrandHubItemState
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.core.accessibility.utils.AccessibilityUtils
import com.global.core.utils.view.load
import com.global.core.video.ExoPlayerManager
import com.global.core.video.PlayState
import com.global.core.video.PlaybackEventListener
import com.global.guacamole.brand.BrandData
import com.global.layout.views.GenericViewHolder
import com.global.videos.domain.LiveVideoStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class NowPlayingHolder(
    val binding: BrandhubNowPlayingBinding,
    val playListener: PlayListener,
    val brandData: BrandData,
) : GenericViewHolder<Unit>(binding), KoinComponent {
    /**
     * Null until an active live video is bound; bind creates, reuses, releases and clears it, and
     * onIdle reads it to reconnect.
     */
    private var exoPlayerManager: ExoPlayerManager? = null
    private val accessibilityUtils: AccessibilityUtils by inject()

    /**
     * Resolved on first use; the !! makes a missing drawable throw at that moment rather than at
     * construction.
     */
    private val placeholderDrawable: Drawable by lazy { ContextCompat.getDrawable(binding.root.context, R.drawable.placeholder_image)!! }
    /**
     * Passed to every init call so playback events drive the loader and playerCard visibility; of
     * these callbacks only onError shows playerCard.
     */
    private val eventListener =
        object : PlaybackEventListener {
            override fun onBuffering() {
                binding.loader.visibility = View.VISIBLE
                binding.playerCard.visibility = View.GONE
            }

            override fun onReady() {
                binding.loader.visibility = View.GONE
                binding.playerCard.visibility = View.GONE
            }

            override fun onPlaybackFinished() {
                binding.loader.visibility = View.GONE
                binding.playerCard.visibility = View.GONE
            }

            override fun onError(exception: Exception) {
                binding.loader.visibility = View.GONE
                binding.playerCard.visibility = View.VISIBLE
            }

            override fun onIdle() {
                binding.loader.visibility = View.GONE
                binding.playerCard.visibility = View.GONE
                // With no manager the safe call does nothing, so an idle event after the manager
                // is dropped is ignored.
                exoPlayerManager?.reconnect()
            }
        }

    /**
     * Left empty because this holder is driven by bind(state) rather than the generic Unit item.
     */
    override fun bind(item: Unit) {}

    fun bind(state: BrandHubItemState) {
        with(binding) {
            // The loading, error and radio checks are not exclusive and run in this order, so an
            // error message replaces the loading text, and track or show data replaces both.
            if (state.isLoading) {
                brandHero.nowPlayingTitle.text = itemView.context.getString(2131951717)
                brandHero.nowPlayingSubtitle.text = ""
            }
            val errorMessage = state.errorRadioMessage
            if (errorMessage != null) {
                brandHero.nowPlayingTitle.text = itemView.context.getString(2131951716)
                brandHero.nowPlayingSubtitle.text = itemView.context.getString(errorMessage)
            }

            val radioData = state.radioData
            if (radioData != null) {
                val currentTrack = radioData.currentTrack
                // A current track takes priority over the show; the presenter image is cleared so
                // a picture from an earlier show bind does not stay on screen.
                if (currentTrack != null) {
                    brandHero.nowPlayingTitle.text = currentTrack.title
                    brandHero.nowPlayingSubtitle.text = currentTrack.artist
                    brandHero.nowPlayingBackground.load(currentTrack.artworkUrl, placeholder = placeholderDrawable)
                    brandHero.nowPlayingPresenter.setImageBitmap(null)
                    val context = nowPlayingContainer.context
                    accessibilityUtils.applyViewClickActionDescription(
                        nowPlayingContainer,
                        String.format(context.getString(2131951648), currentTrack.title, currentTrack.artist),
                        context.getString(2131951649),
                    )
                } else {
                    val show = radioData.show
                    if (show != null) {
                        brandHero.nowPlayingTitle.text = show.name
                        brandHero.nowPlayingSubtitle.text = show.schedule
                        // The background loads the same URL only after the presenter image
                        // succeeds; on failure the placeholder drawable is shown instead.
                        brandHero.nowPlayingPresenter.load(
                            show.artworkUrl,
                            onSuccess = { brandHero.nowPlayingBackground.load(show.artworkUrl, placeholder = placeholderDrawable) },
                            onError = { brandHero.nowPlayingBackground.setImageDrawable(placeholderDrawable) },
                            placeholder = ColorDrawable(Color.TRANSPARENT),
                        )
                    }
                }
            }

            val upNextPrevious = state.radioData?.upNextPrevious
            // Both pairs share one visibility value, so they always show or hide together.
            val trackPairsVisibility =
                if (upNextPrevious != null) {
                    firstTrackPair.render(upNextPrevious.upNext, placeholderDrawable)
                    secondTrackPair.render(upNextPrevious.previous, placeholderDrawable)
                    View.VISIBLE
                } else {
                    View.GONE
                }
            firstTrackPair.visibility = trackPairsVisibility
            secondTrackPair.visibility = trackPairsVisibility

            // A new listener replaces the previous one on every bind, and a new runnable is posted
            // to the overlay's queue each time, so it runs after this bind returns.
            brandHero.playRadioButton.setOnClickListener(PlayRadioClickListener(this@NowPlayingHolder))
            brandHero.overlay.post(OverlayPostRunnable(this@NowPlayingHolder))
            brandHero.overlay.visibility = if (state.isPlayRadioButtonVisible) View.VISIBLE else View.GONE
            // The hero image is only set when the resolver gives a resource for this brand id;
            // otherwise the image already in the view stays.
            RedesignedBrandResourcesResolver.getBrandResources(state.brandData.id).heroBackground?.let { artworkImage.setImageResource(it) }

            val videoData = state.videoData
            if (videoData is LiveVideoStatus.ACTIVE) {
                nowPlayingCard.visibility = View.VISIBLE
                nowPlayingCard.setOnClickListener { playListener.onLiveVideoClicked(videoData) }
                nowPlayingCard.contentDescription =
                    itemView.context.getString(2131951653, videoData.liveVideoData.title)
            } else {
                // INVISIBLE rather than GONE keeps the card's space in the layout.
                nowPlayingCard.visibility = View.INVISIBLE
            }

            // The live video preview only plays while the brand is on screen
            if (state.videoData is LiveVideoStatus.ACTIVE) {
                if (exoPlayerManager == null) {
                    exoPlayerManager = ExoPlayerManager()
                }
                // init only runs from the Idle state, so repeated binds while the brand stays
                // visible do not restart a manager in any other play state.
                if (state.isBrandVisible) {
                    if (exoPlayerManager?.playState == PlayState.Idle) {
                        val videoUrl = (state.videoData as LiveVideoStatus.ACTIVE).liveVideoData.videoLink.videoUrl
                        exoPlayerManager?.init(
                            itemView.context,
                            liveVideoPlayerPreview,
                            Uri.parse(videoUrl),
                            false,
                            false,
                            100,
                            true,
                            true,
                            true,
                            eventListener,
                        )
                    }
                } else {
                    // The manager is released but kept, so the next visible bind reuses it;
                    // meanwhile the loader shows and the player card is hidden.
                    exoPlayerManager?.release()
                    loader.visibility = View.VISIBLE
                    playerCard.visibility = View.GONE
                }
            } else {
                exoPlayerManager?.release()
                // Dropping the reference means the next ACTIVE status builds a fresh manager.
                exoPlayerManager = null
            }
        }
    }
}
