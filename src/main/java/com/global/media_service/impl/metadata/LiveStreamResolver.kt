/*
 * Turns a brand's live radio into an observable of Streamable values, using one of two pipelines
 * picked by a feature flag. With the flag on, each localization id is looked up as a list of
 * playback items, which the ads coordinator decorates before they are emitted as a
 * Streamable.Stack. With the flag off, station details give a radio DTO whose plain or HD URL is
 * chosen, passed through the ads coordinator and emitted as a Streamable.Default. Both pipelines
 * re-emit whenever the localization source or the HD preference emits.
 */
package com.global.media_service.impl.metadata

import com.global.core.device.InstallationIdProvider
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.stations.ILocalizationModel
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.services.RadioFeatureDTO
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.messages.PredefinedMessage
import com.global.guacamole.playback.PlaybackItem
import com.global.media_service.impl.utils.HdAuthGenerator
import com.global.media_service.impl.utils.IRadioUrlBuilder
import com.global.playback.api.ILiveStreamResolver
import com.global.playback.api.Streamable
import com.global.playback.api.domain.GetStationPlaybackItemsUseCase
import com.global.settings.api.platform.PlaybackPreferences
import com.global.user.models.SignInUserModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

/**
 * installationIdProvider is not kept as a field; it is only used to build the default URL builder.
 */
class LiveStreamResolver(
    private val localizationModel: ILocalizationModel,
    private val retryHandler: IRetryHandler,
    installationIdProvider: InstallationIdProvider,
    private val iceCastUrlBuilder: IRadioUrlBuilder = HdAuthGenerator(installationIdProvider),
    private val playbackPreferences: PlaybackPreferences,
    private val signInUserModel: SignInUserModel,
    private val featureFlagProvider: FeatureFlagProvider,
    private val getStationPlaybackItemsUseCase: GetStationPlaybackItemsUseCase,
    private val messageBus: IMessageBus,
    private val inAudioStreamAdsCoordinator: InAudioStreamAdsCoordinator
) : ILiveStreamResolver {

    /**
     * The flag is read once per call, so a later flag change does not switch an observable that
     * was already returned.
     */
    override fun getStreamableObservable(brandData: BrandData): Observable<Streamable> {
        return if (featureFlagProvider.isEnabled(Feature.PREMIUM_PLAYBACK_LIVE_RADIO)) {
            // combineLatest emits only after both sources have emitted once. The HD flag is paired
            // in but then ignored, so toggling HD re-emits a Stack with the same items.
            Observable.combineLatest(
                localizationModel.getCurrentLocalizationUniversalIdObservable(brandData)
                    .switchMapSingle { localizationUniversalId ->
                        getStationPlaybackItemsUseCase(localizationUniversalId)
                            .map { items ->
                                if (items.isEmpty()) {
                                    // error() throws, which fails the Single and ends the whole
                                    // observable. doOnError then posts GenericError, and this
                                    // branch has no retry.
                                    error("No playback items for $localizationUniversalId")
                                } else {
                                    items
                                }
                            }
                            .flatMap { items -> inAudioStreamAdsCoordinator.decoratePlaybackItems(items) }
                    }
                    .doOnError { messageBus.postMessage(PredefinedMessage.GenericError) },
                playbackPreferences.isHdRadioEnabledObservable(),
                BiFunction { items: List<PlaybackItem>, isHdEnabled: Boolean ->
                    items to isHdEnabled
                }
            )
                .distinctUntilChanged()
                .map<Streamable> { (items, _) -> Streamable.Stack(items) }
        } else {
            // Only the details lookup is retried with connectivity and backoff handling. HD counts
            // only when the sign-in gate is not shown: if the preference is true but the gate
            // shows, the result is false and the plain URL is used.
            Observable.combineLatest(
                localizationModel.getDetailsObservable(brandData)
                    .map { it.features.radio }
                    .retryWhen(retryHandler.handleWithConnectivityAndBackoff()),
                playbackPreferences.isHdRadioEnabledObservable()
                    .map { !signInUserModel.shouldShowSignInGate() && it },
                BiFunction { dto: RadioFeatureDTO, isHdEnabled: Boolean ->
                    dto to isHdEnabled
                }
            )
                .switchMapSingle { (dto, isHdEnabled) ->
                    // The HD stream is only used when both its URL and query template are present
                    val streamable: Streamable = with(dto) {
                        var streamUrl = streamUrl
                        // For example, if HD is enabled but hdStreamQueryTemplate is empty,
                        // streamUrl keeps the DTO's plain URL.
                        if (isHdEnabled && hdStreamUrl.isNotEmpty() && hdStreamQueryTemplate.isNotEmpty()) {
                            streamUrl = iceCastUrlBuilder
                                .withStreamUrl(hdStreamUrl)
                                .withHdStreamQueryTemplate(hdStreamQueryTemplate)
                                .build()
                        }
                        Streamable.Default(streamUrl)
                    }

                    when (streamable) {
                        is Streamable.Default -> {
                            // switchMapSingle drops a pending decoration when a new details or HD
                            // pair arrives, so only the latest URL is emitted.
                            inAudioStreamAdsCoordinator.decorateUrl(streamable.url)
                                .map { url -> Streamable.Default(url) as Streamable }
                        }

                        is Streamable.Stack -> Single.just(streamable)
                    }
                }
        }
    }
}
