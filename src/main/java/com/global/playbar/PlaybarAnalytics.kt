/*
 * Turns expanded-playbar user actions into analytics events. Each event is sent twice, once
 * through the legacy Bundle call and once as key/value pairs, under a name built from the playbar
 * type and the action. Impl forwards every AnalyticsLogger call to the injected logger, and the
 * companion extensions convert the extras map into whichever form each call needs. The HD toggle
 * methods also report to playback analytics, but only while audio is playing: a stop under the
 * previous HD setting, followed by a restart under the new one for live-restart streams.
 */
package com.global.playbar

import android.os.Bundle

import com.global.analytics.api.AnalyticsEvent
import com.global.analytics.api.AnalyticsLogger
import com.global.core.analytics.data.Subplatform
import com.global.database.storage.IBrandPreferences
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.playback.api.PlaybackAnalytics
import com.global.playbar.data.LivePlaybarData
import com.global.playbar.data.LiveRestartPlaybarData
import com.global.playbar.data.PlaybarDataInteractor

import kotlinx.coroutines.flow.Flow

interface PlaybarAnalytics : AnalyticsLogger{
    fun logOpenEvent(type: String, extras: Map<String, String>)

    fun logCloseEvent(type: String, extras: Map<String, String>)

    fun logPlayEvent(type: String, extras: Map<String, String>)

    fun logStopEvent(type: String, extras: Map<String, String>)

    fun logSkipEvent(type: String, extras: Map<String, String>)

    fun logScrubEvent(type: String, extras: Map<String, String>)

    fun logSeekEvent(type: String, extras: Map<String, String>, seekChanged: Int)

    /**
     * Older form that reads the extras and show data from the playbar data object rather than from
     * a stream identifier and a separate extras map.
     */
    @Deprecated("")
    fun logHDToggleEvent(playbarData: PlaybarDataInteractor, isEnabled: Boolean, brandId: Int, isPlaying: Boolean, subplatform: Subplatform, gigyaToken: String)

    fun logHDToggleEvent(
        brandStreamIdentifier: BrandStreamIdentifier,
        extras: Map<String, String>,
        isEnabled: Boolean,
        brandId: Int,
        isPlaying: Boolean,
        subplatform: Subplatform,
        gigyaToken: String
    )

    fun logBackToLiveEvent(type: String, extras: Map<String, String>)

    fun logCastEvent(type: String, extras: Map<String, String>)

    fun logSleepTimerOpenEvent(type: String, extras: Map<String, String>)

    fun logPlaybackSpeedChanged(showId: String, playbackSpeed: String)

