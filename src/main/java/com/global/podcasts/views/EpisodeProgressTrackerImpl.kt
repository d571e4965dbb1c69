/*
 * Turns an episode's stored position into a percent played and the time left, and delivers them on
 * the main thread for display. Each bind adds its subscription to one shared CompositeDisposable,
 * and detach ends all of them at once.
 */
package com.global.podcasts.views

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.logger.api.android_logger.Logger
import com.global.playback_progress.api.domain.EpisodePositionProgress
import com.global.playback_progress.api.domain.GetEpisodeProgressUseCase
import com.global.podcasts.api.domain.EpisodeProgressTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class EpisodeProgressTrackerImpl(
    private val getEpisodeProgressUseCase: GetEpisodeProgressUseCase,
    private val schedulers: SchedulerProvider
) : EpisodeProgressTracker {

    /**
     * Holds the subscription of every bind, so several episodes can be tracked at the same time.
     */
    private val disposables = CompositeDisposable()

    /** Progress is given in percent of the duration; a repeated progress is not reported again. */
    override fun bind(episodeId: String, progressCallback: (EpisodePositionProgress) -> Unit, durationMillis: Long) {
        getEpisodeProgressUseCase(episodeId, durationMillis)
            .map { progress ->
                val percent = if (progress.durationMs > 0) (progress.positionMs * 100 / progress.durationMs).toInt() else 0
                // With positionMs 30000 and durationMs 120000, the percent is 30000 * 100 / 120000
                // = 25 and the time left is 90000. A zero duration gives 0 percent, and a position
                // past the end gives 0 ms left. The data class compares by value, so the next line
                // drops an unchanged progress.
                EpisodePositionProgress(episodeId, percent, (progress.durationMs - progress.positionMs).coerceAtLeast(0))
            }
            .distinctUntilChanged()
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe(progressCallback) { logger.e("Progress of episode $episodeId unavailable", it) }
            .addTo(disposables)
    }

    override fun detach() {
        // Uses clear rather than dispose, so the tracker accepts new binds after detach.
        disposables.clear()
    }

    companion object {
        private val logger = Logger.create(EpisodeProgressTrackerImpl::class)
    }
}
