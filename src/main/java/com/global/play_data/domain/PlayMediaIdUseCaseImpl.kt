/*
 * Starts playback for a content id, preferring locally stored catch-up and podcast episodes and
 * resolving station brands through the stations model, and falling back to the play-data lookup
 * otherwise. The public invoke builds a Maybe that emits the Completable to run; errors and empty
 * results on the local paths are redirected to playFromPlayData or to the download fallback
 * supplier. playFromPlayData turns the fetched Playable into a PlayableStreamModel through
 * getPlayableItem and hands it to the stream multiplexer or a play use case. Lookups subscribe on
 * the background scheduler and observe on the main scheduler, so multiplexer calls happen on the
 * main scheduler.
 */
package com.global.play_data.domain

import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.global.analytics.api.AnalyticsLogger
import com.global.core.analytics.data.Subplatform
import com.global.core.player.models.VariableUrlsProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.catchup.CatchupShowEntity
import com.global.db.dao.catchup.CatchupShowsDao
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity
import com.global.db.dao.podcast.PodcastsDao
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.CatchUpModel
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PodcastModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.types.Mapper
import com.global.play_data.data.CatchUpPlayable
import com.global.play_data.data.GetPlayDataUseCase
import com.global.play_data.data.Playable
import com.global.play_data.data.PlaylistPlayable
import com.global.play_data.data.PodcastPlayable
import com.global.play_data.data.StationPlayable
import com.global.playback.api.domain.PlayUseCaseFactory
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playlists.domain.FetchPlaylistDataUseCase
import com.global.playlists.models.toEpisode
import com.global.stations.StationsModel
import com.global.user.models.SignInUserModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import unnamed.DefaultUriMapper
import unnamed.DownloadFallbackSupplier

/**
 * Resolves a content id to something playable and starts it on the stream multiplexer, logging
 * failures to the analytics logger.
 */
