package com.global.videos.domain

interface VideosRepository {
    /** Keeps the videos shown beside the one being opened, so the player can offer the next one. */
    fun setRelatedVideos(videos: List<Video>)
}
