package com.global.playback.service.stream

import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.playback.api.streams.IStreamProgressObservable
import io.reactivex.Observable
import unnamed.CallableTask
import unnamed.ErrorMapper
import unnamed.cacheLatest

internal class LiveRestartProgressObservable(
    identifier: LiveRestartStreamIdentifier,
    impl: LiveRestartEpisodeStreamProgressObservableImpl,
) : IStreamProgressObservable {

    /**
     * Built once per instance, so every subscriber to getStreamProgressObservable shares this one
     * upstream.
     */
    private val progressStream =
            Observable.fromCallable(CallableTask(
                    7, identifier))
                    .switchMap(
                            ErrorMapper(12,
                                    LiveRestartProgressMapper(impl)))
                    .cacheLatest()

    /**
     * The pipeline uses RxJava 2, so it is converted to the RxJava 3 type the API declares.
     */
    override fun getStreamProgressObservable(): io.reactivex.rxjava3.core.Observable<IStreamProgressObservable.StreamProgressData> {
        return progressStream.toRx3Observable()
    }
}
