/*
 * Turns an Observable of stream updates into live stream events.
 */
package com.global.playback.api.domain.streams

import io.reactivex.rxjava3.core.Observable

interface LiveStreamEventMapper {
    fun Observable<StreamUpdate>.mapToLiveStreamEvent(): Observable<LiveStreamEvent>
}
