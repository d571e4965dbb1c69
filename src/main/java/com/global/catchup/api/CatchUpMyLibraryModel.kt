/*
 * Declares the catch-up library's reads and writes. Shows and episodes from sync come in through
 * saveShows and saveEpisodes. Callers read them back as Flowable or Single streams, and library
 * and auto-download changes go through Singles.
 */
package com.global.catchup.api

import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupEpisodeWithExtras
import com.global.db.dao.catchup.CatchupShowSummary
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.data.bff.catchup.CatchUpShow
import com.global.guacamole.data.bff.subsync.UpdatesResponse
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** The catch-up shows the listener follows, their stored episodes and auto-download settings. */
interface CatchUpMyLibraryModel {
    fun saveShows(shows: List<CatchUpShow>)

    fun saveEpisodes(newEpisodes: List<CatchUpEpisodeDTO>)

    fun loadMyLibraryShows(): Flowable<List<CatchupShowSummary>>

    fun loadCatchupSubscribedShows(): Flowable<List<CatchupShowSummary>>

    fun loadEpisodes(showId: String): Flowable<List<CatchupEpisodeWithExtras>>

    fun loadExpiredEpisodes(): Single<List<CatchupEpisodeEntity>>

    fun setAllEpisodesAsSeen(showId: String)

    fun isAddedToLibrary(showId: String): Observable<Boolean>

    /**
     * Both return the sync service's response to the subscription change.
     */
    fun addToLibrary(showId: String): Single<UpdatesResponse>

    fun removeFromLibrary(showId: String): Single<UpdatesResponse>

    fun setAllAutodownloadsEnabled(enabled: Boolean): Single<Int>

    fun setShowAutodownloadsEnabled(showId: String, enabled: Boolean): Single<Int>

    /**
     * Unlike the other auto-download calls, this one reads synchronously and returns the value
     * itself.
     */
    fun isAllAutodownloadsEnabled(): Boolean
}
