/*
 * Drives per-episode download progress indicators by merging the database download status with
 * animation-end signals from the view into ProgressUpdate values for a view callback. Each bind
 * registers this object as the view's listener and creates an IndicatorItemModel keyed by episode
 * id. The model's subjects carry updates out to the view, carry animation-end signals in, and stop
 * the status stream. A DONE status that arrives while the indicator still shows an in-progress
 * icon is held back on the database path and let through only after the view reports its animation
 * ended. Streams run until detach, disposeEpisode or a rebind of the same episode disposes the
 * model.
 */
package com.global.downloads.mydownloads

import com.global.core.download.DownloadViewListener
import com.global.core.download.ProgressUpdate
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.DownloadState
import com.global.guacamole.download.ShowType

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java8.util.Optional

class DownloadProgressIndicationImpl(
    private val downloadsModel: DownloadsModel,
    private val schedulers: SchedulerProvider,
) : DownloadProgressIndication,
    DownloadViewListener {
    /**
     * Live indicator models keyed by episode id. A rebind replaces the older entry and disposes
     * it.
     */
    private val itemModelMap: MutableMap<String, IndicatorItemModel> = mutableMapOf()
    /**
     * True when the update's icon shows an unfinished download: PAUSED, RUNNING or PENDING.
     */
    private fun downloadInProgress(downloadState: ProgressUpdate): Boolean =
        listOf(
            DownloadState.PAUSED,
            DownloadState.RUNNING,
            DownloadState.PENDING,
        ).contains(downloadState.iconState)

    override fun bind(
        episodeId: String,
        showType: ShowType,
        progressUpdate: (ProgressUpdate) -> Unit,
        setListener: (DownloadViewListener) -> Unit,
    ) {
        // The view gets this object so it can report animation ends through
        // onProgressAnimationEnd.
        setListener.invoke(this)
        val itemModel = IndicatorItemModel(showType, schedulers, progressUpdate)
        // put returns any model already bound to this episode. Disposing it stops that model's
        // status stream and view subscription.
        itemModelMap.put(episodeId, itemModel)?.dispose()
        // The database filter below reduces to "not (DONE and the current icon in progress)". For
        // example, a DONE at 100 after RUNNING at 80 is dropped there and comes through the
        // animation path instead.
        itemModelMap[episodeId]?.let { item ->
            val downloadObservable = downloadsModel
                .getDownloadStatus(episodeId, item.showType)
                .takeUntil(item.disposeSubject)
                .map { downloadStatus: Optional<DownloadingStatus> ->
                    downloadStatus.orElse(DownloadingStatus.NONE)
                }

            // If we receive DONE state from the database, but we are currently still animating progress to complete,
            // ignore this event and wait for the animation to complete before proceeding.
            val databaseObservable = downloadObservable
                .filter { downloadingStatus: DownloadingStatus ->
                    !(
                        downloadingStatus.downloadState ==
                            DownloadState.DONE &&
                            !(
                                downloadingStatus.downloadState ==
                                        DownloadState.DONE &&
                                        !(item.currentState?.let(::downloadInProgress)
                                            ?: false)
                            )
                    )
                }
                .distinctUntilChanged()

            // When an animation ends, we will receive a signal to proceed with state updates.
            // We will stop listening to updates from the database, until we have processed this download state.
            val animationObservable = item
                .animationCompletedSubject
                .switchMap {
                    // Each animation end resubscribes to the status stream through switchMap. It
                    // passes statuses only while the current icon is in progress and stops at the
                    // next view update from either path.
                    downloadObservable.filter {
                        item.currentState?.let(::downloadInProgress)
                            ?: false
                    }.takeUntil(item.viewUpdateSubject)
                }
                .filter {
                    // Statuses such as PENDING or a failure are dropped on this path. They can
                    // still reach the view through the database path.
                    listOf(
                        DownloadState.RUNNING,
                        DownloadState.PAUSED,
                        DownloadState.DONE,
                    ).contains(it.downloadState)
                }

            // Both paths share one mapping. Each result is stored as currentState before it is
            // emitted, so the filters above and getStateForEpisode see the latest update.
            Observable
                .merge(databaseObservable, animationObservable)
                .map { downloadingStatus: DownloadingStatus ->
                    val currentState = item.currentState
                    val downloadState = downloadingStatus.downloadState

                    ProgressUpdate(
                        episodeId = episodeId,
                        iconState = downloadingStatus.downloadState,
                        progressState = downloadingStatus.downloadState,
                        currentProgress = downloadingStatus.progress,
                        circleVisible = listOf(
                            DownloadState.RUNNING,
                            DownloadState.PAUSED,
                        ).contains(downloadingStatus.downloadState),
                    ).also { progressUpdate ->
                        currentState?.let {
                            // Worked case: the previous icon is RUNNING and a DONE at 100 arrives.
                            // The result has iconState RUNNING, progressState DONE, progress 100,
                            // a visible circle and animate true, so the icon keeps its prior state
                            // while the progress shows completion.
                            if (downloadState == DownloadState.DONE &&
                                it.state != DownloadState.DONE
                            ) {
                                progressUpdate.apply {
                                    iconState = it.state
                                    circleVisible = true
                                }
                            }
                            // This is set only when a previous update exists. An episode's first
                            // update keeps ProgressUpdate's default for animate.
                            progressUpdate.animate = progressUpdate.iconState in listOf(
                                DownloadState.RUNNING,
                                DownloadState.PAUSED,
                            )
                        }
                    }
                }
                .distinctUntilChanged()
                .doOnNext { item.currentState = it }
                .subscribe(item.viewUpdateSubject)
        }
    }

    override fun detach() {
        itemModelMap.forEach { _, value -> value.dispose() }
        itemModelMap.clear()
    }

    override fun disposeEpisode(episodeId: String) {
        itemModelMap.remove(episodeId)?.dispose()
    }

    /**
     * Returns NONE when the episode is not bound or has had no update yet.
     */
    override fun getStateForEpisode(episodeId: String): DownloadState =
        itemModelMap[episodeId]?.currentState?.state ?: DownloadState.NONE

    override fun onProgressAnimationEnd(episodeId: String) {
        // Ignored for episodes that are not bound.
        itemModelMap[episodeId]?.animationCompletedSubject?.onNext(Unit)
    }

    /**
     * Per-episode state. The view subscription is created on construction, so every emission of
     * viewUpdateSubject reaches the callback on the main scheduler.
     */
    class IndicatorItemModel(
        val showType: ShowType,
        schedulers: SchedulerProvider,
        updateCallback: (ProgressUpdate) -> Unit,
    ) {
        val viewUpdateSubject = PublishSubject.create<ProgressUpdate>()
        /**
         * The last update sent to the view. It is written before each emission and read by the
         * filters in bind.
         */
        var currentState: ProgressUpdate? = null
        val animationCompletedSubject = PublishSubject.create<Unit>()
        val disposeSubject = PublishSubject.create<Unit>()
        val subscription =
            viewUpdateSubject
                .subscribeOn(schedulers.background)
                .observeOn(schedulers.main)
                .subscribe(updateCallback)

        fun dispose() {
            // Signalling disposeSubject first ends the status stream through takeUntil, and only
            // then is the view subscription cut.
            disposeSubject.onNext(Unit)
            subscription.dispose()
        }
    }
}
