/*
 * Keeps the catch-up library in the local database in step with incoming shows and episodes, and
 * exposes reactive reads of that data. Saving episodes starts a background entitlements refresh,
 * and only if it succeeds are the new episodes auto-downloaded, and only for shows whose stored
 * autodownload flag is true. Subscribing and unsubscribing go through the sync manager. The global
 * autodownload preference and the per-show flags are kept consistent in both directions, and
 * saveShows stamps every show with whatever the global preference holds at save time.
 */
package com.global.catchup.api

import com.global.core.schedule.utils.EpisodeUtils
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupEpisodeWithExtras
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.catchup.CatchupShowEntity
import com.global.db.dao.catchup.CatchupShowSummary
import com.global.db.dao.catchup.CatchupShowsDao
import com.global.downloads.domain.DownloadByIdUseCase
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.data.bff.catchup.CatchUpShow
import com.global.guacamole.data.bff.subsync.RevisionType
import com.global.guacamole.data.bff.subsync.UpdatesResponse
import com.global.guacamole.download.ShowType
import com.global.guacamole.storage.Preferences
import com.global.logger.api.android_logger.Logger
import com.global.monetization.domain.use_case.RefreshEntitlementsUseCase
import com.global.subsync.sync.SyncManager

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.Dispatchers

/**
 * coroutineContext is used only for the entitlements refresh coroutine in saveEpisodes, and
 * defaults to Dispatchers.IO.
 */
