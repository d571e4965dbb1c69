package com.global.topic_selector.domain

import io.reactivex.rxjava3.core.Observable

/**
 * Whether the user can choose topics now, and after every change.
 */
interface IsTopicSelectionEnabledUseCase {
    operator fun invoke(): Observable<Boolean>
}
