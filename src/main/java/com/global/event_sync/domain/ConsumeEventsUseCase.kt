package com.global.event_sync.domain

import io.reactivex.rxjava3.core.Completable

/** Applies a batch of events of one type, in order. */
interface ConsumeEventsUseCase<T> {
    operator fun invoke(events: List<T>): Completable
}
