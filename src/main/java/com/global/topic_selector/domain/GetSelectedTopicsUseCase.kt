package com.global.topic_selector.domain

import io.reactivex.rxjava3.core.Observable
import java.util.Optional

/**
 * The selected topic ids, re-emitted whenever they change; empty while topic selection is off.
 * With fetch set, the selection is loaded from the API first when none is known yet.
 */
interface GetSelectedTopicsUseCase {
    operator fun invoke(fetch: Boolean): Observable<Optional<List<String>>>
}
