package com.global.ads

import androidx.test.core.app.ApplicationProvider
import com.global.ads.model.AdDisplayLogic
import com.global.ads.model.LastAdPlayedInfoStore
import com.global.core.IBackgroundWatcher
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.guacamole.data.services.FeatureListDTO
import com.global.guacamole.data.services.LocalizationDetailsDTO
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * When an ad may show, for a station with a 30 s background period: ads must be on, the last ad
 * must be longer ago than the period and the app must have been in the background at least as long.
 */
@RunWith(RobolectricTestRunner::class)
class AdDisplayLogicTest {
    private val station = LocalizationDetailsDTO(features = FeatureListDTO(adverts = FeatureListDTO.AdvertsFeatureDTO(30_000)))

    @Test
    fun anAdShowsAfterALongEnoughBackgroundAndOnTheFirstStart() {
        assertTrue(logic(lastAdAgoMs = 40_000, backgroundedAgoMs = 31_000).shouldShowAd(station))
        assertTrue(logic(lastAdAgoMs = null, backgroundedAgoMs = null).shouldShowAd(station))
    }

    @Test
    fun noAdWhenAdsAreOffTooSoonAfterTheLastOneOrAfterAShortBackground() {
        assertFalse(logic(lastAdAgoMs = null, backgroundedAgoMs = null, adsEnabled = false).shouldShowAd(station))
        assertFalse(logic(lastAdAgoMs = 20_000, backgroundedAgoMs = 60_000).shouldShowAd(station))
        assertFalse(logic(lastAdAgoMs = null, backgroundedAgoMs = 10_000).shouldShowAd(station))
    }

    /** null: never (no ad played yet, the app not yet in the background). */
    private fun logic(lastAdAgoMs: Long?, backgroundedAgoMs: Long?, adsEnabled: Boolean = true): AdDisplayLogic {
        val now = System.currentTimeMillis()
        val lastAds = LastAdPlayedInfoStore(ApplicationProvider.getApplicationContext())
        lastAds.setLastPlayed(lastAdAgoMs?.let { now - it } ?: 0L)
        val features = object : IFeaturesConfigModel {
            override val isAdsEnabled = adsEnabled
            override val isDisplayAnalyticsEnabled = false
        }
        val watcher = object : IBackgroundWatcher {
            override val stateObservable: Observable<Boolean> = Observable.just(true)
            override val lastBackgroundedMs = backgroundedAgoMs?.let { now - it } ?: 0L
        }
        return AdDisplayLogic(features, watcher, lastAds)
    }
}
