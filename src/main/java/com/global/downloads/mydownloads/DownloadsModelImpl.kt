/*
 * Implements DownloadsModel by combining DAO rows for catch-up (RADIO) and podcast episodes with
 * the download storage behind StorageModel, and reports deletions through DownloadsAnalyticsImpl.
 * download picks a source, enqueues it in storage, and only after storage accepts it inserts show
 * and episode rows holding the returned download id and file path. Status queries read the episode
 * row first and ask storage for live progress only for downloads still in flight. A storage
 * failure writes a failed state back to the DAO and removes the storage entry. Delete chains
 * subscribe internally, so they finish after the call returns.
 */
package com.global.downloads.mydownloads

import com.global.podcasts.toEpisode
import com.global.podcasts.toPodcast
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.DownloadException
import com.global.db.DownloadState
import com.global.db.EpisodeDownloadSummary
import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.catchup.CatchupShowEntity
import com.global.db.dao.catchup.CatchupShowsDao
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity
import com.global.db.dao.podcast.PodcastsDao
import com.global.downloads.data.DownloadSource
import com.global.downloads.domain.GetDownloadSourceForPlaybackItems
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.guacamole.download.ShowType
import com.global.guacamole.utils.rx3.firstInListOrDefault
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.guacamole.utils.rx3.toRx3Single
import com.global.guacamole.utils.time.TimeUtils
import com.global.podcasts.api.models.Episode

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.io.File
import java.util.Date

import java8.util.Optional
import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.rx3.rxSingle
import unnamed.DefaultOnErrorFunction
import unnamed.SummaryToEpisodeFunction

/**
 * Each method chooses its DAO by ShowType. coroutineContext defaults to Dispatchers.IO and is used
 * only to run the playback-item source lookup inside download.
 */
