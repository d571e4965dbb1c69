/*
 * Exposes a stream's progress as an RxJava Observable that emits StreamProgressData snapshots.
 */
package com.global.playback.api.streams

import io.reactivex.rxjava3.core.Observable

interface IStreamProgressObservable {

    val streamProgressObservable: Observable<StreamProgressData>

    /**
     * Only duration is required; each other field is -1 when omitted.
     */
    data class StreamProgressData(
        val duration: Int,
        val liveProgress: Int = -1,
        val userProgress: Int = -1,
        val liveProgressStart: Long = -1L
    )
}