class PlayMediaIdUseCaseImpl(
    private val getPlayDataUseCase: GetPlayDataUseCase,
    private val playUseCaseFactory: PlayUseCaseFactory,
    private val streamMultiplexer: IStreamMultiplexer,
    private val stationsModel: StationsModel,
    private val fetchPlaylistDataUseCase: FetchPlaylistDataUseCase,
    private val podcastsDao: PodcastsDao,
    private val catchupEpisodesDao: CatchupEpisodesDao,
    private val catchupShowsDao: CatchupShowsDao,
    private val schedulers: SchedulerProvider,
    private val signInUserModel: SignInUserModel,
    private val variableUrlsProvider: VariableUrlsProvider,
    private val analyticsLogger: AnalyticsLogger
) : PlayMediaIdUseCase {

    /**
     * Converts a station's raw stream URL into the Uri registered with variableUrlsProvider; it is
     * a var so tests can replace it.
     */
    @VisibleForTesting
    var streamUriMapper: Mapper<String, Uri> = DefaultUriMapper(4.toByte())

    /**
     * Turns a fetched Playable into the PlayableStreamModel variant that playFromPlayData
     * dispatches on. Podcasts and catch-up are wrapped at once; stations and playlists need a
     * further background fetch.
     */
    private fun getPlayableItem(item: Playable): Single<PlayableStreamModel> {
        return when (item) {
            is StationPlayable -> {
                // Runs when the Single is built, not when it is subscribed, so the URL pair is
                // registered even if the brand-data request fails or is never subscribed.
                val streamUrl = streamUriMapper.map(item.streamUrl)
                variableUrlsProvider.set(streamUrl, item.streamUrl)
                stationsModel
                    .getBrandData(item.brandId)
                    .subscribeOn(schedulers.background)
                    .observeOn(schedulers.main)
                    .map<PlayableStreamModel>(PlayableStreamModel::Station)
            }
            is PodcastPlayable -> Single.just<PlayableStreamModel>(PlayableStreamModel.Default(item))
            is CatchUpPlayable -> Single.just<PlayableStreamModel>(PlayableStreamModel.Default(item))
            is PlaylistPlayable -> fetchPlaylistDataUseCase
                .invoke(item.href)
                .subscribeOn(schedulers.background)
                .observeOn(schedulers.main)
                .map<PlayableStreamModel> { service -> PlayableStreamModel.Playlist(service.toEpisode(item.href)) }
        }
    }


    /**
     * Fallback route used when no local or station path applies or when one fails. Signed-out
     * users get PlayableStreamModel.None, so the Completable completes without playing anything.
     * Any error along the chain is logged before it reaches the caller.
     */
    fun playFromPlayData(contentId: String, subplatform: Subplatform): Completable {
        val playDataUseCase = getPlayDataUseCase
        val item = playDataUseCase.invoke(contentId)

        return item.subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .concatMap { playable ->
                if (signInUserModel.isSignedIn()) {
                    getPlayableItem(playable)
                } else {
                    Single.just<PlayableStreamModel>(PlayableStreamModel.None)
                }
            }
            .flatMapCompletable { stream ->
                when (stream) {
                    is PlayableStreamModel.Default -> {
                        // Only this branch returns a Completable that does real work; the chosen
                        // play use case decides when playback is done.
                        val invoke = playUseCaseFactory
                            .getPlayUseCase(stream.playable)
                            .invoke(stream.playable, subplatform)
                        invoke
                    }
                    is PlayableStreamModel.Station -> {
                        // playLive is called synchronously inside the lambda, so playback has
                        // already been started when the returned Completable completes.
                        streamMultiplexer.playLive(stream.brandData, subplatform)
                        Completable.complete()
                    }
                    is PlayableStreamModel.Playlist -> {
                        // The fetched playlist episode is converted to the stream model the
                        // multiplexer expects for playlists.
                        var model = stream.episode.toStreamModel()
                        streamMultiplexer.playPlaylist(model, subplatform)
                        Completable.complete()
                    }
                    // Reached when the user is not signed in; completes quietly.
                    PlayableStreamModel.None -> Completable.complete()
                }
            }
            .doOnError(analyticsLogger::logException)
    }

    /**
     * Chooses a route by content type. Catch-up and podcast types try the local database first,
     * STATION_BRAND resolves the station through the stations model, and null or any other type
     * goes straight to playFromPlayData.
     */
    override operator fun invoke(
        contentId: String,
        subplatform: Subplatform,
        contentType: ContentType?
    ): Completable {
        // Emits the Completable to run; null means no dedicated route exists for this content
        // type.
        val maybe: Maybe<Completable>? = when (contentType) {
            // Both DAO lookups turn errors into empty through onErrorComplete, so a missing or
            // failing episode or show makes the zip empty, which the switchIfEmpty below then
            // handles.
            ContentType.CATCHUP_EPISODE, ContentType.CATCHUP ->
                Maybe.zip(
                        catchupEpisodesDao.loadEpisodeById(contentId).onErrorComplete(),
                        catchupShowsDao.loadShowByEpisodeId(contentId).onErrorComplete()
                    ) { episode: CatchupEpisodeEntity, show: CatchupShowEntity ->
                        episode to show
                    }
                    .subscribeOn(schedulers.background)
                    .observeOn(schedulers.main)
                    .map { (episode, show) -> mapToCatchUpStreamModel(show, episode) }
                    .map {
                        // An episode row with an empty play URL is logged and raised as an error;
                        // the onErrorResumeNext below then replaces it with the play-data route.
                        if (it.model.playUrl.isEmpty()) {
                            val e = IllegalStateException("file url is empty for episode: $contentId")
                            analyticsLogger.logException(e)
                            throw e
                        }
                        // Playback starts inside map, as soon as the zip emits; the Completable
                        // emitted afterwards only signals that it is finished.
                        streamMultiplexer.playCatchUp(it, subplatform)
                        Completable.complete()
                    }

            // Same flow as catch-up, with both the episode and its show loaded from the podcasts
            // DAO.
            ContentType.PODCAST, ContentType.PODCAST_EPISODE ->
                Maybe.zip(
                        podcastsDao.loadEpisodeById(contentId).onErrorComplete(),
                        podcastsDao.loadShowByEpisodeId(contentId).onErrorComplete()
                    ) { episode: PodcastEpisodesEntity, show: PodcastShowsEntity ->
                        episode to show
                    }
                    .subscribeOn(schedulers.background)
                    .observeOn(schedulers.main)
                    .map { (episode, show) -> mapToPodcastStreamModel(show, episode) }
                    .map {
                        if (it.model.playUrl.isEmpty()) {
                            val e = IllegalStateException("file url is empty for episode: $contentId")
                            analyticsLogger.logException(e)
                            throw e
                        }
                        streamMultiplexer.playPodcast(it, subplatform)
                        Completable.complete()
                    }

            // Maps the content id to a station id, then to brand data, and plays it live. Failures
            // are logged and then replaced by playFromPlayData.
            ContentType.STATION_BRAND -> {
                stationsModel
                    .getStationIdSingle(contentId)
                    .flatMap(stationsModel::getBrandDataByStationId)
                    .subscribeOn(schedulers.background)
                    .observeOn(schedulers.main)
                    .map(PlayableStreamModel::Station)
                    .flatMapCompletable { station ->
                        streamMultiplexer.playLive(station.brandData, subplatform)
                        Completable.complete()
                    }
                    .doOnError(analyticsLogger::logException)
                    .let {
                        // Wraps the still-unsubscribed Completable so this branch always emits one
                        // item; the station lookup only runs when flatMapCompletable subscribes to
                        // it.
                        Maybe.just(it.onErrorResumeNext { playFromPlayData(contentId, subplatform) })
                    }
            }
            else -> null
        }

        // No dedicated route, so the play-data route is used directly.
        if (maybe == null) {
            return playFromPlayData(contentId, subplatform)
        }

        // Errors raised while building the local catch-up or podcast model, including the
        // empty-URL case, fall back to the play-data route.
        return maybe.onErrorResumeNext {
                Maybe.just(playFromPlayData(contentId, subplatform))
            }
            // Download not found
            .switchIfEmpty(Single.defer(DownloadFallbackSupplier(this, contentId, subplatform)))
            .flatMapCompletable { it }
    }

    /**
     * Builds a locally sourced catch-up model from the episode and show rows. A null end date is
     * replaced by the start date, so the model always has an end date; the show title fills both
     * showTitle and title.
     */
    private fun mapToCatchUpStreamModel(
        catchupShowEntity: CatchupShowEntity,
        catchupEpisodeEntity: CatchupEpisodeEntity
    ): CatchUpStreamModel {
        return CatchUpStreamModel(
            model = CatchUpModel(
                id = catchupEpisodeEntity.episodeId,
                showId = catchupEpisodeEntity.showId,
                showTitle = catchupShowEntity.title,
                startDate = catchupEpisodeEntity.startDate,
                endDate = catchupEpisodeEntity.endDate ?: catchupEpisodeEntity.startDate,
                imageWithBackgroundUrl = catchupShowEntity.imageWithBackgroundUrl,
                playUrl = catchupEpisodeEntity.filePath,
                brandId = catchupShowEntity.brandId,
                brandTitle = catchupShowEntity.brandName,
                brandTheme = catchupShowEntity.theme,
                stationId = catchupShowEntity.stationId.toInt(),
                title = catchupShowEntity.title,
                universalLink = catchupEpisodeEntity.universalLink,
                shareUrl = catchupEpisodeEntity.shareUrl,
                isPremium = catchupEpisodeEntity.isPremium
            ),
            playbackOrigin = AudioPlaybackOrigin.LOCAL
        )
    }

    /**
     * Builds a locally sourced podcast model. Absent author and publish dates become empty
     * strings. The stored file is played from playUrl, so the playback list is empty.
     */
    private fun mapToPodcastStreamModel(
        podcastShowEntity: PodcastShowsEntity,
        podcastEpisodeEntity: PodcastEpisodesEntity
    ): PodcastStreamModel {
        // Episode fields come from the episode row, while the author and show title come from the
        // show row.
        return PodcastStreamModel(
            model = PodcastModel(
                id = podcastEpisodeEntity.episodeId,
                parentId = podcastShowEntity.showId,
                author = podcastShowEntity.author ?: "",
                title = podcastEpisodeEntity.title,
                showTitle = podcastShowEntity.title,
                publishDate = podcastEpisodeEntity.pubDate ?: "",
                extPublishDate = podcastEpisodeEntity.extPubDate ?: "",
                imageUrl = podcastEpisodeEntity.episodeImage,
                playUrl = podcastEpisodeEntity.filePath,
                playback = emptyList(),
                universalLink = podcastEpisodeEntity.universalLink,
                shareUrl = podcastEpisodeEntity.shareUrl,
                durationMs = podcastEpisodeEntity.duration,
                nextContentId = podcastEpisodeEntity.nextContentId,
                isExplicit = podcastEpisodeEntity.isExplicit,
                isPremium = podcastEpisodeEntity.isPremium
            ),
            playbackOrigin = AudioPlaybackOrigin.LOCAL
        )
    }
}
