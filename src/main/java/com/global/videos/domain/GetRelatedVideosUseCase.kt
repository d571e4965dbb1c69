package com.global.videos.domain

/** The videos of the carousel the playing video was opened from, for the autoplay overlay. */
class GetRelatedVideosUseCase(private val videosRepository: VideosRepository) {
    operator fun invoke(): List<Video> = videosRepository.getRelatedVideos()
}
