/*
 * Publishes the live-restart tracklist as one shared stream. Each list of metadata tracks goes
 * through MetadataTracksToTracklist, and switchMap drops the lookups for an older list once a
 * newer list arrives.
 */
package com.sylerio.guacamole.live_restart

import com.global.corecontracts.ITracklistObservable
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider
import com.global.guacamole.playback.tracks.models.Tracklist
import com.sylerio.audioservice.metadata.InstantMetadataModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class LiveRestartTrackListModel(
    private val metadataModel: InstantMetadataModel,
    private val retryHandler: IRetryHandler,
    internal val trackDetailsModel: ITrackDetailsModelProvider,
    internal val brandData: BrandData
) : ITracklistObservable {

    override fun getTracklist(): Observable<Tracklist> = tracklistSubject

    /**
     * Built lazily on first access, and cached so that all subscribers share one upstream
     * subscription and replay the tracklists already emitted.
     */
    private val tracklistSubject: Observable<Tracklist> by lazy {
        metadataModel.metadataTracks
                .switchMap(MetadataTracksToTracklist(this))
                .subscribeOn(Schedulers.io())
                .cacheWithInitialCapacity(1)
    }
}
