package com.global.videos.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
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
import com.global.videos.domain.VideoPlayerArgs
import com.global.videos.domain.getVideoId
import com.global.videos.ui.video_detail.VideoDetailFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Plays a video full screen in the activity's window. Closing (the close button or back) stops the
 * video, gives the audio back and hands the position reached to the screen below as a fragment
 * result.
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
        val closePosition = state.closePosition
        if (closePosition != null && !closed) {
            closed = true
            parentFragmentManager.setFragmentResult(
                VideoDetailFragment.RESULT_KEY,
                bundleOf(VideoDetailFragment.RESULT_POSITION to closePosition),
            )
            backCallback.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        const val PLAYER_ARGS_KEY = "player_args_key"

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
