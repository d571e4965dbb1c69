/*
 * Builds the live radio stream URL for the brand in brandData as an Rx stream. Localization
 * details for the brand supply the radio feature, which is combined with an HD flag that is true
 * only when HD audio is enabled and the sign-in gate is not shown. Each combination becomes a URL
 * through HdAuthGenerator and is then decorated by the in-audio ads coordinator. brandData must be
 * assigned before the observable is requested.
 */
package com.sylerio.guacamole.playback.live.models

import com.global.core.device.InstallationIdProvider
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.corecontracts.brand.IBrandPreferences
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.playback.ILiveStreamUrlModel
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.services.LocalizationDetailsDTO
import com.global.guacamole.data.services.RadioFeatureDTO
import com.global.guacamole.injection.scopes.BrandBackgroundScope
import com.global.user.models.ISignInUserModel
import com.sylerio.audioservice.service.utils.url.HdAuthGenerator

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

import javax.inject.Inject

import org.koin.core.component.KoinComponent

@BrandBackgroundScope
class LiveStreamUrlModel
@Inject
constructor(
    private val localizationModel: ILocalizationModel,
    private val retryHandler: IRetryHandler,
    private val inAudioStreamAdsCoordinator: InAudioStreamAdsCoordinator,
    private val installationIdProvider: InstallationIdProvider,
    private val brandInterProcessPreferences: IBrandPreferences,
    private val signInUserModel: ISignInUserModel
) : ILiveStreamUrlModel, KoinComponent {

    // Read when getLiveStreamUrlObservable is called, so that call throws if this has not been
    // assigned.
    lateinit var brandData: BrandData

    override fun getLiveStreamUrlObservable(): Observable<String> {
        val radioFeatureObservable =
            localizationModel.getDetailsObservable(brandData)
                .map(RadioFeatureSelector.instance)
                .retryWhen(retryHandler.handleWithConnectivityAndBackoff())

        val hdAudioObservable =
            brandInterProcessPreferences.getHdAudioEnabled(brandData.id).observable
                .map { hdEnabled -> !signInUserModel.shouldShowSignInGate() && hdEnabled }

        // combineLatest waits for one value from each source, then rebuilds the URL whenever
        // either changes, such as when the HD setting is toggled.
        return Observable.combineLatest(radioFeatureObservable, hdAudioObservable) { radioFeature, hdEnabled ->
            buildLiveRadioUrl(radioFeature, hdEnabled)
        }
            .flatMapSingle { url -> inAudioStreamAdsCoordinator.decorateUrl(url) }
    }

    // The HD stream is used only when requested and both its URL and query template are present.
    private fun buildLiveRadioUrl(radioFeature: RadioFeatureDTO, useHd: Boolean): String =
        HdAuthGenerator(installationIdProvider)
            .withStreamUrl(
                when {
                    !useHd -> radioFeature.streamUrl
                    radioFeature.hdStreamUrl.isNotEmpty() && radioFeature.hdStreamQueryTemplate.isNotEmpty() ->
                        radioFeature.hdStreamUrl
                    else -> radioFeature.streamUrl
                }
            )
            .withHdStreamQueryTemplate(
                when {
                    // With useHd true, a non-empty hdStreamUrl and an empty template, this falls
                    // to the else branch, giving streamUrl with an empty template.
                    !useHd -> ""
                    radioFeature.hdStreamUrl.isNotEmpty() && radioFeature.hdStreamQueryTemplate.isNotEmpty() ->
                        radioFeature.hdStreamQueryTemplate
                    else -> ""
                }
            )
            .build()

    private class RadioFeatureSelector : Function<LocalizationDetailsDTO, RadioFeatureDTO> {
        @Throws(Exception::class)
        override fun apply(details: LocalizationDetailsDTO): RadioFeatureDTO = details.features.radio

        companion object {
            /**
             * Stateless, so one shared instance serves as the mapper for every call.
             */
            val instance = RadioFeatureSelector()
        }
    }
}