class CatchUpMyLibraryModelImpl(
    val syncManager: SyncManager,
    val showsDao: CatchupShowsDao,
    val episodesDao: CatchupEpisodesDao,
    val downloadByIdUseCase: DownloadByIdUseCase,
    val refreshEntitlementsUseCase: RefreshEntitlementsUseCase,
    val preferences: Preferences,
    val schedulerProvider: SchedulerProvider,
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) : CatchUpMyLibraryModel {

    private companion object {
        val logger = Logger.create(CatchUpMyLibraryModel::class)
    }

    /**
     * autoDownload is not taken from the input but from the global preference when this runs, so a
     * show saved while the preference is true is stored with autodownload on. isActive becomes
     * isSubscribed.
     */
    override fun saveShows(shows: List<CatchUpShow>) {
        val newShows = shows.map {
            CatchupShowEntity(
                showId = it.id,
                title = it.title,
                description = it.description,
                imageUrl = it.imageUrl,
                imageWithBackgroundUrl = it.imageWithBackgroundUrl,
                brandId = it.brandId,
                brandName = it.brandName,
                theme = it.brandTheme,
                stationId = it.stationId,
                stationName = it.stationName,
                isSubscribed = it.isActive,
                autoDownload = isAllAutodownloadsEnabled(),
                isSubscribedToBundleExpression = it.isSubscribedToBundleExpression
            )
        }
        // Empty input skips both the DAO write and the log.
        if (newShows.isNotEmpty()) {
            showsDao.saveSubscriptions(newShows)
            logger.d("Inserted/updated ${newShows.size} catchup shows")
        }
    }

    override fun saveEpisodes(newEpisodes: List<CatchUpEpisodeDTO>) {
        val episodes = newEpisodes.map {
            // Every saved episode is written with seen = false, including episodes that are saved
            // again.
            CatchupEpisodeEntity(
                episodeId = it.id,
                showId = it.showId,
                startDate = it.startDate,
                fileRemoteUrl = it.fileUrl,
                seen = false
            )

        }
        if (episodes.isNotEmpty()) {
            val ids = episodesDao.saveEpisodes(episodes)
            logger.d("Inserted/updated ${ids.size} catchup episodes")
            val epsInput = newEpisodes.size
            // The refresh-and-download chain is fire-and-forget: this method returns before it
            // finishes, and the subscription is not kept, so it cannot be cancelled from here. An
            // entitlements failure is turned into a completed stream with a log, so only failures
            // from loading shows or downloading reach the error handler.
            rxSingle(coroutineContext) {
                refreshEntitlementsUseCase(true)
            }.subscribeOn(schedulerProvider.background).flatMapCompletable { entitlements ->
                entitlements.fold(onSuccess = {
                    // We have entitlements so can autodownload episodes
                    downloadEpisodesWhenEntitlementsKnown(newEpisodes)
                }, onFailure = {
                    // We don't have entitlements (yet?) so can't autodownload
                    logger.e("Unable to fetch entitlements ($it). " +
                            "Skipping auto-download of $epsInput catchup episodes")
                    Completable.complete()
                })
            }.subscribe({
                // Do nothing
            }, {
                logger.e("Error auto-downloading catchup episodes: $it")
            })

        }
    }

    /**
     * The library, per-show and expired queries all pass EpisodeUtils.EPISODES_RECENT_DAYS to the
     * DAO as their day window.
     */
    override fun loadMyLibraryShows(): Flowable<List<CatchupShowSummary>> =
        showsDao.loadMyLibraryShowsAsFlowable(EpisodeUtils.EPISODES_RECENT_DAYS)

    override fun loadCatchupSubscribedShows(): Flowable<List<CatchupShowSummary>> =
        showsDao.loadSubscribedShowsAsFlowable()

    override fun loadEpisodes(showId: String): Flowable<List<CatchupEpisodeWithExtras>> =
        episodesDao.loadEpisodesByShowId(showId, EpisodeUtils.EPISODES_RECENT_DAYS)

    override fun loadExpiredEpisodes(): Single<List<CatchupEpisodeEntity>> =
        episodesDao.loadExpiredEpisodes(EpisodeUtils.EPISODES_RECENT_DAYS)

    override fun setAllEpisodesAsSeen(showId: String) {
        showsDao.setAllEpisodesAsSeen(showId)
    }

    override fun isAddedToLibrary(showId: String): Observable<Boolean> =
        showsDao.loadShowByShowIdAsList(showId).map {
            // If no row exists for the show, the empty list maps to false rather than to an error.
            it.firstOrNull()?.isSubscribed ?: false
        }.toObservable()

    override fun addToLibrary(showId: String): Single<UpdatesResponse> {
        logger.d("Subscribe to show $showId")
        // This method sends only the subscription request and writes nothing to the DAO itself.
        return syncManager.subscribeTo(RevisionType.SHOW, showId)
    }

    override fun removeFromLibrary(showId: String): Single<UpdatesResponse> {
        logger.d("Unsubscribe from show $showId")
        return syncManager.unsubscribeFrom(RevisionType.SHOW, showId)
    }

    override fun setAllAutodownloadsEnabled(enabled: Boolean): Single<Int> {
        // The preference is written as soon as this is called, before the returned Single is
        // subscribed. It therefore changes even if the database update never runs.
        preferences.catchupAutodownloads.put(enabled)
        return showsDao.setSubscribedShowsAutodownload(enabled)
    }

    override fun setShowAutodownloadsEnabled(showId: String, enabled: Boolean): Single<Int> =
        showsDao.setSubscribedShowAutodownload(showId, enabled).doOnSuccess {
            // The show's autodownload flag has changed, update the global autodownloads flag
            val allAutodownloads = showsDao.loadAutodownloadsShowsSummary()
            // The global flag is true only when the summary has exactly one entry and that entry's
            // autoDownload is true. For example, a summary of [true] gives true, while [true,
            // false] or an empty summary gives false. The DAO is called synchronously inside
            // doOnSuccess.
            val globalAutodownload = if (allAutodownloads.size == 1) {
                allAutodownloads.first().autoDownload
            } else {
                false
            }
            preferences.catchupAutodownloads.put(globalAutodownload)
        }

    override fun isAllAutodownloadsEnabled() = preferences.catchupAutodownloads.get()

    /**
     * toSet removes duplicate show IDs, so each show is queried once. For example, episodes from
     * shows A, A and B query [A, B].
     */
    private fun downloadEpisodesWhenEntitlementsKnown(episodes: List<CatchUpEpisodeDTO>) =
        showsDao.loadShowsByShowIds(episodes.map {
            it.showId
        }.toSet().toList()).flatMapCompletable { shows ->
            val showsById = shows.associateBy { it.showId }
            // The downloads are merged, so they run concurrently, and the result completes when
            // all of them have finished.
            Completable.merge(episodes.map { episode ->
                downloadEpisodeIfEnabled(episode, showsById[episode.showId])
            })
        }

    /**
     * Download the given episode if autodownloads are enabled for its show
     */
    private fun downloadEpisodeIfEnabled(
        episode: CatchUpEpisodeDTO,
        show: CatchupShowEntity?
    ): Completable {
        // A show missing from the database (null) is treated the same as one with autodownload
        // disabled.
        return if (show?.autoDownload == true) {
            logger.d("Autodownloads enabled for show ${show.showId}. Downloading ${show.title} - ${episode.startDate}")
            // onErrorComplete returns true, so a failed download is logged and completes. One
            // failure therefore does not terminate the merged downloads of the other episodes.
            downloadByIdUseCase(episode.id, ShowType.RADIO, true).onErrorComplete {
                logger.e("Error auto-downloading catchup episode ${episode.id}: $it")
                true
            }
        } else {
            logger.d("Autodownloads disabled/absent for show ${episode.showId}. Not downloading ${episode.startDate}")
            Completable.complete()
        }
    }
}
