/*
 * Builds the player track for a restarted show, either a stack of playback items or a single URL,
 * each passed through the in-audio ads coordinator. The show's restart playback items are used
 * only when the premium live-radio feature is on and the list is non-empty. Otherwise the HD or SD
 * restart URL is chosen from the HD setting. getLiveRestartStreamTrack yields one track, while
 * subscribeLiveRestartStreamTrackChanged emits a new track each time the HD setting emits.
 */
package com.global.playback.models

import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.nowplaying.Show
import com.global.logger.api.android_logger.Logger
import com.global.playback.api.domain.IsHdEnabledUseCase
import com.global.playback.api.domain.models.ILiveRestartStreamUrlModel
import com.global.playback.api.streams.PlayerTrack
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent

class LiveRestartStreamUrlModel(
    private val isHdEnabledUseCase: IsHdEnabledUseCase,
    private val adsCoordinator: InAudioStreamAdsCoordinator,
    private val featureFlagProvider: FeatureFlagProvider,
) : ILiveRestartStreamUrlModel, KoinComponent {

    companion object {
        private val logger: Logger = Logger.create(
            LiveRestartStreamUrlModel::class.java
        )
    }

    override fun getLiveRestartStreamTrack(show: Show): Single<PlayerTrack> {
        // Flag off and an empty list both give null, which selects the URL path.
        val episodesPlaybackItems = if (featureFlagProvider.isEnabled(Feature.PREMIUM_PLAYBACK_LIVE_RADIO)) {
            show.liveRestartPlaybackItems?.takeIf { it.isNotEmpty() }
        } else {
            null
        }

        return when {
            episodesPlaybackItems != null -> {
                return adsCoordinator.decoratePlaybackItems(episodesPlaybackItems)
                    .map { PlayerTrack.Stack(title = show.name.orEmpty(), items = it) }
            }

            else -> {
                Single.defer {
                    // defer builds the URL only on subscription; blockingFirst waits on the
                    // subscribing thread for the current HD value, and a missing URL thrown here
                    // reaches subscribers as an error.
                    val url = buildLiveRestartUrl(show, isHdEnabledUseCase.observable.blockingFirst())
                    adsCoordinator.decorateUrl(url)
                        .map { PlayerTrack.Default(title = show.name.orEmpty(), uri = it) }
                }
            }
        }
    }

    override fun subscribeLiveRestartStreamTrackChanged(show: Show): Observable<PlayerTrack> {
        val episodesPlaybackItems =
            if (featureFlagProvider.isEnabled(Feature.PREMIUM_PLAYBACK_LIVE_RADIO)) {
                show.liveRestartPlaybackItems?.takeIf { it.isNotEmpty() }
            } else {
                null
            }

        return when {
            episodesPlaybackItems != null -> {
                // The HD value is not read in this branch; each emission decorates the same items
                // again into a new stack.
                return isHdEnabledUseCase.observable.flatMap {
                    adsCoordinator.decoratePlaybackItems(episodesPlaybackItems)
                        .map { PlayerTrack.Stack(title = show.name.orEmpty(), items = it) }.toObservable()
                }
            }

            else -> {
                // Each HD change rebuilds the URL. A missing URL throws inside switchMap and ends
                // the stream with an error.
                isHdEnabledUseCase.observable
                    .switchMap { hdEnabled ->
                        val url = buildLiveRestartUrl(show, hdEnabled)

                        logger.d("Live restart url changed to: $url")
                        // switchMap drops a decoration still pending for an older HD value once a
                        // newer one arrives.
                        adsCoordinator.decorateUrl(url)
                            .map { PlayerTrack.Default(title = show.name.orEmpty(), uri = it) }
                            .toObservable()
                    }

            }
        }

    }

    // Prefers the HD url when HD is enabled, falling back to SD; throws if neither is declared
    private fun buildLiveRestartUrl(show: Show, hdEnabled: Boolean): String {
        // With hdEnabled true and only SD set, SD is used; with hdEnabled false, HD is ignored
        // even when it is set.
        val url = if (hdEnabled) (show.liveRestartUrlHd ?: show.liveRestartUrlSd) else show.liveRestartUrlSd
        // error throws IllegalStateException when neither URL is present.
        return url ?: error("Unable play replay coz liveRestartUrl is not declared")
    }
}
