package com.global.videos.domain

import io.reactivex.Single

interface VideosRepository {
    /** The video at [href] (a BFF video href). */
    fun getVideo(href: String): Single<Video>

    /** The video of the live event at [href]. */
    fun getLiveEventVideo(href: String): Single<Video>

    /** Keeps the videos shown beside the one being opened, so the player can offer the next one. */
    fun setRelatedVideos(videos: List<Video>)

    /** The videos last kept by [setRelatedVideos]; empty when none are. */
    fun getRelatedVideos(): List<Video>
}
