package com.global.event_sync.domain

import com.global.core.IDependencyKeyPollingWatcher
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.logger.api.android_logger.Logger
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Pulls a topic's events newer than its stored sync key, hands each batch of one type to that
 * type's [EventSyncSpec] (types without a spec are skipped), then stores the new key.
 */
class EventSyncUseCase(
    private val syncHistoryRepository: SyncHistoryRepository,
    private val eventSyncRepository: EventSyncRepository,
    private val signInUserModel: SignInUserModel,
    private val featureFlagProvider: FeatureFlagProvider,
    private val hasKeysWatcher: IDependencyKeyPollingWatcher,
    private val screenVisibleWatcher: IDependencyKeyPollingWatcher,
) {

    operator fun invoke(topic: TopicSpec): Completable {
        if (topic.isUserTopic && (!signInUserModel.isSignedIn() || !featureFlagProvider.isEnabled(Feature.CROSS_DEVICE_SYNC))) {
            return Completable.complete()
        }
        return eventSyncRepository.getEvents(topic, syncHistoryRepository.getSyncKey(topic.topic))
            .flatMapCompletable { page ->
                Completable.concat(
                    page.events.groupBy({ it.first }, { it.second }).mapNotNull { (type, events) ->
                        topic.events[type]?.consume(events)
                    },
                ).doOnComplete { syncHistoryRepository.saveSyncKey(topic.topic, page.syncKey, page.apiVersion) }
            }
            .doOnError { logger.e("Event sync of ${topic.topic} failed", it) }
            .onErrorComplete()
    }

    /**
     * Whether the topic is worth pulling now: user topics always, other topics (the pages' block
     * dependency keys) only while a page is visible and has keys.
     */
    fun isActive(topic: TopicSpec): Observable<Boolean> =
        if (topic.isUserTopic) {
            Observable.just(true)
        } else {
            Observable.combineLatest(hasKeysWatcher.watcherState, screenVisibleWatcher.watcherState) { hasKeys, visible -> hasKeys && visible }
        }

    companion object {
        private val logger = Logger.create(EventSyncUseCase::class)
    }
}
