package com.global.event_sync.platform

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Tells listeners the topics whose sync history was just updated. */
class SyncHistoryEmitterImpl {
    private val updates = PublishSubject.create<String>()

    val updatedTopics: Observable<String> = updates.hide()

    fun emit(topic: String) = updates.onNext(topic)
}
