/*
 * Fetches podcast shows from PodcastsApi and keeps the stored show rows in PodcastsDao in step
 * with them. getPodcastData and getPodcastShow turn each fetched show into a row and write it only
 * when it differs from the stored one. getPodcastData also falls back to getOfflinePodcastData,
 * which rebuilds a Podcast from the database. The subscription methods change only isSubscribed on
 * a stored show.
 */
package com.global.podcasts.data

import com.global.corecontracts.home.IPodcastsRepo
import com.global.db.DownloadState
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity
import com.global.db.dao.podcast.PodcastsDao
import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.guacamole.data.bff.podcasts.PodcastsApi
import com.global.guacamole.utils.time.TimeUtils
import com.global.podcasts.toPodcast
import com.global.podcasts.toPodcastEpisodes

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class PodcastsRepo(private val api: PodcastsApi, private val podcastsDao: PodcastsDao, private val timeUtils: TimeUtils) : IPodcastsRepo
{
    data class ShowWithEpisodes(var showEntity: PodcastShowsEntity, var episodes: List<PodcastEpisodesEntity>)


    fun getOfflinePodcastData(href: String, error: Throwable): Single<Podcast>
    {
        return podcastsDao.loadShowAndEpisodesByShowHref(href)
            .flatMap { collWithRel ->
                return@flatMap if (collWithRel.isNotEmpty())
                {
                    // Every joined row carries the same show, so the first supplies it; only
                    // episodes whose download state is DONE are kept.
                    Single.just(ShowWithEpisodes(collWithRel.first().show, collWithRel.map { it.episode }.filter { it.downloadState == DownloadState.DONE }))
                }
                else
                {
                    // With no joined rows, the show row alone is used with no episodes; if that is
                    // missing too, the caller's original error is emitted.
                    podcastsDao.loadShowByHref(href)
                        .map {
                            ShowWithEpisodes(it, listOf())
                        }
                        .switchIfEmpty(Single.error(error))
                }
            }
            .map {
                it.showEntity.toPodcast(it.episodes.toPodcastEpisodes(timeUtils))
            }
    }

    override fun getPodcastData(href: String): Single<Podcast>
    {
        // Any failure of the fetch switches to the stored copy, passing the error on in case
        // nothing is stored.
        return api
            .podcast(href)
            .flatMap { podcast ->
                 podcastsDao
                    .loadShowByHref(href)
                     .toSingle()
                     .flatMap { entity ->
                         val dbData = podcast.toShowEntity()
                            .copy(pkId = entity.pkId, isSubscribed = entity.isSubscribed)
                        // pkId and isSubscribed are copied from the stored row, so only API fields
                        // can make the two differ and trigger a write. If no row is stored,
                        // toSingle fails and the handler below returns the API podcast without
                        // inserting anything.
                        if (entity != dbData)
                        {
                            podcastsDao.updateAsSingle(dbData).map { podcast }
                        }
                        else
                        {
                            Single.just(podcast)
                        }
                    }
                     .onErrorResumeNext { Single.just(podcast) }
            }
            .onErrorResumeNext { throwable -> getOfflinePodcastData(href, throwable) }
    }


    override fun getPodcastShow(href: String): Single<Podcast>
    {
        return api
            .podcastShow(href)
            .flatMap { podcast ->
                 podcastsDao
                    .loadShowById(href)
                    .flatMap { entity ->
                        val dbData = podcast
                            .toShowEntity()
                            .copy(pkId = entity.pkId, isSubscribed = entity.isSubscribed)
                        if (entity != dbData)
                        {
                            podcastsDao.updateAsSingle(dbData).map { podcast }
                        }
                        else
                        {
                            Single.just(podcast)
                        }
                    }
                     .onErrorResumeNext { Single.just(podcast) }
            }
    }

    override fun updateSubscription(href: String, isSubscribed: Boolean): Single<Int>
    {
        // toSingle makes this fail when no show with that href is stored.
        return podcastsDao.loadShowByHref(href).toSingle().map { podcastsDao.update(it.copy(isSubscribed = isSubscribed)) }
    }

    override fun updateSubscriptionById(id: String, isSubscribed: Boolean): Maybe<Int>
    {
        // An unknown id leaves the Maybe empty, so nothing is updated and no value is emitted.
        return podcastsDao.loadShowByIdMaybe(id).map { podcastsDao.update(it.copy(isSubscribed = isSubscribed)) }
    }
}
