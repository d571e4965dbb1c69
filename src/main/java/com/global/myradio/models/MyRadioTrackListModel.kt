/*
 * Builds the brand's track list as an observable. Each playlist entry becomes a stream that emits
 * basic track info first and detailed info afterwards. Those per-entry streams are zipped into one
 * list. The head of that list becomes the current track and the rest become upcoming tracks. Track
 * removal is handed to the playlist model using the brand given at construction.
 */
package com.global.myradio.models

import com.global.corecontracts.myradio.IMyRadioTracklistManipulator
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.guacamole.utils.rx3.zip
import com.global.logger.api.android_logger.Logger
import com.global.myradio.injection.MyRadioId
import io.reactivex.rxjava3.core.Observable
import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

class MyRadioTrackListModel(
    private val trackDetailsModel: TrackDetailsModel,
    private val playlistModel: MyRadioPlaylistModel,
    private val brandData: BrandData
) : IMyRadioTracklistModel, IMyRadioTracklistManipulator {

    @Suppress( "DEPRECATION")
    @Deprecated("Use IMyRadioTracklistModel.getTracklist(BrandData) to ensure the correct brand's upcoming tracks are always fetched")
    override fun getTracklist(): Observable<Tracklist> {
        // This overload always fails: it logs a warning and throws, so a track list can only come
        // from the overload that takes a brand.
        logger.w("DIG-2876: MyRadioTracklistModel.getTracklist() called without brand argument!")
        throw RuntimeException("Bad Brand!")
    }

    // Emits the basic track info first, then the detailed info once it has been fetched
    private fun createTrackInfo(dto: MyRadioTrackDTO): Observable<ITrackInfo> {
        val presenterLink = dto.presenterLink
        // With a presenter link, the link's title and image are used; otherwise the DTO title and
        // an empty image are used.
        val info = MyRadioTrackInfo(
            if (presenterLink != null) presenterLink.title else dto.title,
            dto.artist,
            if (presenterLink != null) presenterLink.imageUrl else "",
            "",
            dto
        )
        // The basic info is emitted at once; if the details lookup errors, the basic info is
        // emitted again in place of the error.
        return Observable.merge(
            Observable.just(info),
            trackDetailsModel.getTrackDetails(dto.globalTrackID).toRx3Observable()
                .map(TrackInfoMapper(dto))
                .onErrorResumeNext(TrackInfoFallback(info))
        ).cast(ITrackInfo::class.java)
    }

    /**
     * switchMap drops the previous lookups when the playlist changes. For entries [A, B, C], the
     * current track is A and the upcoming tracks are [B, C]; an empty list gives EMPTY with no
     * upcoming tracks. replay(1).refCount() shares one upstream and replays the latest list to
     * each new subscriber.
     */
    override fun getTracklist(brand: BrandData): Observable<Tracklist> =
        MyRadioId.fromBrand(brand).let(playlistModel::getPlaylistObservable)
            .switchMap {
                // The list is copied into an ArrayList so removeAt(0) can take off the head.
                StreamSupport.stream(it).map(::createTrackInfo).collect(Collectors.toList())
                    .zip()
            }
            .map { ArrayList(it) }
            .map { Tracklist(
                if(it.isEmpty()) MyRadioTrackInfo.EMPTY else it.removeAt(0),
                it
            )}
            .replay(1).refCount()

    /**
     * This uses the constructor's brand, not the brand passed to getTracklist.
     */
    override fun removeTrack(trackId: Int) {
        playlistModel.removeTrack(trackId, brandData)
    }

    companion object {
        private val logger = Logger.create(MyRadioTrackListModel::class.java)
    }
}
