/*
 * Adds listener, app, consent and location details to DAX ad requests, either as query parameters
 * on a stream URL or as fields on a request body. Playback events pass straight through to a
 * DaxSonar built from the collector, sender and config. Both request paths read the same app id,
 * major version, player id and consent string.
 */
package com.global.ads.inaudio.dax

import android.net.Uri

import com.global.ads.inaudio.dax.sonar.DaxSender
import com.global.ads.inaudio.dax.sonar.DaxSonar
import com.global.ads.inaudio.dax.sonar.data.DaxDataCollector
import com.global.car.api.common.CarConnectionState
import com.global.core.AppInfoProvider
import com.global.core.IStreamUrlPlayerId
import com.global.core.analytics.data.Subplatform
import com.global.corecontracts.ads.IConsentStringRepo
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant
import com.global.guacamole.data.AdUserData
import com.global.guacamole.data.bff.adverts.DaxRequestDTO
import com.global.guacamole.data.location.Location

class Dax (
    private val streamPlayerId: IStreamUrlPlayerId,
    private val appInfoProvider: AppInfoProvider,
    private val iabConsentStringRepo: IConsentStringRepo,
    private val carConnectionState: CarConnectionState,
    private val buildConfiguration: BuildConfiguration,
    configInteractor: GlobalConfigInteractor,
    dataCollector: DaxDataCollector,
    daxSender: DaxSender
) {
    /**
     * Created once per Dax, so each Dax owns its own sonar, and the config, collector and sender
     * exist only inside it.
     */
    private val sonar = DaxSonar(dataCollector, daxSender, configInteractor)

    internal fun init() {
    }

    internal fun onPlay() {
        sonar.onPlay()
    }

    internal fun onStop() {
        sonar.onStop()
    }

    /**
     * Appends parameters to the given builder in place and returns that same builder. Calling it
     * twice on one builder adds every key twice, because appendQueryParameter adds a new entry
     * rather than replacing an existing one.
     */
    internal fun decorate(
        urlBuilder: Uri.Builder,
        adUserData: AdUserData,
        currentLocation: Location
    ): Uri.Builder {
        val bundleId = appInfoProvider.applicationId
        val majorAppVersion = appInfoProvider.getApplicationMajorVersion()
        val daxIdentifier = streamPlayerId.daxId
        val variant = buildConfiguration.platformVariant
        // The when has no else branch, so it must cover every PlatformVariant. Adding a variant
        // therefore breaks compilation here and in the cast_platform branch.
        val daxPlatform = when (variant) {
            PlatformVariant.MOBILE -> "Android"
            PlatformVariant.AUTOMOTIVE -> "androidautomotive"
        }
        urlBuilder.appendQueryParameter("dax_platform", daxPlatform)
        urlBuilder.appendQueryParameter("dax_bi", bundleId)
        urlBuilder.appendQueryParameter("dax_version", majorAppVersion.toString())
        urlBuilder.appendQueryParameter("dax_player", daxIdentifier)
        urlBuilder.appendQueryParameter("dax_listenerid", adUserData.id)
        urlBuilder.appendQueryParameter("gdpr_consent", iabConsentStringRepo.getConsentString())

        // cast_platform is sent only while in a car. For example, MOBILE gives
        // dax_platform=Android and cast_platform=androidauto, while AUTOMOTIVE gives
        // androidautomotive for both.
        if (carConnectionState.state == Subplatform.CAR) {
            val castPlatform = when (buildConfiguration.platformVariant) {
                PlatformVariant.MOBILE -> {
                    "androidauto"
                }

                PlatformVariant.AUTOMOTIVE -> {
                    "androidautomotive"
                }
            }

            urlBuilder.appendQueryParameter("cast_platform", castPlatform)
        }
        urlBuilder.appendQueryParameter("delivery_type", "streaming")
        currentLocation.let {
            if (it.valid) {
                urlBuilder.appendQueryParameter(
                    "dax_lat",
                    it.latitude.toString()
                )
                urlBuilder.appendQueryParameter(
                    "dax_long",
                    it.longitude.toString()
                )
            } else {
                // An invalid location still sends dax_lat and dax_long, with empty values, so both
                // keys are always present.
                urlBuilder.appendQueryParameter("dax_lat", "")
                urlBuilder.appendQueryParameter("dax_long", "")
            }
        }
        return urlBuilder
    }

    /**
     * Sets fields on the passed DTO and returns the same object. Unlike decorate, it always sets
     * platform to Android whatever the variant and never sets a cast platform.
     */
    fun populate(
        body: DaxRequestDTO,
        adUserData: AdUserData,
        currentLocation: Location
    ): DaxRequestDTO {
        val bundleId = appInfoProvider.applicationId
        val majorAppVersion = appInfoProvider.getApplicationMajorVersion()
        val daxIdentifier = streamPlayerId.daxId

        body.platform = "Android"
        body.bundleId = bundleId
        body.version = majorAppVersion.toString()
        body.player = daxIdentifier
        body.listenerId = adUserData.id
        body.aisDelivery = "streaming"
        body.consent = iabConsentStringRepo.getConsentString()

        // When the location is invalid, latitude and longitude keep whatever values the body
        // already had; they are not cleared.
        currentLocation.let {
            if (it.valid) {
                body.latitude = it.latitude.toString()
                body.longitude = it.longitude.toString()
            }
        }
        return body
    }
}
