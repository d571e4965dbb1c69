/*
 * Follows the enabled flag with switchMap, so each change drops the previous inner stream. When
 * the flag is off, it emits one empty Optional; when it is on, it optionally loads once and then
 * mirrors the repository's selected ids.
 */
package com.global.topic_selector.domain

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

internal class GetSelectedTopicsUseCaseImpl(
    private val repository: TopicSelectionRepository,
    private val isTopicSelectionEnabled: IsTopicSelectionEnabledUseCase
) : GetSelectedTopicsUseCase {
    override fun invoke(fetch: Boolean): Observable<Optional<List<String>>> =
        isTopicSelectionEnabled().switchMap { enabled ->
            if (!enabled) {
                Observable.just(Optional.empty())
            } else {
                // A failed load leaves the last known selection in place.
                val load = if (fetch && repository.getSelectedTopics() == null) {
                    // Runs only with fetch set and nothing cached; the loaded value is dropped,
                    // and only the repository observable is read afterwards.
                    repository.getTopicSelection().ignoreElement().onErrorComplete()
                } else {
                    Completable.complete()
                }
                load.andThen(repository.getSelectedTopicsObservable().map { Optional.of(it) })
            }
        }
}
