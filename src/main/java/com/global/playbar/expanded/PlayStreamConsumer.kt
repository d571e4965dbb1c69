/*
 * Starts playback of streamInfo through the interactor each time it is handed a Disposable, and
 * does nothing else with that Disposable.
 */
package com.global.playbar.expanded

import com.global.playback.api.streams.StreamInfo
import com.global.playbar.playback.MediaStreamInteractor

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class PlayStreamConsumer(
    val interactor: MediaStreamInteractor,
    val streamInfo: StreamInfo,
    val position: Int?
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        // A null position is passed as null, and any other value widens to Long, so 30 becomes
        // 30L.
        interactor.play(streamInfo, position?.toLong())
    }
}
