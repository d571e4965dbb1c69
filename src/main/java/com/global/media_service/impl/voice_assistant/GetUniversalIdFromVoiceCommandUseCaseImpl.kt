/*
 * Maps a voice-command Uri to a station's universal id by resolving it as a deep link and loading
 * the brand data for its live station.
 */
package com.global.media_service.impl.voice_assistant

import android.net.Uri

import com.global.guacamole.data.bff.navigation.LinkType
import com.global.media_service.api.voice_assistant.GetUniversalIdFromVoiceCommandUseCase
import com.global.navigation.deeplink.DeepLinkRepo
import com.global.stations.StationsModel

import io.reactivex.rxjava3.core.Single


class GetUniversalIdFromVoiceCommandUseCaseImpl(
    private val stationsModel: StationsModel,
    private val deepLinkRepo: DeepLinkRepo
) : GetUniversalIdFromVoiceCommandUseCase {

    /**
     * Any failure from resolving, parsing or loading ends the returned Single with an error.
     */
    override fun invoke(uri: Uri): Single<String> =
        deepLinkRepo.resolve(uri.toString())
            .flatMap { universalLinkInfo ->
                if (universalLinkInfo.link.type == LinkType.LIVE) {
                    // An href such as "/live/12" yields 12. A part after "/live/" that is not an
                    // integer throws inside flatMap and becomes an error.
                    val stationId =
                        universalLinkInfo.link.href.substringAfter("/live/").toInt()
                    stationsModel.getBrandData(stationId)
                } else {
                    // Links of any type other than LIVE fail with IllegalStateException.
                    error("Not a live link")
                }
            }
            .map { brandData -> brandData.universalId }
}
