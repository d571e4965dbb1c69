/*
 * Turns each registered topic into a stream of pulls and subscribes to it on the IO scheduler.
 * Each pull runs the sync use case. That use case turns its own errors into completion, so one
 * failed pull does not end a topic's polling.
 */
package com.global.event_sync.domain.sync_service

import com.global.event_sync.domain.EventSyncUseCase
import com.global.event_sync.domain.PullStrategy
import com.global.event_sync.domain.TopicSpec
import com.global.event_sync.domain.TopicSpecFactory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Pulls every topic on its [PullStrategy]: once, or every interval while the topic is active.
 * Sync runs once per process, however many times it is started.
 */
class PollingSyncService(
    private val topicSpecFactory: TopicSpecFactory,
    private val eventSyncUseCase: EventSyncUseCase,
) : SyncService {

    override fun start() {
        // The flag is held in the companion object, so it is shared by every instance the DI
        // factory creates. Only the first call of the process gets past this line.
        if (!started.compareAndSet(false, true)) return
        // Topics are read once here; a topic registered later is not pulled.
        topicSpecFactory.topics().forEach { topic ->
            pulls(topic).subscribeOn(Schedulers.io()).subscribe()
        }
    }

    /**
     * The strategy is read once per topic, when start runs. With Polling(60) the topic is pulled
     * at 0, 60, 120 seconds while it is active. switchMap drops the timer when the topic goes
     * inactive and starts a new one, pulling at once, when it becomes active again.
     * concatMapCompletable runs the pulls one at a time, so a tick that arrives during a pull
     * waits for it.
     */
    private fun pulls(topic: TopicSpec): Completable =
        when (val strategy = topic.pullStrategy()) {
            // A single pull, started as soon as start subscribes.
            PullStrategy.OneOff -> eventSyncUseCase(topic)
            is PullStrategy.Polling -> eventSyncUseCase.isActive(topic)
                .switchMap { active ->
                    if (active) Observable.interval(0L, strategy.intervalSeconds, TimeUnit.SECONDS) else Observable.empty()
                }
                .concatMapCompletable { eventSyncUseCase(topic) }
        }

    private companion object {
        val started = AtomicBoolean(false)
    }
}
