/*
 * Fetches play data for a universal id and pairs it with the station list so a station result can
 * be resolved to a brand id. Each DTO subtype is mapped by its own conversion, and only the
 * station case reads the brand list.
 */
package com.global.play_data.data

import com.global.guacamole.brand.BrandData
import com.global.guacamole.utils.time.TimeUtils
import com.global.play_data.api.CatchUpPlayableDTO
import com.global.play_data.api.PlayDataRepository
import com.global.play_data.api.PlayableDTO
import com.global.play_data.api.PlaylistPlayableDTO
import com.global.play_data.api.PodcastPlayableDTO
import com.global.play_data.api.StationPlayableDTO
import com.global.play_data.api.toDomain
import com.global.stations.StationsModel
import io.reactivex.rxjava3.core.Single

class PlayDataRepositoryImpl(
    private val api: PlayDataApi,
    private val stations: StationsModel,
    private val timeUtils: TimeUtils,
) : PlayDataRepository {

    override fun getPlayData(universalId: String): Single<Playable> {
        // zipWith pairs the API item with the first stations emission, and firstOrError turns this
        // back into a Single that fails if nothing is emitted.
        return api.getPlayData(universalId).toObservable()
            .zipWith(stations.getStationsObservable()) { data: PlayableDTO, brands: List<BrandData> ->
                when (data) {
                    is StationPlayableDTO -> {
                        val brandId = brands.find { dataList ->
                            dataList.universalId == data.brandId
                        }?.id

                        val station = brandId?.let { data.toDomain(universalId, it) }

                        // error() throws IllegalStateException inside the zip function, which
                        // reaches subscribers as an error on the returned Single.
                        station ?: error("Brand not found")
                    }
                    is PodcastPlayableDTO -> {
                        data.toDomain(timeUtils)
                    }
                    is CatchUpPlayableDTO -> {
                        data.toDomain()
                    }
                    is PlaylistPlayableDTO -> {
                        PlaylistPlayable(data.href)
                    }
                }
            }.firstOrError()
    }
}