internal class DownloadsModelImpl(
    private val storageModel: StorageModel,
    private val podcastsDao: PodcastsDao,
    private val catchupShowsDao: CatchupShowsDao,
    private val catchupEpisodesDao: CatchupEpisodesDao,
    private val notificationHelper: NotificationStateManager,
    private val schedulers: SchedulerProvider,
    private val timeUtils: TimeUtils,
    private val downloadsAnalytics: DownloadsAnalyticsImpl,
    private val blocksDependencies: BlocksDependencies,
    private val getDownloadSourceForPlaybackItems: GetDownloadSourceForPlaybackItems,
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) : DownloadsModel {

    /**
     * Analytics runs inside map once the show row resolves, so the show lookup only feeds the
     * analytics event. Cleanup then runs in doOnSuccess. The RADIO chain sets no scheduler, so it
     * runs on whatever thread the DAO Singles use.
     */
    override fun delete(episodeId: String, showType: ShowType) {
        if (showType == ShowType.RADIO) {
            catchupEpisodesDao.loadEpisodeById(episodeId)
                .doOnSuccess { episodeEntity ->
                    catchupShowsDao.loadShowByEpisodeId(episodeEntity.episodeId)
                        .map { downloadsAnalytics.delete(episodeEntity, it) }
                        .doOnSuccess {
                            // An empty filePath means no local file was recorded, so storage is
                            // cleared only when a path exists.
                            if (episodeEntity.filePath.isNotEmpty()) {
                                storageModel.deleteFromDownloads(
                                    episodeEntity.downloadManagerId,
                                    episodeEntity.filePath,
                                )
                            }
                            // In this branch the storage entry is removed before the DB row, and
                            // the notification is cleared last.
                            catchupEpisodesDao.deleteEpisode(episodeEntity)
                            notificationHelper.clearNotificationIfVisible(episodeEntity.episodeId)
                        }
                        .subscribe()
                }
                .subscribe()
        } else {
            // This lookup is synchronous and nullable. A null result skips analytics, the row
            // delete and all storage cleanup.
            podcastsDao.loadByEpisodeId(episodeId)?.let { episode ->
                podcastsDao.loadShowByEpisodeId(episode.episodeId)
                    .map { downloadsAnalytics.delete(episode, it) }
                    .flatMapCompletable { podcastsDao.deleteEpisode(episode.episodeId) }
                    .subscribeOn(schedulers.background)
                    .doOnComplete {
                        if (episode.filePath.isNotEmpty()) {
                            storageModel.deleteFromDownloads(
                                episode.downloadManagerId,
                                episode.filePath,
                            )
                        }
                        notificationHelper.clearNotificationIfVisible(episode.episodeId)
                    }
                    .subscribe()
            }
        }
    }

    /**
     * Only RADIO is handled, so for any other ShowType this call does nothing. Each loaded row
     * gets its own independent chain with the same steps as delete: analytics, file removal when a
     * path exists, row delete, then clearing the notification.
     */
    override fun deleteAll(episodesIds: List<String>, showType: ShowType) {
        if (showType == ShowType.RADIO) {
            catchupEpisodesDao.loadByEpisodesIds(episodesIds)
                .doOnSuccess {
                    it.forEach { episodeEntity ->
                        catchupShowsDao.loadShowByEpisodeId(episodeEntity.episodeId)
                            .map { downloadsAnalytics.delete(episodeEntity, it) }
                            .doOnSuccess {
                                if (episodeEntity.filePath.isNotEmpty()) {
                                    storageModel.deleteFromDownloads(
                                        episodeEntity.downloadManagerId,
                                        episodeEntity.filePath,
                                    )
                                }
                                catchupEpisodesDao.deleteEpisode(episodeEntity)
                                notificationHelper.clearNotificationIfVisible(episodeEntity.episodeId)
                            }
                            .subscribe()
                    }
                }
                .subscribe()
        }
    }

    /**
     * Three stages run in order: resolve a DownloadSource, enqueue it in storage, then insert rows
     * with the returned id and path. An error at any stage is only logged by doOnError and then
     * swallowed by the empty error consumer, so nothing is saved and the caller is not told.
     */
    override fun download(downloadItem: DownloadItemModel<*>) {
        // Playback items are consulted only when the list is non-empty. Otherwise the remote-URL
        // source goes straight to enqueueing.
        val downloadFromPlaybackItems =
            downloadItem.episodeDownloadItem.playback.isNotEmpty()

        // Fallback source built from the remote URL. It is used when there are no playback items
        // and also when the playback lookup resolves to null.
        var downloadSource = DownloadSource(downloadItem.episodeDownloadItem.remoteUrl)

        logger.d("DownloadModel downloadFromPlaybackItems: $downloadFromPlaybackItems")

        (if (downloadFromPlaybackItems) {
            // Runs the suspend lookup on coroutineContext. The Optional wrapper lets a null result
            // pass through, because an Rx Single cannot emit null.
            rxSingle(coroutineContext) {
                Optional.ofNullable(getDownloadSourceForPlaybackItems(downloadItem.episodeDownloadItem.playback))
            }.map {
                // An empty Optional falls back to the remote-URL source; a present value is used
                // as the download source.
                val playbackItemSource = when (val value = it.orElse(null)) {
                    null -> {
                        logger.d(
                            "DownloadModel downloading ${downloadItem.episodeDownloadItem.title} from legacy remote Url.",
                        )
                        downloadSource
                    }

                    else -> {
                        logger.d(
                            "DownloadModel downloading ${downloadItem.episodeDownloadItem.title} from playback item.",
                        )
                        value
                    }
                }
                playbackItemSource
            }
        } else {
            logger.d("DownloadModel - download - downloading ${downloadItem.episodeDownloadItem.title} from legacy remote Url.")
            Single.just(downloadSource)
        })
            .flatMap {
                val (url, headers) = it
                // Protection is decided by an exact key match on the header map. A map containing
                // "Authorization" gives true, while an empty map or a lowercase "authorization"
                // key gives false. The flag is later stored as isPremium on the episode row.
                val isProtected = "Authorization" in headers
                logger.d("DownloadModel - enqueuing download url:$url protected:$isProtected")
                // enqueueDownload yields an id and file path pair. The protection flag is paired
                // with it so that doOnSuccess has all three values.
                storageModel
                    .enqueueDownload(
                        url,
                        headers,
                        downloadItem.episodeDownloadItem.filename,
                        downloadItem.episodeDownloadItem.title,
                    )
                    .toRx3Single()
                    .map { idAndPath -> idAndPath to isProtected }
            }
            .doOnSuccess {
                val (id, filePath) = it.first
                val isProtected = it.second

                // Rows are written only after storage accepted the enqueue, so the inserted rows
                // carry the id and path that storage returned.
                saveDownloadingEpisode(downloadItem, id, filePath, isProtected)
            }
            .doOnError {
                logger.w("DownloadModel - failed to enqueue download", it)
            }
            .subscribe({}, {})
    }

    /**
     * Both branches copy the row's filePath and isPremium into a DownloadedEpisode. In the podcast
     * branch, toSingle turns an empty lookup into a NoSuchElementException error.
     */
    override fun getDownloadedEpisode(episodeId: String, showType: ShowType): Single<DownloadedEpisode> {
        return if (showType == ShowType.RADIO) {
            // Errors when no row exists. Unlike the podcast branch, no background scheduler is set
            // here.
            catchupEpisodesDao.loadEpisodeById(episodeId)
                .map {
                    DownloadedEpisode(
                        url = it.filePath,
                        isPremium = it.isPremium,
                    )
                }
        } else {
            podcastsDao.loadEpisodeById(episodeId).subscribeOn(schedulers.background)
                .map {
                    DownloadedEpisode(
                        url = it.filePath,
                        isPremium = it.isPremium,
                    )
                }
                .toSingle()
        }
    }

    /**
     * Uses the same lookups as getDownloadedEpisode but returns only the local file path. A
     * missing podcast row errors through toSingle.
     */
    override fun getDownloadedEpisodeUrl(episodeId: String, showType: ShowType): Single<String> {
        return if (showType == ShowType.RADIO) {
            catchupEpisodesDao.loadEpisodeById(episodeId)
                .map { it.filePath }
        } else {
            podcastsDao.loadEpisodeById(episodeId).subscribeOn(schedulers.background)
                .map { it.filePath }
                .toSingle()
        }
    }

    /**
     * Returns the episode only when its state is DONE. A row in any other state, or a missing row,
     * gives an empty Optional. Lookup errors are handled by DefaultOnErrorFunction instead of
     * reaching the subscriber.
     */
    @Deprecated("Deprecated")
    override fun getDownloadedEpisodeById(episodeId: String): Single<Optional<Episode>> {
        return podcastsDao.loadEpisodeById(episodeId).subscribeOn(schedulers.background)
            .map {
                if (it.downloadState == DownloadState.DONE) {
                    Optional.of(it.toEpisode(timeUtils))
                } else {
                    Optional.empty()
                }
            }
            .defaultIfEmpty(Optional.empty())
            .onErrorReturn(DefaultOnErrorFunction())
    }

    /**
     * Converts the show row into a Podcast with an empty episode list. A missing row gives an
     * empty Optional.
     */
    @Deprecated("Deprecated")
    override fun getShowByEpisodeId(episodeId: String): Single<Optional<Podcast>> {
        return podcastsDao.loadShowByEpisodeId(episodeId).subscribeOn(schedulers.background)
            .map {
                Optional.of(it.toPodcast(emptyList()))
            }
            .defaultIfEmpty(Optional.empty())
            .onErrorReturn(
                DefaultOnErrorFunction(),
            )
    }

    /**
     * The DAO is asked only for FAILED_UNKNOWN's dbCode, so rows in FAILED_INSUFFICIENT_SPACE are
     * not requested here. Each list the DAO Flowable emits is converted into a fresh list of
     * DownloadEpisodeFailed items.
     */
    override fun getFailedEpisodesDownloads(showType: ShowType): Observable<List<DownloadEpisodeFailed>> {
        val downloads: Flowable<List<EpisodeDownloadSummary>> = if (showType == ShowType.RADIO) {
            catchupEpisodesDao.loadEpisodeDownloadSummaryByDownloadState(DownloadState.FAILED_UNKNOWN.dbCode)
        } else {
            podcastsDao.loadEpisodeDownloadSummaryByDownloadState(DownloadState.FAILED_UNKNOWN.dbCode)
        }

        return downloads
            .toObservable()
            .map {
                // Converts each summary with SummaryToEpisodeFunction and collects the results
                // into a new list.
                StreamSupport.stream(it)
                    .map(SummaryToEpisodeFunction())
                    .collect(Collectors.toList())
            }
    }

    /**
     * Watches the row as a list. An empty list becomes the NONE sentinel entity, which is reported
     * as DownloadingStatus.NONE. switchMap drops the status stream of the previous emission
     * whenever the row list emits again, so only the stream for the latest row stays subscribed.
     */
    override fun getDownloadStatus(episodeId: String, showType: ShowType): Observable<Optional<DownloadingStatus>> {
        return if (showType == ShowType.RADIO) {
            catchupEpisodesDao.loadByEpisodeIdAsFlowableList(episodeId)
                .toObservable()
                .firstInListOrDefault(CatchupEpisodeEntity.NONE)
                .switchMap { episodeEntity ->
                    when (episodeEntity) {
                        CatchupEpisodeEntity.NONE -> {
                            Observable.just(Optional.of(DownloadingStatus.NONE))
                        }

                        else -> {
                            getDownloadStatusFromDownloads(episodeEntity)
                        }
                    }
                }
        } else {
            // The podcast branch mirrors the RADIO one, using the podcast table and its own NONE
            // sentinel.
            podcastsDao.loadByEpisodeIdAsFlowableList(episodeId)
                .toObservable()
                .firstInListOrDefault(PodcastEpisodesEntity.NONE)
                .switchMap { episodeEntity ->
                    when (episodeEntity) {
                        PodcastEpisodesEntity.NONE -> {
                            Observable.just(Optional.of(DownloadingStatus.NONE))
                        }

                        else -> {
                            getDownloadStatusFromDownloads(episodeEntity)
                        }
                    }
                }
        }
    }

    /**
     * Clears the failed entry from storage first, then asks storage to retry. This method writes
     * no DB row itself, and the retry result is only logged.
     */
    override fun retryDownloadEpisode(episode: DownloadEpisodeFailed) {
        logger.d("DownloadModel - retrying failed download: $episode")

        removeFailedDownload(episode)
        storageModel.retryDownloadFile(episode)
            .doOnSuccess {
                logger.d("DownloadModel - retry enqueued for: $episode result: $it")
            }
            .subscribe()
    }

    /**
     * Only the storage entry at this download id and path is removed. The episode's DB row is left
     * unchanged by this call.
     */
    override fun removeFailedDownload(episode: DownloadEpisodeFailed) {
        storageModel.deleteFromDownloads(
            episode.downloadManagerId,
            episode.filePath,
        )
    }

    /**
     * The failure block writes the failed state to the catch-up row by download id and clears the
     * episode's notification. It runs only from the error path of getDownloadState.
     */
    override fun getDownloadStatusFromDownloads(entity: CatchupEpisodeEntity):
        Observable<Optional<DownloadingStatus>> =
        resolveDownloadStatus(entity.mapToDownloadItem()) { downloadManagerId, downloadState ->
            catchupEpisodesDao.updateDownloadState(
                downloadManagerId,
                downloadState,
            )
            notificationHelper.clearNotificationIfVisible(entity.episodeId)
        }

    /**
     * Podcast counterpart of the method above. It is not declared in DownloadsModel, so callers
     * need the concrete class to use it.
     */
    fun getDownloadStatusFromDownloads(entity: PodcastEpisodesEntity):
        Observable<Optional<DownloadingStatus>> =
        resolveDownloadStatus(entity.mapToDownloadItem()) { downloadManagerId, downloadState ->
            podcastsDao.updateDownloadState(downloadManagerId, downloadState)
            notificationHelper.clearNotificationIfVisible(entity.episodeId)
        }

    /**
     * A DownloadException supplies its own failedState. If that is null, or the Throwable is of
     * any other type, the result is FAILED_UNKNOWN.
     */
    private fun Throwable.getFailedState() = if (this is DownloadException) failedState
        ?: DownloadState.FAILED_UNKNOWN else DownloadState.FAILED_UNKNOWN

    private fun saveDownloadingEpisode(
        downloadModel: DownloadItemModel<*>,
        id: Long,
        filePath: String,
        isProtected: Boolean,
    ) {
        // An id of -1 is stored as DONE, and any other id starts as NONE. For example, id 42 gives
        // NONE, and its real progress is later read from storage by resolveDownloadStatus.
        val downloadState = if (id == -1L) DownloadState.DONE else DownloadState.NONE
        logger.d(
            "DownloadModel - enqueued download successfully, inserting into DB. " +
                "downloadId: $id localFileUrl: $filePath downloadState:$downloadState.",
        )
        when (val item = downloadModel.showDownloadItem) {
            is ShowDownloadItem.CatchUpShowItem -> {
                // The show and episode rows go in one insert call. The show constructor takes
                // positional arguments with the background image URL in two slots, so reordering
                // CatchupShowEntity's fields would shift values silently. isPremium here records
                // whether an Authorization header was present.
                catchupEpisodesDao.insert(
                    CatchupShowEntity(
                        item.showId,
                        item.title,
                        item.description,
                        item.imageWithBackgroundUrl,
                        item.imageWithBackgroundUrl,
                        item.brandDescription.id,
                        item.brandDescription.name,
                        item.brandDescription.theme,

                        stationName = item.stationName,
                    ),
                    CatchupEpisodeEntity(
                        downloadModel.episodeDownloadItem.episodeId,
                        item.showId,
                        downloadModel.episodeDownloadItem.startDate,
                        downloadModel.episodeDownloadItem.endDate,
                        downloadModel.episodeDownloadItem.remoteUrl,
                        filePath,
                        id,
                        downloadDate = Date(),
                        seen = downloadModel.episodeDownloadItem.seen,
                        universalLink = downloadModel.episodeDownloadItem.universalLink,
                        shareUrl = downloadModel.episodeDownloadItem.shareUrl,
                        autoDownload = downloadModel.episodeDownloadItem.isAutoDownloaded,
                        isPremium = isProtected,
                    ),
                )
            }

            is ShowDownloadItem.PodcastShowItem -> {
                // Zeros fill the show's two leading numeric fields and the episode's pkEpisodeId
                // and fkShowId, and the show type is always PODCAST in this branch. The download
                // id, state, time and path come from the enqueue result.
                podcastsDao.insert(
                    PodcastShowsEntity(
                        0,
                        0,

                        item.showId,
                        item.href,
                        item.title,
                        item.author,
                        ShowType.PODCAST,
                        item.imageUrl,
                        item.description,
                        item.categories,
                        false,
                        item.isSubscribedToBundleExpression,
                    ),
                    PodcastEpisodesEntity(
                        pkEpisodeId = 0,
                        fkShowId = 0,
                        episodeId = downloadModel.episodeDownloadItem.episodeId,
                        href = downloadModel.episodeDownloadItem.href,
                        airtime = downloadModel.episodeDownloadItem.startDate,
                        title = downloadModel.episodeDownloadItem.title,
                        author = downloadModel.episodeDownloadItem.author,
                        description = downloadModel.episodeDownloadItem.description,
                        // explicit
                        isExplicit = downloadModel.episodeDownloadItem.isExplicit,
                        // hasVideo
                        hasVideo = downloadModel.episodeDownloadItem.hasVideo,
                        size = downloadModel.episodeDownloadItem.size,
                        duration = downloadModel.episodeDownloadItem.durationMs,
                        pubDate = downloadModel.episodeDownloadItem.pubDate,
                        extPubDate = downloadModel.episodeDownloadItem.extPubDate,
                        // url
                        remoteUrl = downloadModel.episodeDownloadItem.remoteUrl,
                        downloadManagerId = id,
                        downloadState = downloadState,
                        downloadTime = Date(),
                        filePath = filePath,
                        // imageUrl
                        episodeImage = downloadModel.episodeDownloadItem.imageUrl,
                        universalLink = downloadModel.episodeDownloadItem.universalLink,
                        shareUrl = downloadModel.episodeDownloadItem.shareUrl,
                        nextContentId = downloadModel.episodeDownloadItem.nextContentId,
                        parentLabel = item.title,
                        parentHref = item.href,
                        isPremium = isProtected,
                        isSubscribersOnly = downloadModel.episodeDownloadItem.isSubscribersOnly,
                    ),
                )
            }
        }
    }

    /**
     * Decides status from the stored row first, in this order. An empty remote URL returns NONE.
     * DONE checks that the file still exists. Failure states are returned as recorded. Any other
     * state with a file path is handed to storage.
     */
    private fun resolveDownloadStatus(
        item: DownloadEpisodeItem,
        updateDownloadStateBlock: (Long, DownloadState) -> Unit,
    ): Observable<Optional<DownloadingStatus>> {
        val downloadStatusLog =
            "DownloadModel - download status for downloadId: ${item.downloadManagerId}, " +
                "episodeId: ${item.episodeId}, showType: ${item.showType}."

        // Exact comparison with an empty string: an empty remote URL returns NONE whatever state
        // the row holds.
        if (item.remoteUrl == "") {
            logger.d("$downloadStatusLog Remote url is empty. Returning DownloadingStatus.None")

            return Observable.just(Optional.of(DownloadingStatus.NONE))
        }
        return when (item.downloadState) {
            DownloadState.DONE -> {
                val file = File(item.filePath)

                // It was deleted in file system. Remove outdated DB record to keep in sync
                if (!file.exists()) {
                    logger.d("$downloadStatusLog File doesn't exist. Returning empty download status")

                    // Starts an asynchronous delete of the row and file, then immediately returns
                    // an empty Optional rather than NONE, without waiting for the delete to
                    // finish.
                    delete(item.episodeId, item.showType)
                    Observable.just(Optional.empty())
                } else {
                    logger.d("$downloadStatusLog Download complete. Returning DownloadingStatus.COMPLETE")

                    Observable.just(Optional.of(DownloadingStatus.COMPLETE))
                }
            }

            // Recorded failures are returned from the row without asking storage again.
            DownloadState.FAILED_UNKNOWN, DownloadState.FAILED_INSUFFICIENT_SPACE -> {
                logger.d("$downloadStatusLog Failed to download. Returning ${item.downloadState.name}")

                Observable.just(
                    Optional.of(
                        DownloadingStatus.builder()
                            .downloadState(item.downloadState)
                            .build(),
                    ),
                )
            }

            else -> {
                // With no file path there is nothing for storage to look up, so NONE is returned.
                if (item.filePath.isEmpty()) {
                    Observable.just(Optional.of(DownloadingStatus.NONE))
                } else {
                    getDownloadState(
                        downloadStatusLog,
                        item.downloadManagerId,
                        item.filePath,
                        updateDownloadStateBlock,
                        item.downloadState,
                        item,
                    )
                }
            }
        }
    }

    /**
     * Wraps each storage status in an Optional. On error, doOnError first stores the failed state
     * through the caller's block and removes the storage entry. onErrorReturn then emits a status
     * carrying the same state, so subscribers never see the error. For example, a
     * DownloadException with FAILED_INSUFFICIENT_SPACE stores and emits that state, while any
     * other exception yields FAILED_UNKNOWN.
     */
    private fun getDownloadState(
        downloadStatusLog: String,
        downloadManagerId: Long,
        filePath: String,
        updateDownloadStateBlock: (Long, DownloadState) -> Unit,
        downloadState: DownloadState,
        item: DownloadEpisodeItem,
    ) =
        storageModel.getDownloadingStatus(downloadManagerId, filePath)
            .toRx3Observable()
            .map {
                logger.d("$downloadStatusLog Returning from storage ${downloadState.name}")
                Optional.of(it)
            }
            .doOnError { exception ->
                updateDownloadStateBlock(
                    item.downloadManagerId,
                    exception.getFailedState(),
                )
                storageModel.deleteFromDownloads(
                    item.downloadManagerId,
                    item.filePath,
                )
            }
            .onErrorReturn {
                val failedState = it.getFailedState()
                logger.w(
                    "$downloadStatusLog failed retrieving state from storage. Returning $failedState",
                    it,
                )
                Optional.of(
                    DownloadingStatus.builder()
                        .downloadState(failedState)
                        .build(),
                )
            }
}

/**
 * Catch-up rows are tagged RADIO and supply fileRemoteUrl and downloadDate for the shared remote
 * URL and date slots. The positional order must match DownloadEpisodeItem's constructor.
 */
internal fun CatchupEpisodeEntity.mapToDownloadItem(): DownloadEpisodeItem =
    DownloadEpisodeItem(
        episodeId,
        downloadManagerId,
        fileRemoteUrl,
        filePath,
        ShowType.RADIO,
        downloadState,
        downloadDate
    )

/**
 * Podcast rows are tagged PODCAST. resolveDownloadStatus passes this tag to delete, so it decides
 * which table the stale row is removed from.
 */
internal fun PodcastEpisodesEntity.mapToDownloadItem(): DownloadEpisodeItem =
    DownloadEpisodeItem(
        episodeId,
        downloadManagerId,
        remoteUrl,
        filePath,
        ShowType.PODCAST,
        downloadState,
        downloadTime
    )
