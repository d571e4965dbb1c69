/*
 * Turns each metadata map into a list of tracks from its track_info entry and keeps the latest
 * list in a BehaviorSubject. getMetadataObservable therefore hands that list at once to new
 * subscribers.
 */
package com.global.media_service.impl.metadata

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.logger.api.android_logger.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Accepts icecast metadata packets and sends metadata as rx
 */
internal class InstantMetadataModel(
    iceCastMetadataModel: IceCastMetadataModel,
    schedulerProvider: SchedulerProvider,
    private val trackInfoDecoder: MetadataTrackInfoDecoder,
) {

    companion object {
        private val logger = Logger.create<InstantMetadataModel>()
    }

    private val metadataSubject = BehaviorSubject.create<List<MetadataTrackDTO>>()

    init {
        val backgroundThreadObservable = iceCastMetadataModel
            .metadataMapObservable
            .subscribeOn(schedulerProvider.background)
            .share()

        backgroundThreadObservable
            .map {
                // getValue throws when track_info is missing. That error, like any thrown by
                // parseTrackList, is logged, and retry resubscribes, so that map is skipped while
                // later ones still flow.
                trackInfoDecoder.parseTrackList(it.getValue("track_info"))
            }
            .distinctUntilChanged { a, b -> a == b }
            .doOnError {
                logger.e("Error parsing metadata", it)
            }
            .retry()
            .distinctUntilChanged()
            .replay(1)
            .refCount()
            .subscribe(metadataSubject)
    }



    fun getMetadataObservable(): Observable<List<MetadataTrackDTO>> {
        return metadataSubject
    }

}