    /**
     * AnalyticsLogger is delegated to logger, and the explicit overrides further down also forward
     * to logger, so every event ends up at the same injected instance.
     */
    class Impl(
        private val logger: AnalyticsLogger,
        private val analytics: PlaybackAnalytics,
        private val brandPreferences: IBrandPreferences
    ) : PlaybarAnalytics, AnalyticsLogger by logger {

        override fun logOpenEvent(type: String, extras: Map<String, String>) {
            // For example, type "live" produces "expanded_live_playbar_did_select". The legacy
            // call receives the extras as a Bundle of string extras, and the second call receives
            // them spread as pairs.
            logLegacyEvent("expanded_${type}_playbar_did_select", extras.toBundle())
            logEvent("expanded_${type}_playbar_did_select", *extras.toPairs())
        }

        override fun logCloseEvent(type: String, extras: Map<String, String>) {
            logLegacyEvent("expanded_${type}_playbar_closed", extras.toBundle())
            logEvent("expanded_${type}_playbar_closed", *extras.toPairs())
        }

        override fun logPlayEvent(type: String, extras: Map<String, String>) {
            logLegacyEvent("expanded_${type}_playbar_play", extras.toBundle())
            logEvent("expanded_${type}_playbar_play", *extras.toPairs())
        }

        override fun logStopEvent(type: String, extras: Map<String, String>) {
            logLegacyEvent("expanded_${type}_playbar_stopped", extras.toBundle())
            logEvent("expanded_${type}_playbar_stopped", *extras.toPairs())
        }

        override fun logSkipEvent(type: String, extras: Map<String, String>) {
            logLegacyEvent("expanded_${type}_playbar_skip", extras.toBundle())
            logEvent("expanded_${type}_playbar_skip", *extras.toPairs())
        }

        override fun logScrubEvent(type: String, extras: Map<String, String>) {
            logLegacyEvent("expanded_${type}_playbar_scrubbed", extras.toBundle())
            logEvent("expanded_${type}_playbar_scrubbed", *extras.toPairs())
        }

        override fun logSeekEvent(type: String, extras: Map<String, String>, seekChanged: Int) {
            // Zero and positive values get an explicit plus sign so the direction appears in the
            // event name: 15 gives "expanded_live_playbar_seek_+15", and -10 gives "..._seek_-10".
            val seekString = if (seekChanged >= 0) "+$seekChanged" else seekChanged.toString()

            logLegacyEvent("expanded_${type}_playbar_seek_$seekString", extras.toBundle())
            logEvent("expanded_${type}_playbar_seek_$seekString", *extras.toPairs())
        }

        @Deprecated("")
        override fun logHDToggleEvent(
            playbarData: PlaybarDataInteractor,
            isEnabled: Boolean,
            brandId: Int,
            isPlaying: Boolean,
            subplatform: Subplatform,
            gigyaToken: String
        ) {
            // The event name records the new HD state, so enabling HD logs
            // "expanded_hd_radio_turned_on".
            val state = if (isEnabled) "on" else "off"
            logLegacyEvent("expanded_hd_radio_turned_$state", playbarData.analyticsExtras.toBundle())
            logEvent("expanded_hd_radio_turned_$state", *playbarData.analyticsExtras.toPairs())

            // Only LiveRestartPlaybarData and LivePlaybarData lead to playback analytics. Any
            // other data type logs just the toggle event.
            when (playbarData) {
                is LiveRestartPlaybarData -> {
                    // When nothing is playing, only the toggle event above is logged.
                    if (isPlaying) {
                        // The stop is reported with !isEnabled, which is the HD state before the
                        // toggle. The start is then reported with the new state, so the two calls
                        // together record the switch for the same show and brand.
                        analytics.liveRestartStopped(
                            showId = playbarData.currentShowId,
                            brandId = brandId,
                            isEnabled = !isEnabled,
                            subplatform = subplatform
                        )
                        analytics.liveRestartStarted(
                            showId = playbarData.currentShowId,
                            brandId = brandId,
                            isEnabled = isEnabled,
                            subplatform = subplatform
                        )
                    }
                }
                is LivePlaybarData -> {
                    if (isPlaying) {
                        // For live streams only a stop is reported, with isPremium left null and
                        // hdEnabled set to the pre-toggle state. The station id is read from brand
                        // preferences for the stream's brand.
                        analytics.liveTrackStopped(
                            brand = playbarData.streamIdentifier.brand,
                            stationUniversalId = brandPreferences.getLocalizationUniversalId(playbarData.streamIdentifier.brand).get(),
                            isPremium = null,
                            hdEnabled = !isEnabled,
                            subplatform = subplatform,
                            gigyaToken = gigyaToken
                        )
                    }
                }
                else -> {}
            }
        }

        override fun logHDToggleEvent(
            brandStreamIdentifier: BrandStreamIdentifier,
            extras: Map<String, String>,
            isEnabled: Boolean,
            brandId: Int,
            isPlaying: Boolean,
            subplatform: Subplatform,
            gigyaToken: String
        ) {
            val state = if (isEnabled) "on" else "off"
            logLegacyEvent("expanded_hd_radio_turned_$state", extras.toBundle())
            logEvent("expanded_hd_radio_turned_$state", *extras.toPairs())

            // Follows the same branching as the deprecated overload, but chooses the branch by
            // identifier type instead of playbar data type.
            when (brandStreamIdentifier) {
                is LiveRestartStreamIdentifier -> {
                    if (isPlaying) {
                        // The show id comes from the restarted show's universal id, and the same
                        // id is used for both the stop and the start.
                        val universalId = brandStreamIdentifier.restartedShow.universalId
                        analytics.liveRestartStopped(
                            showId = universalId,
                            brandId = brandId,
                            isEnabled = !isEnabled,
                            subplatform = subplatform
                        )
                        analytics.liveRestartStarted(
                            showId = universalId,
                            brandId = brandId,
                            isEnabled = isEnabled,
                            subplatform = subplatform
                        )
                    }
                }
                is LiveStreamIdentifier -> {
                    if (isPlaying) {
                        // Reports only the stop, with the HD state from before the toggle, as the
                        // live branch of the deprecated overload does.
                        analytics.liveTrackStopped(
                            brand = brandStreamIdentifier.brand,
                            stationUniversalId = brandPreferences.getLocalizationUniversalId(brandStreamIdentifier.brand).get(),
                            isPremium = null,
                            hdEnabled = !isEnabled,
                            subplatform = subplatform,
                            gigyaToken = gigyaToken
                        )
                    }
                }
                else -> {}
            }
        }

        override fun logBackToLiveEvent(type: String, extras: Map<String, String>) {
            logLegacyEvent("expanded_${type}_playbar_back_to_live", extras.toBundle())
            logEvent("expanded_${type}_playbar_back_to_live", *extras.toPairs())
        }

        override fun logCastEvent(type: String, extras: Map<String, String>) {
            logLegacyEvent("expanded_${type}_chromecast", extras.toBundle())
            logEvent("expanded_${type}_chromecast", *extras.toPairs())
        }

        override fun logSleepTimerOpenEvent(type: String, extras: Map<String, String>) {
            logLegacyEvent("expanded_${type}_playbar_sleep_timer", extras.toBundle())
            logEvent("expanded_${type}_playbar_sleep_timer", *extras.toPairs())
        }

        // Unlike the other events, this one has no legacy Bundle form and no type in its name. It
        // always uses the keys item_id and playback_speed.
        override fun logPlaybackSpeedChanged(showId: String, playbackSpeed: String) {
            logEvent(
                "expanded_playback_speed_changed",
                "item_id" to showId,
                "playback_speed" to playbackSpeed
            )
        }

        // These overrides forward to logger, just as the class delegation would. The log methods
        // above reach logger through them.
        override fun logScreenEvent(screenName: String, vararg properties: Pair<String, Any>) {
            logger.logScreenEvent(screenName, *properties)
        }

        override fun logEvent(eventName: String, vararg properties: Pair<String, Any>) {
            return logger.logEvent(eventName, *properties)
        }

        @Deprecated("")
        override fun logLegacyEvent(key: String, bundle: Bundle) {
            return logger.logLegacyEvent(key, bundle)
        }

        override fun logException(throwable: Throwable) {
            return logger.logException(throwable)
        }

        override fun observeEvents(): Flow<AnalyticsEvent> {
            return logger.observeEvents()
        }

        companion object {

            /**
             * Each entry becomes a string extra under its own key. An empty map produces an empty
             * Bundle.
             */
            fun Map<String, String>.toBundle(): Bundle {
                return Bundle().also {
                    for ((key, value) in entries) {
                        it.putString(key, value)
                    }
                }
            }

            /**
             * Returns an array so callers can spread it into the vararg properties. The pairs
             * follow the map's iteration order.
             */
            fun Map<String, String>.toPairs(): Array<Pair<String, String>> {
                return map { (key, value) -> key to value }.toTypedArray()
            }
        }

    }
}
