package com.global.videos.platform

import com.global.guacamole.data.bff.navigation.ShareLink
import com.global.videos.domain.Video
import com.global.videos.domain.VideosRepository
import io.reactivex.Single

/** Looks videos up on the BFF and keeps the related videos in memory. */
class VideosRepositoryImpl(private val api: VideosApi) : VideosRepository {

    @Volatile
    private var relatedVideos: List<Video> = emptyList()

    override fun getVideo(href: String): Single<Video> = api.video(href).map { it.toVideo(href) }

    override fun getLiveEventVideo(href: String): Single<Video> = api.video(href).map { it.toVideo(href) }

    override fun setRelatedVideos(videos: List<Video>) {
        relatedVideos = videos
    }

    override fun getRelatedVideos(): List<Video> = relatedVideos
}

/** A link without an href keeps the href the video was looked up by. */
private fun VideoDTO.toVideo(href: String) = Video(
    id = id,
    title = title,
    imageUrl = imageUrl,
    href = link.href.ifEmpty { href },
    url = videoUrl,
    subtitle = subtitle,
    publishDate = publishDate,
    shareLink = shareLink?.let { ShareLink(it.title, it.url, it.shareUrl) },
)
