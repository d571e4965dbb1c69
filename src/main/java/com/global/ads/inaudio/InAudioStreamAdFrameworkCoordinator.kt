/*
 * Decorates stream URLs by zipping three asynchronous inputs: ad user data, the last known
 * location, and the limit-ad-tracking flag. These go with the URL into Dax.decorate, and then the
 * sign-in and dnt parameters are appended. decoratePlaybackItems uses Single.concat, so items are
 * decorated one after another and the list keeps its order. dax and userPreferences are internal;
 * InAudioStreamAdsManager reads dax from here.
 */
package com.global.ads.inaudio

import android.net.Uri
import com.global.ads.AdvertisingInfoProvider
import com.global.ads.inaudio.dax.Dax
import com.global.core.AdInfoProvider
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.guacamole.data.AdUserData
import com.global.guacamole.data.location.Location
import com.global.guacamole.playback.PlaybackItem
import com.global.guacamole.storage.UserPreferences
import com.global.guacamole.utils.rx3.toRx3Single
import com.global.location.platform.GetLastKnownLocationInteractor
import com.global.logger.api.android_logger.Logger
import io.reactivex.rxjava3.core.Single

/**
 * Decorates stream URLs for the in-stream ad framework (DAX): listener, app, consent and location
 * parameters, sign-in state and the limit-ad-tracking flag as "dnt".
 */
class InAudioStreamAdFrameworkCoordinator(
    internal val dax: Dax,
    internal val userPreferences: UserPreferences,
    private val advertisingInfoProvider: AdvertisingInfoProvider,
    private val adInfoProvider: AdInfoProvider,
    private val getLastKnownLocationInteractor: GetLastKnownLocationInteractor,
) : InAudioStreamAdsCoordinator {

    /**
     * Forwards to the Dax instance; the coordinator keeps no state of its own to set up.
     */
    override fun init() {
        dax.init()
    }

    /** Waits at most [LOCATION_TIMEOUT_MS] for a location; without one the location parameters are empty. */
    override fun decorateUrl(url: String): Single<String> =
        Single.zip(
            adInfoProvider.getAdId().map { it ?: AdUserData() },
            getLastKnownLocationInteractor.getLastKnownLocation(LOCATION_TIMEOUT_MS).toRx3Single(),
            advertisingInfoProvider.isLimitAdTrackingEnabledObservable().onErrorReturnItem(false),
        ) { adUserData, location, doNotTrack -> decorate(url, adUserData, location, doNotTrack) }

    /** Only ad-supported items are decorated; the others keep their URL. */
    override fun decoratePlaybackItems(items: List<PlaybackItem>): Single<List<PlaybackItem>> =
        Single.concat(items.map { item ->
            if (item.isAdSupported) decorateUrl(item.url).map { item.copy(url = it) } else Single.just(item)
        }).toList()

    /**
     * A missing ad id reaches here as an empty AdUserData. An error from the limit-ad-tracking
     * lookup reaches here as doNotTrack = false.
     */
    private fun decorate(url: String, adUserData: AdUserData, location: Location, doNotTrack: Boolean): String {
        logger.d("InAudioStreamAds initial URL: $url")
        // Dax adds its parameters first; isLoggedIn, dnt and gigya_id are appended after them.
        val builder = dax.decorate(Uri.parse(url).buildUpon(), adUserData, location)
        val signedIn = userPreferences.signInState.get()
        builder.appendQueryParameter("isLoggedIn", signedIn.toString())
        builder.appendQueryParameter("dnt", doNotTrack.toString())
        // A signed-out user gets isLoggedIn=false and a dnt value, and no gigya_id at all.
        if (signedIn) {
            builder.appendQueryParameter("gigya_id", userPreferences.signedInAccount.get().uid)
        }
        val decorated = builder.build().toString()
        logger.d("InAudioStreamAds final URL  : $decorated")
        return decorated
    }

    companion object {
        internal val logger = Logger.create(InAudioStreamAdFrameworkCoordinator::class)
        /**
         * Caps the wait for a location at 2000 ms in every decorateUrl call.
         */
        private const val LOCATION_TIMEOUT_MS = 2000L
    }
}
