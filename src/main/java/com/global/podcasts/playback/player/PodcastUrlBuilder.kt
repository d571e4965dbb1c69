package com.global.podcasts.playback.player

import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.guacamole.playback.PlaybackItem
import com.global.guacamole.playback.streams.PodcastModel
import io.reactivex.rxjava3.core.Single

/** The URLs a podcast episode is played from, with the in-stream ads parameters where it carries ads. */
interface PodcastUrlBuilder {
    fun buildUrl(model: PodcastModel): Single<String>

    fun buildStackItems(model: PodcastModel): Single<List<PlaybackItem>>

    class Impl(private val adsCoordinator: InAudioStreamAdsCoordinator) : PodcastUrlBuilder {
        /** An episode without ads keeps its plain URL. */
        override fun buildUrl(model: PodcastModel): Single<String> =
            if (model.hasAds) adsCoordinator.decorateUrl(model.playUrl) else Single.just(model.playUrl)

        override fun buildStackItems(model: PodcastModel): Single<List<PlaybackItem>> =
            adsCoordinator.decoratePlaybackItems(model.playback)
    }
}
