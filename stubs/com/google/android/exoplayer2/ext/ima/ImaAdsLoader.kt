/*
 * Stand-in for ExoPlayer's IMA extension (com.google.android.exoplayer:extension-ima), which no registry here
 * serves; not part of the app. An ad service is not rebuilt: this loader asks no ad server and serves no ad.
 * When the player starts an item with an ad tag, the loader answers with an ad schedule that holds no ads, so
 * the player plays the item's content alone; no ad event reaches the listener. Only the members the app calls,
 * plus the ads-loader contract the player calls.
 */
package com.google.android.exoplayer2.ext.ima

import android.content.Context
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.IOException

class ImaAdsLoader private constructor() : AdsLoader {

    class Builder(context: Context) {
        /** No ad plays, so the listener is never called. */
        fun setAdEventListener(adEventListener: AdEvent.AdEventListener): Builder = this

        fun build(): ImaAdsLoader = ImaAdsLoader()
    }

    override fun setPlayer(player: Player?) {}

    override fun release() {}

    override fun setSupportedContentTypes(vararg contentTypes: Int) {}

    override fun start(
        adsMediaSource: AdsMediaSource,
        adTagDataSpec: DataSpec,
        adsId: Any,
        adViewProvider: AdViewProvider,
        eventListener: AdsLoader.EventListener,
    ) {
        // No ad groups: the content plays from its start.
        eventListener.onAdPlaybackState(AdPlaybackState(adsId))
    }

    override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {}

    override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {}

    override fun handlePrepareError(
        adsMediaSource: AdsMediaSource,
        adGroupIndex: Int,
        adIndexInAdGroup: Int,
        exception: IOException,
    ) {}
}
