package com.global.db.dao.podcast

import androidx.room.Dao
import androidx.room.Transaction
import com.global.db.DownloadState
import com.global.db.EpisodeDownloadSummary
import com.global.db.PodcastDownload
import com.global.db.ShowDownload
import com.global.db.ShowDownloadsSummary
import com.global.guacamole.download.ShowType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.util.Date

/**
 * Podcast shows (table "shows") and their episodes (table "episodes"). Episodes point at their
 * show through FK_SHOW_ID = the show's PK_SHOW_ID, so the transactions below resolve that key.
 */
@Dao
abstract class PodcastsDao {

    abstract fun insert(show: PodcastShowsEntity): Long

    abstract fun insert(episode: PodcastEpisodesEntity): Long

    abstract fun update(vararg shows: PodcastShowsEntity): Int

    /** Stores the show when it is new, then the episode under that show's key. */
    @Transaction
    open fun insert(show: PodcastShowsEntity, episode: PodcastEpisodesEntity) {
        val showKey = loadShowByIdMaybe(show.showId).blockingGet()?.pkId ?: insert(show)
        insert(episode.copy(fkShowId = showKey))
    }

    /** Updates the stored show with the same SHOW_ID, or inserts it when there is none. */
    @Transaction
    open fun insertOrUpdate(show: PodcastShowsEntity) {
        val stored = loadShowByIdMaybe(show.showId).blockingGet()
        if (stored == null) insert(show) else update(show.copy(pkId = stored.pkId))
    }

    /** As [insertOrUpdate] for the show, then stores each episode under the show's key. */
    @Transaction
    open fun updateOrInsert(show: PodcastShowsEntity, episodes: List<PodcastEpisodesEntity>) {
        insertOrUpdate(show)
        episodes.forEach { insert(show, it) }
    }

    open fun updateAsSingle(show: PodcastShowsEntity): Single<Int> = Single.fromCallable { update(show) }

    /** Marks every episode of the show with this SHOW_ID as seen; an unknown show changes nothing. */
    @Transaction
    open fun setAllEpisodesAsSeen(showId: String) {
        loadShowByIdMaybe(showId).blockingGet()?.let { setAllPodcastEpisodesAsSeen(it.pkId.toString()).blockingAwait() }
    }

    abstract fun setAllPodcastEpisodesAsSeen(fkShowId: String): Completable

    abstract fun clearAllSubscriptions()

    abstract fun loadByDownloadId(downloadId: Long): Maybe<PodcastDownload>

    abstract fun loadEpisodeById(episodeId: String): Maybe<PodcastEpisodesEntity>

    abstract fun loadByEpisodeId(episodeId: String): PodcastEpisodesEntity

    abstract fun loadByEpisodeIdAsFlowableList(episodeId: String): Flowable<List<PodcastEpisodesEntity>>

    abstract fun loadShowAndEpisodesByShowHref(href: String): Single<List<ShowDownload>>

    abstract fun loadShowByIdMaybe(showId: String): Maybe<PodcastShowsEntity>

    abstract fun loadShowDownloadsSummaryAsFlowable(showType: ShowType): Flowable<List<ShowDownloadsSummary>>

    abstract fun loadEpisodeDownloadSummaryByDownloadState(state: Int): Flowable<List<EpisodeDownloadSummary>>

    abstract fun showByHref(href: String): Observable<PodcastShowsEntity>

    abstract fun loadShowByIdObservable(showId: String): Maybe<PodcastShowsEntity>

    abstract fun loadSubscribedShowsAsFlowable(): Flowable<List<PodcastShowsSummary>>

    abstract fun updateDownloadState(downloadId: Long, downloadState: DownloadState): Int

    abstract fun updateDownloadId(episodeId: String, downloadManagerId: Long, state: Int, downloadTime: Date)

    abstract fun loadShowById(showId: String): Single<PodcastShowsEntity>

    abstract fun loadShowByHref(href: String): Maybe<PodcastShowsEntity>

    abstract fun deleteEpisode(episodeId: String): Completable

    abstract fun loadShowByEpisodeId(episodeId: String): Maybe<PodcastShowsEntity>
}
