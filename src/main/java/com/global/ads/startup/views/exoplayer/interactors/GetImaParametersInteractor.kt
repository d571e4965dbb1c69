package com.global.ads.startup.views.exoplayer.interactors

import android.content.Context
import com.global.ads.AdvertisingInfo
import com.global.ads.IAnalyticsInfoProvider
import com.global.ads.startup.views.exoplayer.model.AdTrackingParameters
import com.global.ads.startup.views.exoplayer.model.CustomParameters
import com.global.ads.startup.views.exoplayer.model.Dimension
import com.global.ads.startup.views.exoplayer.model.ImaParameters
import com.global.guacamole.brand.Brand
import com.global.guacamole.storage.DataStore
import com.global.guacamole.utils.rx3.toRx2Single
import com.global.guacamole.utils.rx3.toRx3Single
import com.global.location.platform.GetLastKnownLocationInteractor
import com.global.userconsent.repository.ConsentRepository
import com.global.userconsent.vendors.GoogleAdvertisingProducts
import io.reactivex.Single

/**
 * The startup ad request of [brand] for a player of the given size: the ad unit from the app's
 * settings (none is set by default, which leaves the parameters invalid so that no ad is asked
 * for), the advertising id and consent, and the custom targeting (app, brand, player size, last
 * known location). The fixed values are the video ad tag's: VAST output for an instream video
 * player, synchronous request, delayed impressions.
 */
class GetImaParametersInteractor(
    private val brand: Brand,
    private val context: Context,
    private val dataStore: DataStore,
    private val analyticsInfoProvider: IAnalyticsInfoProvider,
    private val consentRepository: ConsentRepository,
    private val getLastKnownLocationInteractor: GetLastKnownLocationInteractor,
) {
    fun getImaParameters(dimension: Dimension): Single<ImaParameters> =
        io.reactivex.rxjava3.core.Single.zip(
            analyticsInfoProvider.getAdInfo().onErrorReturnItem(AdvertisingInfo.EMPTY),
            consentRepository.getConsentStringObservable().first(""),
            getLastKnownLocationInteractor.getLastKnownLocation(LOCATION_TIMEOUT_MS).toRx3Single(),
        ) { advertisingInfo, consentString, location ->
            ImaParameters(
                iu = dataStore.get(AD_UNIT_KEY, ""),
                sz = "${dimension.width}x${dimension.height}",
                descriptionUrl = "",
                output = "vast",
                // No skip delay is configured anywhere: the ad can be skipped as soon as it plays.
                skipButtonDelay = 0,
                environment = "vp",
                impl = "s",
                unviewedPositionStart = 1L,
                gdfpReq = 1L,
                adTrackingParameters = AdTrackingParameters(
                    idType = "adid",
                    is_lat = advertisingInfo.isLimitAdTrackingEnabled,
                    rdid = advertisingInfo.id,
                    userConsented = consentRepository.hasConsent(GoogleAdvertisingProducts),
                    valid = advertisingInfo.valid,
                    iabUserConsentString = consentString,
                ),
                customParameters = CustomParameters(
                    bundleId = context.packageName,
                    brand = brand.name,
                    local = null,
                    topleveldomain = null,
                    playerDimensions = dimension,
                    location = location,
                    nmcuid = null,
                    nmc = null,
                ),
            )
        }.toRx2Single()

    private companion object {
        /** The app setting that holds the startup ad's ad unit. */
        const val AD_UNIT_KEY = "STARTUP_AD_UNIT"
        const val LOCATION_TIMEOUT_MS = 2000L
    }
}
