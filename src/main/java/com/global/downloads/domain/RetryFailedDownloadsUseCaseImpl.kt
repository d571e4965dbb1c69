/*
 * Retries failed episode downloads for radio and podcast shows. For each type it reads the failed
 * list once, then removes each failed entry and requests it again through the download-by-id use
 * case.
 */
package com.global.downloads.domain

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.downloads.mydownloads.DownloadsModel
import com.global.guacamole.download.ShowType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class RetryFailedDownloadsUseCaseImpl(
    val downloadsModel: DownloadsModel,
    val downloadByIdUseCase: DownloadByIdUseCase,
    val schedulerProvider: SchedulerProvider,
) : RetryFailedDownloadsUseCase {
    override operator fun invoke(): Disposable {
        // Disposing the returned composite cancels both per-type retry chains together.
        val disposable = CompositeDisposable()

        disposable.add(retryFailedDownloads(ShowType.RADIO))
        disposable.add(retryFailedDownloads(ShowType.PODCAST))

        return disposable
    }

    /**
     * take(1) uses only the first emitted list, so later changes to the failed set do not trigger
     * further retries.
     */
    private fun retryFailedDownloads(showType: ShowType): Disposable = downloadsModel.getFailedEpisodesDownloads(showType)
        .take(1)
        .flatMapIterable { it }
        .subscribeOn(schedulerProvider.background)
        .flatMapCompletable {
            downloadsModel.removeFailedDownload(it)
            // A retry is queued as a manual download, not an automatic one.
            downloadByIdUseCase(
                contentId = it.episodeId,
                showType = showType,
                isAutoDownloaded = false
            )
        }.subscribe()
}
