/*
 * Answers each interactor call by handing it to one collaborator and reshaping the result where
 * needed: the station list becomes brand models, and a date becomes the day string the schedule
 * endpoint takes. Nothing is cached, so each call reaches its source again.
 */
package com.global.catchup.api

import com.global.catchup.api.models.CatchUpBrand
import com.global.guacamole.data.bff.catchup.CatchUpApi
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.playback.streams.StreamStatus
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.stations.StationsModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The catch-up screens' data: the brands from the stations model, the schedule from the BFF's
 * catch-up service, library state from the catch-up library and playback state from the media
 * session.
 */
class CatchUpInteractorImpl(
    private val stationsModel: StationsModel,
    private val catchUpApi: CatchUpApi,
    private val myLibraryModel: CatchUpMyLibraryModel,
    private val mediaSession: MediaSessionConnectionMedia3,
) : CatchUpInteractor {

    /**
     * firstOrError takes only the first list the stations observable emits, so the Single
     * completes at once instead of following later changes.
     */
    override fun getBrands(): Single<List<CatchUpBrand>> =
        stationsModel.getStationsObservable().firstOrError().map { brands -> brands.map(::CatchUpBrand) }

    override fun getScheduleDates(stationId: Int): Single<List<Date>> = catchUpApi.scheduleDates(stationId)

    /**
     * The day is written as four-digit year, month and day joined by hyphens, in the default time
     * zone. Locale.US keeps the digits ASCII whatever the device language.
     */
    override fun getFullSchedule(stationId: Int, date: Date): Single<List<CatchUpEpisodeDTO>> =
        catchUpApi.schedule(stationId, SimpleDateFormat(DAY_PATTERN, Locale.US).format(date))

    override fun isAddedToLibrary(showId: String): Observable<Boolean> = myLibraryModel.isAddedToLibrary(showId)

    override fun onStreamStatusChanged(): Observable<StreamStatus> = mediaSession.onStreamStatusChanged()

    private companion object {
        const val DAY_PATTERN = "yyyy-MM-dd"
    }
}
