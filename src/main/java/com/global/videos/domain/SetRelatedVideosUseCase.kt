package com.global.videos.domain

/**
 * Stores the videos of the carousel a video was opened from; an empty list clears them.
 */
class SetRelatedVideosUseCase(private val videosRepository: VideosRepository) {
    operator fun invoke(videos: List<Video>) = videosRepository.setRelatedVideos(videos)
}
