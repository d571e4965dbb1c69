/*
 * Drives the screen listing one show's downloaded episodes. On attach, it combines each episode's
 * download status, the episode currently streaming and the saved play progress into sorted list
 * items for the view. It turns the view's click streams into shared PublishSubjects, which
 * separate subscriptions pass to DownloadsModel or CatchUpMyLibraryModel. Download clicks are
 * filtered by download state, connectivity and the metered-network preference, and library toggles
 * update the button before the request finishes. All subscriptions made for one view go into a
 * CompositeDisposable stored under that view, and onDetach disposes it.
 */
package com.global.downloads.ui.listing.presenters

import com.global.analytics.api.IForegroundAnalytics
import com.global.catchup.api.CatchUpAnalytics
import com.global.catchup.api.CatchUpMyLibraryModel
import com.global.core.ConnectivityManagerWrapper
import com.global.core.ConnectivityStatus
import com.global.core.IFileUtils
import com.global.core.SignInGateOrigin
import com.global.core.analytics.data.Subplatform
import com.global.core.schedule.utils.EpisodeUtils
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.DownloadState
import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupEpisodeWithExtras
import com.global.downloads.domain.MyDownloadsShow
import com.global.downloads.mydownloads.DownloadEpisodeFailed
import com.global.downloads.mydownloads.DownloadItemModel
import com.global.downloads.mydownloads.DownloadProgressIndication
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.downloads.mydownloads.DownloadsModel
import com.global.downloads.mydownloads.EpisodeDownloadItem
import com.global.downloads.mydownloads.ShowDownloadItem
import com.global.downloads.ui.listing.views.IMyDownloadsShowView
import com.global.downloads.ui.listing.views.MyDownloadsEpisodeActionClicked
import com.global.downloads.ui.listing.views.MyDownloadsEpisodeItem
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.data.bff.subsync.UpdatesResponse
import com.global.guacamole.download.ShowType
import com.global.guacamole.messages.ConfirmationMessage
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvp.IPresenter
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.CatchUpModel
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.isStreamPlayingEpisode
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.DateUtils
import com.global.guacamole.utils.rx3.combineLatest
import com.global.guacamole.utils.rx3.mapCollectionToOptional
import com.global.guacamole.utils.rx3.paired
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.player.R as AppR
import com.global.playback.api.domain.Progress
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback_progress.api.domain.GetEpisodeProgressUseCase
import com.global.logger.api.crashlytics.CrashlyticsLogger

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

import java8.util.Optional

import unnamed.applySchedulers

/**
 * The presenter is bound to one show for its whole lifetime. Every showId, title and brand it uses
 * comes from `show`, not from the loaded episodes.
 */
