/*
 * Decides whether an ad should be shown by combining the ads feature flag with two timing checks
 * against the brand's background period: enough time since the last ad played, as stored by
 * LastAdPlayedInfoStore, and enough time since the app was last backgrounded.
 */
package com.global.ads.model

import com.global.core.IBackgroundWatcher
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.guacamole.data.services.LocalizationDetailsDTO
import com.global.guacamole.types.Logger
import com.global.guacamole.utils.time.TimeProxy

class AdDisplayLogic (private val featuresConfigModel: IFeaturesConfigModel,
                      private val backgroundWatcher: IBackgroundWatcher,
                      private val lastAdPlayedInfoStore: LastAdPlayedInfoStore) {

    fun shouldShowAd(localisation: LocalizationDetailsDTO): Boolean {
        if (!featuresConfigModel.isAdsEnabled) {
            LOG.d("Ads are NOT enabled.")
            return false
        }

        val backgroundPeriodMs = localisation.features.adverts.backgroundPeriodMs

        LOG.d(
            "For brand: '${localisation.station.name} -> ${localisation.id}', " +
                "periodInMs: $backgroundPeriodMs, " +
                "periodInSec: ${backgroundPeriodMs / 1000}s"
        )

        // Example with a 60000 ms period: an ad played 30 s ago counts as spam, so false; an ad
        // played 90 s ago with the app backgrounded 70 s ago gives true.
        return !isSpam(backgroundPeriodMs) && isTimeToDisplay(backgroundPeriodMs)
    }

    private fun isSpam(backgroundPeriodMs: Long): Boolean {
        val lastPlayedTimeInMs = lastAdPlayedInfoStore.getLastPlayedTimeInMs()
        val timeSinceLastPlayed = TimeProxy.currentTimeMillis() - lastPlayedTimeInMs
        // Inclusive, so an ad played exactly one period ago is still too soon; a stored time of 0
        // makes the gap the whole current epoch time.
        val result = backgroundPeriodMs >= timeSinceLastPlayed
        LOG.d("Last ad playback ${timeSinceLastPlayed / 1000}s ago. Too soon?: $result")
        return result
    }

    private fun isTimeToDisplay(backgroundPeriodMs: Long): Boolean {
        val lastBackgroundedMs = backgroundWatcher.lastBackgroundedMs
        val timeSinceLastBackgrounded = TimeProxy.currentTimeMillis() - lastBackgroundedMs
        // Also inclusive, but the other way: exactly one period since backgrounding is enough to
        // show.
        val result = timeSinceLastBackgrounded >= backgroundPeriodMs
        LOG.d("App last backgrounded ${timeSinceLastBackgrounded / 1000}s ago. Should show ad?: $result")
        return result
    }

    private companion object {
        private val LOG = Logger.FACTORY.create("ADV-", AdDisplayLogic::class)
    }

}
