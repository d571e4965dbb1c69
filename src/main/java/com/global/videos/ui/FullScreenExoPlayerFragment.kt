package com.global.videos.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.core.video.PlayState
import com.global.guacamole.mvi3.MviView
import com.global.navigation.links.VideoLink
import com.global.navigation.links.VideoType
import com.global.player.R
import com.global.videos.databinding.FragmentFullScreenExoPlayerBinding
import com.global.videos.domain.LiveVideoArgs
import com.global.videos.domain.OnDemandVideoArgs
import com.global.videos.domain.OverlayData
import com.global.videos.domain.OverlayUserInteraction
import com.global.videos.domain.VideoPlayerArgs
import com.global.videos.domain.getVideoId
import com.global.videos.ui.video_detail.VideoDetailFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Plays a video full screen in the activity's window. Closing (the close button or back) stops the
 * video, gives the audio back and hands the position reached (and the video picked on the autoplay
 * overlay, if one was) to the screen below as a fragment result. Near the end of an on-demand video
 * the autoplay overlay offers the related videos.
 */
class FullScreenExoPlayerFragment : BehaviorFragment(), MviView<FullScreenExoPlayerIntent, FullScreenExoPlayerState> {
    private var binding: FragmentFullScreenExoPlayerBinding? = null

    val args: VideoPlayerArgs by lazy { requireArguments().getSerializable(PLAYER_ARGS_KEY) as VideoPlayerArgs }

    /** The brand of a live video, -1 when there is none. */
    val brandId: Int get() = args.liveVideoArgs?.brandId ?: args.brandId ?: -1

    /** Resolved on first use, once the arguments are set. */
    val presenter: Lazy<FullScreenExoPlayerPresenter> = inject { parametersOf(brandId) }
    val playerModel by lazy { presenter.value.exoPlayerManager }
    val intentSubject: Lazy<PublishSubject<FullScreenExoPlayerIntent>> = lazy { PublishSubject.create() }

    /** The autoplay overlay shown over the player, null while none is. */
    val overlayData = mutableStateOf<OverlayData?>(null)
    private var renderedOverlay: OverlayData? = null
    private var autoplayOverlayPrepared = false

    private var initialVideoSent = false
    private var closed = false

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = close()
    }

    init {
        addBehavior(PresenterBehavior(this) { presenter.value })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFullScreenExoPlayerBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        binding?.playerView?.let { playerView ->
            playerModel.attachExoPlayerView(playerView)
            playerView.findViewById<View>(R.id.close_video_button)?.setOnClickListener { close() }
        }
        binding?.composeRootView?.setContent {
            overlayData.value?.let { OverlayContent(it, ::onOverlayAction) }
        }
    }

    fun dismissOverlay() {
        overlayData.value = null
    }

    /**
     * A video picked on the overlay plays next, from its start, as an on-demand video from the same
     * origin; it is kept in the arguments so that closing hands it to the screen below.
     */
    private fun onOverlayAction(interaction: OverlayUserInteraction) {
        if (interaction == OverlayUserInteraction.Dismiss) {
            dismissOverlay()
        } else if (interaction is OverlayUserInteraction.VideoSelected) {
            val video = interaction.video
            dismissOverlay()
            autoplayOverlayPrepared = false
            intentSubject.value.onNext(
                FullScreenExoPlayerIntent.SendVideoDataIntent(
                    video.href, video.title, args.urlType, VideoType.ON_DEMAND, args.origin, 0L, false,
                )
            )
            val playerArgs = VideoPlayerArgs(
                VideoType.ON_DEMAND,
                args.origin,
                args.urlType,
                onDemandVideoArgs = OnDemandVideoArgs(video.href),
                referrerParameters = args.referrerParameters,
            )
            arguments?.putSerializable(NEW_PLAYER_ARGS_KEY, playerArgs)
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? IFullScreenVideoPlayer)?.setFullScreenMode(true)
        // Sent once the presenter is bound (PresenterBehavior attaches in onStart), and only once.
        if (!initialVideoSent) {
            initialVideoSent = true
            intentSubject.value.onNext(
                FullScreenExoPlayerIntent.SendVideoDataIntent(
                    args.getVideoId(),
                    args.liveVideoArgs?.videoTitle.orEmpty(),
                    args.urlType,
                    args.videoType,
                    args.origin,
                    args.startPosition,
                    true,
                )
            )
        }
    }

    override fun onStop() {
        (activity as? IFullScreenVideoPlayer)?.setFullScreenMode(false)
        super.onStop()
    }

    override fun onDestroyView() {
        binding?.playerView?.let { playerModel.detachExoPlayerView(it) }
        binding = null
        super.onDestroyView()
    }

    private fun close() {
        val activeVideoId = (playerModel.playState as? PlayState.Playing)?.id
        intentSubject.value.onNext(FullScreenExoPlayerIntent.CloseViewIntent(activeVideoId, args.referrerParameters))
    }

    override fun getIntentObservable(): Observable<FullScreenExoPlayerIntent> = intentSubject.value

    override fun render(state: FullScreenExoPlayerState) {
        binding?.run {
            fullscreenVideoSpinner.visibility = if (state.isLoading && !state.isError) View.VISIBLE else View.GONE
            invalidVideoLinkTextView.visibility = if (state.isError) View.VISIBLE else View.GONE
            playerView.visibility = if (state.isError) View.GONE else View.VISIBLE
        }
        if (state.overlayData !== renderedOverlay) {
            renderedOverlay = state.overlayData
            overlayData.value = state.overlayData
        }
        // Once an on-demand video plays, its overlay is prepared (once a video), after this render.
        if (state.isVideoPlayerReady && state.isOnDemandVideo && !autoplayOverlayPrepared && !closed) {
            autoplayOverlayPrepared = true
            binding?.root?.post { intentSubject.value.onNext(FullScreenExoPlayerIntent.PrepareAutoplayOverlayIntent) }
        }
        val closePosition = state.closePosition
        if (closePosition != null && !closed) {
            closed = true
            val newVideo = arguments?.getSerializable(NEW_PLAYER_ARGS_KEY) as VideoPlayerArgs?
            parentFragmentManager.setFragmentResult(
                VideoDetailFragment.RESULT_KEY,
                bundleOf(
                    VideoDetailFragment.RESULT_POSITION to closePosition,
                    VideoDetailFragment.RESULT_NEW_VIDEO to newVideo?.copy(startPosition = closePosition),
                ),
            )
            backCallback.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        const val PLAYER_ARGS_KEY = "player_args_key"
        /** The video picked on the autoplay overlay, if one was. */
        const val NEW_PLAYER_ARGS_KEY = "new_player_args_key"

        fun create(args: VideoPlayerArgs): Fragment = FullScreenExoPlayerFragment().apply {
            arguments = Bundle().apply {
                putSerializable(PLAYER_ARGS_KEY, args)
                putSerializable("REFERRER_PARAMETERS", args.referrerParameters)
            }
        }

        /** A live link carries its title and brand as live-video arguments, an on-demand one its href. */
        fun create(link: VideoLink): Fragment = with(link) {
            create(
                VideoPlayerArgs(
                    videoType = videoType,
                    origin = origin,
                    urlType = urlType,
                    brandId = brandId,
                    startPosition = startPosition,
                    liveVideoArgs = if (videoType == VideoType.LIVE) LiveVideoArgs(videoHref, title, brandId) else null,
                    onDemandVideoArgs = if (videoType == VideoType.ON_DEMAND) OnDemandVideoArgs(videoHref) else null,
                    universalLink = universalLink,
                    referrerParameters = referrerParameters,
                )
            )
        }
    }
}
