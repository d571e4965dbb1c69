/*
 * Emits the PlayState a play button shows for one playable.
 */
package com.global.playback.api.domain

import io.reactivex.rxjava3.core.Observable

interface GetPlayStateUseCase {
    operator fun invoke(playable: Playable): Observable<PlayState>
}
