package com.global.catchup.api

import com.global.catchup.api.models.CatchUpBrand
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.playback.streams.StreamStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Date

/** What the catch-up schedule and episode screens read: schedule days, episodes, library and playback state. */
interface CatchUpInteractor {
    /** The brands that offer catch-up, as the brands screen lists them. */
    fun getBrands(): Single<List<CatchUpBrand>>

    fun getScheduleDates(stationId: Int): Single<List<Date>>

    fun getFullSchedule(stationId: Int, date: Date): Single<List<CatchUpEpisodeDTO>>

    fun isAddedToLibrary(showId: String): Observable<Boolean>

    fun onStreamStatusChanged(): Observable<StreamStatus>
}
