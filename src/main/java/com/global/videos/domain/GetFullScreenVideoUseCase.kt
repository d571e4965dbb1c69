package com.global.videos.domain

import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoType
import com.global.stations.StationsModel
import kotlinx.coroutines.rx2.await as awaitRx2
import kotlinx.coroutines.rx3.await

/**
 * The video a full-screen player opens with: a direct URL plays as its brand's live video, a BFF
 * link is looked up as a live event's video or as an on-demand video.
 */
class GetFullScreenVideoUseCase(
    private val videosRepository: VideosRepository,
    private val stationsModel: StationsModel,
) {
    suspend operator fun invoke(args: VideoPlayerArgs): FullScreenVideo {
        val videoId = args.getVideoId()
        return when {
            args.urlType == UrlType.DIRECT -> {
                val brandId = args.brandId ?: args.liveVideoArgs?.brandId
                FullScreenVideo.DirectLive(
                    brandId?.let { stationsModel.getBrandData(it).await() },
                    videoId,
                    args.liveVideoArgs?.videoTitle.orEmpty(),
                )
            }

            args.videoType == VideoType.LIVE ->
                videosRepository.getLiveEventVideo(videoId).awaitRx2().let { FullScreenVideo.Live(it.url, it.title) }

            else ->
                videosRepository.getVideo(videoId).awaitRx2().let { FullScreenVideo.OnDemand(videoId, it.title, it.url, it.id) }
        }
    }
}
