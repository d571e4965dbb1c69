/*
 * Manages the podcast library. Subscribing and unsubscribing go through the sync manager, while
 * subscription state and saved shows and episodes live in the local podcasts DAO. Subscription
 * checks read a stored show by href on the background scheduler. Saving an episode first finds its
 * show locally, or else in the podcasts repository, and then writes the show together with that
 * episode.
 */
package com.global.podcasts.data

import com.global.corecontracts.home.IPodcastsRepo
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.dao.podcast.PodcastsDao
import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.guacamole.data.bff.subsync.RevisionType
import com.global.guacamole.data.bff.subsync.UpdatesResponse
import com.global.logger.api.android_logger.Logger
import com.global.podcasts.api.PodcastLibraryModel
import com.global.podcasts.api.models.PodcastEpisodeSyncItem
import com.global.subsync.sync.SyncManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class PodcastSubscriptionModelImpl(private val syncManager: SyncManager,
                                   private val podcastShowDao: PodcastsDao,
                                   private val podcastRepo: IPodcastsRepo,
                                   private val schedulersProvider: SchedulerProvider)
  : PodcastLibraryModel {

  override fun addToLibrary(podcastId: String): Single<UpdatesResponse> =
      syncManager.subscribeTo(RevisionType.PODCAST, podcastId)

  /**
   * Emits false when no show is stored for the href, so callers always get a value.
   */
  override fun isAddedToLibrary(href: String): Single<Boolean> {
    return podcastShowDao.loadShowByHref(href)
        .subscribeOn(schedulersProvider.background)
        .map { it.isSubscribed }
        .defaultIfEmpty(false)
  }

  /**
   * Re-emits the subscription flag whenever the DAO stream emits, with no false fallback.
   */
  override fun isAddedToLibraryObservable(href: String): Observable<Boolean> {
    return podcastShowDao.showByHref(href)
        .subscribeOn(schedulersProvider.background)
        .map { it.isSubscribed }
  }

  override fun removeFromLibrary(podcastId: String): Single<UpdatesResponse> {
    return syncManager.unsubscribeFrom(RevisionType.PODCAST, podcastId)
  }

  /**
   * Each episode gets its own background chain that is started and not awaited, so this returns
   * before any write finishes. Errors are swallowed by onErrorComplete.
   */
  override fun saveEpisodes(newEpisodes: List<PodcastEpisodeSyncItem>) {
    newEpisodes.forEach { episode ->
      val hrefData = episode.toPodcastEpisodeEntity()
      // Falls back to fetching the show remotely when it is not stored locally
      podcastShowDao.loadShowById(episode.showId)
          .onErrorResumeNext {
            // Any local load error triggers this fetch, not just a missing row.
            podcastRepo.getPodcastShow(episode.showId).map { it.toShowEntity() }
          }
          .flatMapCompletable {
            Completable.fromAction { podcastShowDao.updateOrInsert(it, listOf(hrefData)) }
          }
          .onErrorComplete()
          .subscribeOn(schedulersProvider.background)
          .subscribe()
    }
  }

  /**
   * Runs on the caller's thread and writes one show at a time.
   */
  override fun saveShows(shows: List<Podcast>) {
    shows.map {
      it.toShowEntity()
    }.forEach {
      podcastShowDao.insertOrUpdate(it)
    }

    logger.d("Inserted/updated ${shows.size} podcasts")

  }

  companion object {
    private val logger = Logger.create(PodcastLibraryModel::class)
  }
}
