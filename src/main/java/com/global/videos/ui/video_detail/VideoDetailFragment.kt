package com.global.videos.ui.video_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.guacamole.navigation.INavigator
import com.global.navigation.links.VideoDetailLink
import com.global.videos.domain.OnDemandVideoArgs
import com.global.videos.domain.VideoPlayerArgs

import org.koin.core.component.inject

import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.TaskCallbackDispatcher

class VideoDetailFragment : BehaviorFragment() {

    private val navigator: INavigator by inject()
    private lateinit var viewModel: VideoDetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        parentFragmentManager.j0(this, TaskCallbackDispatcher(8, this))

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VideoDetailScreen(fragment = this@VideoDetailFragment)
            }
        }
    }

    companion object {

        /**
         * Args go in the arguments bundle, which Android restores when it recreates the fragment.
         * They must be Serializable.
         */
        fun create(args: VideoPlayerArgs): Fragment = VideoDetailFragment().apply {
            arguments = Bundle().apply {
                // Whatever reads these arguments must use this exact key.
                putSerializable("VIDEO_ARGS_KEY", args)
            }
        }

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