class MyDownloadsShowPresenter(
    private val downloadsModel: DownloadsModel,
    private val showSubscriptionsModel: CatchUpMyLibraryModel,
    private val streamMultiplexer: IStreamMultiplexer,
    private val foregroundAnalytics: IForegroundAnalytics,
    private val mediaSessionConnectionMedia3: MediaSessionConnectionMedia3,
    private val getEpisodeProgress: GetEpisodeProgressUseCase,
    private val schedulers: SchedulerProvider,
    private val preferences: Preferences,
    private val connectivityManager: ConnectivityManagerWrapper,
    private val progressIndication: DownloadProgressIndication,
    private val fileUtils: IFileUtils,
    private val messageBus: IMessageBus,
    private val resourceProvider: IResourceProvider,
    private val catchUpAnalytics: CatchUpAnalytics,
    private val show: MyDownloadsShow
) : IPresenter<IMyDownloadsShowView> {

    /**
     * Maps each attached view to its CompositeDisposable, so onDetach disposes only the
     * subscriptions made for that view.
     */
    private val disposablesByView = HashMap<IMyDownloadsShowView, Disposable>()
    /**
     * Fed from two places: a download click on a PENDING or RUNNING episode, and the DELETE
     * action. A single subscriber turns each item into a DownloadsModel.delete call.
     */
    private val deleteRequests = PublishSubject.create<MyDownloadsEpisodeItem>()
    /**
     * Receives items only from the sign-in gate callback in the download-start path, so a download
     * never starts without passing through that gate.
     */
    private val downloadRequests = PublishSubject.create<MyDownloadsEpisodeItem>()
    /**
     * Carries the library state as it was before the click: true means the show is already in the
     * library, and the consumer then removes it.
     */
    private val addToLibraryRequests = PublishSubject.create<Boolean>()
    /**
     * Carries the episode ids captured from `episodes` when the delete-all dialog was accepted.
     */
    private val deleteAllRequests = PublishSubject.create<List<String>>()
    /**
     * Delete-all acts on this list, so accepting before the first list arrives sends an empty id
     * list.
     */
    private var episodes: List<MyDownloadsEpisodeItem> = listOf() // updated on every new list emitted by the episodes subscription

    override fun onAttach(view: IMyDownloadsShowView) {
        // A click on an episode in one of these states means "start, resume or retry the
        // download".
        val startDownloadStates = listOf(
            DownloadState.NONE,
            DownloadState.PAUSED,
            DownloadState.FAILED_UNKNOWN,
            DownloadState.FAILED_INSUFFICIENT_SPACE)

        // A click on an episode in one of these states cancels it by sending it to deleteRequests.
        val deleteDownloadStates = listOf(
            DownloadState.PENDING,
            DownloadState.RUNNING
        )

        // A new composite is made on each attach and stored under the view at the end of onAttach.
        val disposables = CompositeDisposable()

        val showId = show.showId
        // switchMap discards the previous combined stream whenever a new episode list is loaded.
        // doOnSubscribe marks the show's episodes as seen as soon as the screen subscribes.
        showSubscriptionsModel.loadEpisodes(showId)
            .toObservable()
            .switchMap { episodes ->
                if (episodes.isEmpty()) {
                    // An empty list goes straight to the view, so the empty message still shows
                    // without combining zero sources.
                    Observable.just(listOf<MyDownloadsEpisodeItem>())
                } else {
                    // combineLatest emits only after all three sources have emitted once. The
                    // play-position source starts with an empty map, so progress never holds back
                    // the first list.
                    Observable.combineLatest(
                        getCatchupEpisodesWithDownloadProgressObservable(episodes),
                        getCatchupStreamingEpisodeObservable(episodes),
                        getCatchupEpisodesPlayPositionsObservable(episodes),
                        Function3<
                                Map<CatchupEpisodeWithExtras, DownloadingStatus>,
                                Optional<CatchupEpisodeWithExtras>,
                                Map<CatchupEpisodeWithExtras, Progress>,
                                List<MyDownloadsEpisodeItem>
                                > { downloadsToUpdate, streamingEpisode, catchupEpisodesToPlayPositions ->
                            val items = downloadsToUpdate
                                .map {
                                    // Progress is absent until that episode's progress stream
                                    // emits, for example in the initial empty map.
                                    val progress = catchupEpisodesToPlayPositions[it.key]
                                    // Example: progress 30000 ms of 60000 ms gives currentPosition
                                    // 30000 and totalPosition 60000; no progress gives 0 and 0.
                                    // The file size is read again on every emission.
                                    it.key.toMyDownloadsEpisodeItem(
                                        downloadProgress = it.value.progress,
                                        currentPosition = progress?.positionMs ?: 0L,
                                        totalPosition = progress?.durationMs ?: 0L,
                                        isStreaming = streamingEpisode
                                            .map { streaming -> streaming.episodeId == it.key.episodeId }
                                            .orElse(false),
                                        downloadState = it.value.downloadState,
                                        size = fileUtils.getFileSize(it.key.filePath)
                                    )
                                }
                                .sortedByDescending { it.startDate }
                            // Items are sorted by startDate, newest first, regardless of the order
                            // of the loaded list.
                            return@Function3 items
                        }
                    )
                }
            }
            .doOnSubscribe { showSubscriptionsModel.setAllEpisodesAsSeen(show.showId) }
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe({
                // The snapshot is stored before the view is updated, so delete-all always uses the
                // list the user last saw.
                this.episodes = it
                view.setVisibilityOfEmptyMessage(it.isEmpty())
                view.setEpisodes(it)
                view.setEpisodesCount(it.size)
            }, { foregroundAnalytics.logException(it) })
            .let { disposables.add(it) }

        // The DELETE action opens a confirmation dialog for the item, which is the second element
        // of the pair.
        view.deleteItemClickedObservable
            .toRx3Observable()
            .filter(paired { action, _ -> action == MyDownloadsEpisodeActionClicked.DELETE })
            .subscribeOn(schedulers.main)
            .observeOn(schedulers.main)
            .subscribe {
                view.showDeleteEpisodeConfirmationDialog(it.second)
            }
            .let { disposables.add(it) }

        // Metered-network prompt path. It fires only for a startable episode when the device is
        // connected over non-WiFi and downloads over metered networks are not yet allowed. The
        // dialog shows only to users with premium access.
        applySchedulers(
            schedulers,
            view.downloadItemClickedObservable
                .filter {
                    // The state is looked up live from progressIndication by episodeId, not taken
                    // from the clicked item.
                    startDownloadStates.contains(
                        progressIndication.getStateForEpisode(it.episodeId)
                    )
                }
                .toRx3Observable()
                .subscribeOn(schedulers.background)
        )
            .filter { connectivityManager.isConnected }
            .filter { connectivityManager.status == ConnectivityStatus.NON_WIFI }
            .filter { !preferences.downloadOverMeteredNetwork.get() }
            .subscribe { episode ->
                if (view.hasAccessToPremiumFeatures()) {
                    // Accepting this dialog emits on downloadDialogClicks, which the
                    // download-start path consumes.
                    view.showDownloadOverMobileNetworkDialog(episode)
                }
            }
            .let { disposables.add(it) }

        // Cancel path: a click on a PENDING or RUNNING download removes it, because deleteRequests
        // leads to DownloadsModel.delete.
        view.downloadItemClickedObservable
            .toRx3Observable()
            .filter {
                deleteDownloadStates.contains(
                    progressIndication.getStateForEpisode(it.episodeId)
                )
            }
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.background)
            .subscribe { deleteRequests.onNext(it) }
            .let { disposables.add(it) }

        // Offline path: clicks are throttled to one per 500 ms. A startable episode clicked with
        // NO_CONNECTION only posts the no-internet error.
        view.downloadItemClickedObservable
            .toRx3Observable()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .filter { connectivityManager.status == ConnectivityStatus.NO_CONNECTION }
            .filter {
                startDownloadStates.contains(
                    progressIndication.getStateForEpisode(it.episodeId)
                )
            }
            .subscribe {
                showErrorMessage(
                    noInternetConnection = true
                )
            }
            .let { disposables.add(it) }

        // Download-start path. doOnNext stores the metered permission before the filter below
        // reads it, so the episode accepted in the dialog passes the NON_WIFI check. Example: on
        // mobile data with the preference off, a button click stops here and the prompt path shows
        // the dialog. Accepting sets the preference and sends the same episode through.
        Observable.merge(
            view.downloadItemClickedObservable.toRx3Observable().throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ),
            view.downloadDialogClicks.toRx3Observable().doOnNext { preferences.downloadOverMeteredNetwork.put(true) }
        )
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.background)
            .filter {
                // The state is checked again because the episode may have changed state since the
                // dialog opened.
                startDownloadStates.contains(
                    progressIndication.getStateForEpisode(it.episodeId)
                )
            }
            .filter { connectivityManager.isConnected }
            .filter {
                // WiFi always passes. NON_WIFI passes only when the stored preference allows
                // metered downloads.
                connectivityManager.status == ConnectivityStatus.WIFI ||
                        (connectivityManager.status == ConnectivityStatus.NON_WIFI && preferences.downloadOverMeteredNetwork.get())
            }
            .subscribe {
                // The request is queued only from the sign-in gate callback.
                view.showSignInGate(SignInGateOrigin.CATCHUP) { downloadRequests.onNext(it) }
            }
            .let { disposables.add(it) }

        // Runs every download request on the background scheduler.
        downloadRequests
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.background)
            .subscribe {
                // When shouldDownload is true, a full new download is built. Otherwise the
                // existing download is retried with its downloadManagerId and filePath.
                if (it.shouldDownload) {
                    downloadsModel.download(it.mapToDownloadItemModel())
                } else {
                    // Every episode on this screen is handled as ShowType.RADIO, both here and in
                    // the delete paths.
                    downloadsModel.retryDownloadEpisode(
                        DownloadEpisodeFailed(
                            episodeId = it.episodeId,
                            downloadManagerId = it.downloadManagerId,
                            title = it.episodeTitle,
                            remoteUrl = it.remoteUrl,
                            filePath = it.filePath,
                            showType = ShowType.RADIO
                        )
                    )
                }
            }
            .let { disposables.add(it) }

        // PLAY and DELETE from both streams are handled here. The 200 ms throttle is applied after
        // the switch to the main thread.
        Observable.merge(
            view.playItemClickedObservable.toRx3Observable(),
            view.deleteItemClickedObservable.toRx3Observable()
        )
            .filter(paired { action, _ ->
                action == MyDownloadsEpisodeActionClicked.PLAY || action == MyDownloadsEpisodeActionClicked.DELETE
            })
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    // The pair is split into the action and the clicked list item.
                    val (action, item) = it
                    when (action) {
                        // Logs the play event, then plays the downloaded file through the stream
                        // multiplexer using this show's brand.
                        MyDownloadsEpisodeActionClicked.PLAY -> {
                            foregroundAnalytics.logMyDownloadsEpisodeListingPlay()
                            streamMultiplexer.playCatchUp(
                                item.toCatchUpDownloadModel(show.brandDescription),
                                Subplatform.APP
                            )
                        }

                        // DELETE goes straight to the shared delete stream.
                        MyDownloadsEpisodeActionClicked.DELETE -> deleteRequests.onNext(item)
                        else -> Unit // do nothing
                    }
                },
                { CrashlyticsLogger.log(it.message ?: "<null>") }
            )
            .let { disposables.add(it) }

        // The single consumer of deleteRequests, so a cancel and a delete both end as
        // DownloadsModel.delete by episode id.
        deleteRequests
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.background)
            .subscribe {
                downloadsModel.delete(it.episodeId, ShowType.RADIO)
            }
            .let {
                disposables.add(it)
            }

        // Sets the button from the library state and updates it again each time that source emits.
        showSubscriptionsModel.isAddedToLibrary(show.showId)
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe {
                view.setAddToLibraryButton(CatchUpEpisodeDTO.AddedToLibraryState.fromSubscribed(it))
            }
            .let { disposables.add(it) }

        // Clicks are throttled to one per 200 ms, and each one passes through the sign-in gate
        // before a library request is made.
        view.addToLibraryButtonClickObservable
            .toRx3Observable()
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe {
                view.showSignInGate(SignInGateOrigin.CATCHUP) {
                    // The clicked value, meaning the current subscribed state, is passed on
                    // unchanged.
                    addToLibraryRequests.onNext(it)
                }
            }
            .let { disposables.add(it) }

        // Example: with subscribedToShow false, addToLibrary is called and the button moves to the
        // next state at once. On success, onSubscriptionSuccess(true) posts the "added" message.
        // On error, the old state is restored. onErrorReturnItem keeps the outer stream alive, so
        // later clicks still work.
        addToLibraryRequests
            .observeOn(schedulers.main)
            .flatMapSingle { subscribedToShow ->
                (if (subscribedToShow) {
                    showSubscriptionsModel.removeFromLibrary(show.showId)
                } else {
                    showSubscriptionsModel.addToLibrary(show.showId)
                })
                    .doOnSubscribe {
                        // in UI we use OPTIMISTIC approach, so we immediately enqueue new state of button in view
                        view.setAddToLibraryButton(
                            CatchUpEpisodeDTO.AddedToLibraryState.fromSubscribed(
                                subscribedToShow
                            ).nextState()
                        )
                    }
                    .doOnSuccess { onSubscriptionSuccess(subscribedToShow.not(), show.showId) }
                    .doOnError { onSubscriptionError(view, subscribedToShow) }
                    .onErrorReturnItem(UpdatesResponse.EMPTY)
            }
            .subscribeOn(schedulers.background)
            .subscribe()
            .let { disposables.add(it) }

        // Clicks are throttled to one per 200 ms. This only opens the dialog; deletion waits for
        // the dialog to be accepted.
        view.deleteAllButtonClickObservable
            .toRx3Observable()
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.main)
            .subscribe {
                view.showDeleteAllDialog()
            }
            .let { disposables.add(it) }

        // Accepting the dialog captures the ids of the current `episodes` snapshot.
        view.deleteAllDialogAcceptedObservable
            .toRx3Observable()
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.background)
            .subscribe {
                deleteAllRequests.onNext(episodes.map { it.episodeId })
            }
            .let { disposables.add(it) }

        // All captured ids are deleted in one DownloadsModel.deleteAll call.
        deleteAllRequests
            .subscribeOn(schedulers.background)
            .subscribe { episodes ->
                downloadsModel.deleteAll(episodes, ShowType.RADIO)
            }
            .let { disposables.add(it) }

        // The map now holds this view's subscriptions, which onDetach later disposes.
        disposablesByView[view] = disposables
    }

    override fun onDetach(view: IMyDownloadsShowView) {
        // If the view was never attached, remove returns null and nothing is disposed.
        disposablesByView.remove(view)?.dispose()
    }

    /**
     * Builds a new-download request from a list item. The episode id is also used as the filename.
     */
    private fun MyDownloadsEpisodeItem.mapToDownloadItemModel() =
        DownloadItemModel(
            showDownloadItem = ShowDownloadItem.CatchUpShowItem(
                showId = showId,
                brandDescription = brandDescription,
                stationName = "",
                title = episodeTitle,
                imageWithBackgroundUrl = imageUrl,
                description = description
            ),
            episodeDownloadItem = EpisodeDownloadItem(
                startDate = startDate,
                endDate = endDate,
                title = episodeTitle,
                hasVideo = hasVideo,
                size = size,
                pubDate = publishDate,
                extPubDate = extPublishDate,
                remoteUrl = remoteUrl,
                imageUrl = imageUrl,
                episodeId = episodeId,
                filename = episodeId,
                universalLink = universalLink,
                shareUrl = shareUrl
            )
        )

    /**
     * Copies the fields needed for a download-status lookup. A null shareUrl is replaced, because
     * the entity field is non-null.
     */
    private fun CatchupEpisodeWithExtras.toCatchupEpisodeEntity() = CatchupEpisodeEntity(
        episodeId = episodeId,
        showId = showId,
        startDate = startDate,
        endDate = endDate,
        fileRemoteUrl = fileRemoteUrl,
        filePath = filePath,
        downloadManagerId = downloadManagerId,
        downloadState = downloadState,
        downloadDate = downloadDate,
        universalLink = universalLink,
        shareUrl = shareUrl ?: ""
    )

    /**
     * Makes one status stream per episode and drops empty Optionals. The streams are combined into
     * one map keyed by episode.
     */
    private fun getCatchupEpisodesWithDownloadProgressObservable(episodes: List<CatchupEpisodeWithExtras>): Observable<Map<CatchupEpisodeWithExtras, DownloadingStatus>> {
        return episodes.map { episode ->
            downloadsModel.getDownloadStatusFromDownloads(
                episode.toCatchupEpisodeEntity()
            ).filter { it.isPresent }.map { it.get() }.map { episode to it }
        }.let { combineLatest(it) }.map { it.toMap() }
    }

    /**
     * On every stream status change, keeps the episodes that the stream identifier is playing.
     * That list is then turned into an Optional.
     */
    private fun getCatchupStreamingEpisodeObservable(episodes: List<CatchupEpisodeWithExtras>): Observable<Optional<CatchupEpisodeWithExtras>> {
        return mediaSessionConnectionMedia3.onStreamStatusChanged()
            .map { it.streamIdentifier }
            .map { episodes.filter { catchup -> it.isStreamPlayingEpisode(catchup.episodeId) } }
            .map { mapCollectionToOptional(it) }
    }

    /**
     * Builds one progress stream per episode. The expected length is endDate minus startDate in
     * ms; for example, 10:00 to 11:00 gives 3,600,000. With no endDate it is 0.
     */
    private fun getCatchupEpisodesPlayPositionsObservable(episodes: List<CatchupEpisodeWithExtras>): Observable<Map<CatchupEpisodeWithExtras, Progress>> =
        episodes
            .map { episode ->
                getEpisodeProgress
                    .invoke(
                        episode.episodeId,
                        episode.endDate?.let { endDate -> endDate.time - episode.startDate.time }
                            ?: 0L
                    )
                    .distinctUntilChanged().map {
                        // distinctUntilChanged stops identical progress updates from rebuilding
                        // the list.
                        episode to it
                    }
            }
            .let {
                // The empty starting map lets the outer combineLatest emit before any progress is
                // known.
                combineLatest(it)
                    .map { it.toMap() }
                    .startWith(Observable.just(mapOf()))
            }


    /**
     * Turns a database row plus live values into a list item. A missing downloadDate becomes the
     * current time, and the expiry is derived from startDate.
     */
    private fun CatchupEpisodeWithExtras.toMyDownloadsEpisodeItem(
        downloadProgress: Int,
        currentPosition: Long,
        totalPosition: Long,
        isStreaming: Boolean,
        downloadState: DownloadState,
        size: Long
    ) = MyDownloadsEpisodeItem(
        downloadManagerId = downloadManagerId,
        showId = show.showId,
        episodeId = episodeId,
        filePath = filePath,
        startDate = startDate,
        endDate = endDate,
        showTitle = show.title,
        episodeTitle = show.title,
        imageUrl = imageUrl,
        remoteUrl = fileRemoteUrl,
        duration = totalPosition,
        playProgress = currentPosition,
        downloadTime = downloadDate ?: Date(),
        downloadState = downloadState,
        downloadProgress = downloadProgress,
        size = size,
        isStreaming = isStreaming,
        expiresAt = EpisodeUtils.getExpiry(startDate),
        brandDescription = BrandDescription(
            id = brandId,
            name = brandName,
            theme = theme
        ),
        description = description,
        universalLink = universalLink,
        shareUrl = shareUrl ?: "",
        isPremium = isPremium,
        hasVideo = false
    )

    /**
     * Builds a local playback model that uses the downloaded filePath as its play URL. A missing
     * endDate is computed from startDate and duration, and a blank brand name becomes null.
     */
    private fun MyDownloadsEpisodeItem.toCatchUpDownloadModel(brandDescription: BrandDescription): CatchUpStreamModel {
        return CatchUpModel(
            id = episodeId,
            showId = showId,
            title = episodeTitle,
            startDate = startDate,
            endDate = endDate ?: DateUtils.getDurationAddedToNearestFiveMinutes(
                startDate = startDate,
                duration = duration
            ),
            imageWithBackgroundUrl = imageUrl,
            playUrl = filePath,
            brandId = brandDescription.id,
            brandTitle = brandDescription.name.takeIf { it.isNotBlank() },
            brandTheme = brandDescription.theme,
            universalLink = universalLink,
            shareUrl = shareUrl,
            isPremium = isPremium
        ).let {
            // LOCAL marks this playback as coming from the device file.
            CatchUpStreamModel(it, AudioPlaybackOrigin.LOCAL)
        }
    }

    /**
     * subscribedToShow here is the new state, because the caller passes the inverse of the clicked
     * state. It selects the analytics event and the message text.
     */
    private fun onSubscriptionSuccess(subscribedToShow: Boolean, catchupId: String) {
        if (subscribedToShow) {
            catchUpAnalytics.subscribe(catchupId)
            messageBus.postMessage(
                ConfirmationMessage(
                    title = resourceProvider.getString(AppR.string.added_to_library_title),
                    message = resourceProvider.getString(AppR.string.added_to_library_text),
                    lifeTime = 6000
                )
            )
        } else {
            // Removal case: logs the unsubscribe event and posts the matching message.
            catchUpAnalytics.unsubscribe(catchupId)
            messageBus.postMessage(
                ConfirmationMessage(
                    title = resourceProvider.getString(AppR.string.removed_from_library_title),
                    message = resourceProvider.getString(AppR.string.removed_from_library_text),
                    lifeTime = 6000
                )
            )
        }
    }

    /**
     * Puts back the button state from before the click, undoing the change made on subscribe.
     */
    private fun onSubscriptionError(
        view: IMyDownloadsShowView,
        subscribedToShow: Boolean
    ) {
        // in case of error we want to enqueue old state of button to UI
        view.setAddToLibraryButton(
            CatchUpEpisodeDTO.AddedToLibraryState.fromSubscribed(
                subscribedToShow
            )
        )
        // The error type depends on connectivity at the time the error is handled.
        showErrorMessage(noInternetConnection = connectivityManager.status == ConnectivityStatus.NO_CONNECTION)
    }

    /**
     * NO_CONNECTION gives a title and a network description; any other case gives only the generic
     * title.
     */
    private fun showErrorMessage(noInternetConnection: Boolean) {
        if (noInternetConnection) {
            messageBus.postMessage(
                ErrorMessage(
                    resourceProvider.getString(AppR.string.no_internet_connection),
                    resourceProvider.getString(AppR.string.error_network_description)
                )
            )
        } else {
            messageBus.postMessage(
                ErrorMessage(
                    resourceProvider.getString(AppR.string.something_went_wrong)
                )
            )
        }
    }
}
