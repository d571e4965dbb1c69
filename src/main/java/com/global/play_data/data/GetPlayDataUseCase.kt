/*
 * Loads a Playable by universal id as a single asynchronous RxJava result.
 */
package com.global.play_data.data

import io.reactivex.rxjava3.core.Single

interface GetPlayDataUseCase {
    operator fun invoke(universalId: String): Single<Playable>
}
