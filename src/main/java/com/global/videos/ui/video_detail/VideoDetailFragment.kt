/*
 * Hosts the video detail Compose screen in a fragment. The view model is built from
 * VideoPlayerArgs stored serialized under "VIDEO_ARGS_KEY", and the screen is rendered inside the
 * design system theme with full-screen links sent to the navigator and back routed to the
 * activity's dispatcher. A listener on the parent fragment manager turns the full-screen player's
 * result into either a ChangeVideoIntent or a SeekPlayerIntent. The create functions build the
 * arguments bundle that onCreateView later reads, so the key string must match in all three
 * places.
 */
package com.global.videos.ui.video_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.navigation.INavigator
import com.global.navigation.links.VideoDetailLink
import com.global.videos.domain.OnDemandVideoArgs
import com.global.videos.domain.VideoPlayerArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import androidx.compose.ui.platform.ViewCompositionStrategy

class VideoDetailFragment : BehaviorFragment() {

    private val navigator: INavigator by inject()
    /**
     * Nullable because the result listener is registered before it is set; onVideoResult therefore
     * uses safe calls.
     */
    private var viewModel: VideoDetailViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // With this fragment as lifecycle owner, results are delivered only while it is at least
        // started, and the listener is dropped when it is destroyed.
        parentFragmentManager.setFragmentResultListener(RESULT_KEY, this) { _, bundle -> onVideoResult(bundle) }

        // Koin keeps the view model across configuration changes, so these arguments only matter
        // when it is first created.
        val model = getViewModel<VideoDetailViewModel> { parametersOf(requireArguments().getSerializable("VIDEO_ARGS_KEY")) }
        viewModel = model
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed rather than when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DesignSystemTheme {
                    VideoDetailScreen(
                        model = model,
                        onOpenFullScreen = { link -> navigator.navigate(link) },
                        onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    )
                }
            }
        }
    }

    /**
     * The full-screen player's result: a new video replaces the one shown (and the arguments, so a
     * recreated fragment shows it); otherwise the player seeks to the position full screen reached.
     */
    private fun onVideoResult(bundle: Bundle) {
        // A bundle without the key yields null, which selects the seek branch.
        val videoNew = bundle.getSerializable(RESULT_NEW_VIDEO) as VideoPlayerArgs?
        if (videoNew != null) {
            arguments?.putSerializable("VIDEO_ARGS_KEY", videoNew)
            viewModel?.sendIntent(VideoDetailIntent.ChangeVideoIntent(videoNew))
        } else {
            // A missing position falls back to 0.
            viewModel?.sendIntent(VideoDetailIntent.SeekPlayerIntent(bundle.getLong(RESULT_POSITION, 0L)))
        }
    }

    companion object {
        /** Request key of the full-screen player's fragment result, and the keys of its bundle. */
        const val RESULT_KEY = "VIDEO_DETAIL_RESULT"
        const val RESULT_NEW_VIDEO = "RESULT_NEW_VIDEO"
        const val RESULT_POSITION = "RESULT_POSITION"

        fun create(args: VideoPlayerArgs): Fragment = VideoDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable("VIDEO_ARGS_KEY", args)
            }
        }

        /**
         * Copies the link's fields into VideoPlayerArgs, with videoHref becoming
         * OnDemandVideoArgs.videoId.
         */
        fun create(link: VideoDetailLink) : Fragment =
            with(link) {
                create(
                    VideoPlayerArgs(
                        videoType = videoType,
                        origin = origin,
                        urlType = urlType,
                        brandId = brandId,
                        onDemandVideoArgs = OnDemandVideoArgs(
                            videoId = videoHref,
                        ),
                        universalLink = universalLink,
                        referrerParameters = referrerParameters
                    )
                )

            }

    }
}
