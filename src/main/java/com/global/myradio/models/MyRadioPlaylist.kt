package com.global.myradio.models

import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.guacamole.data.tracks.TrackType
import com.global.logger.api.android_logger.Logger
import com.global.myradio.MyRadioAnalytics
import com.global.myradio.injection.MyRadioId
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The upcoming tracks of one My Radio station, head first. The station's first answer sets the
 * list; each replenished page adds the tracks it does not hold yet.
 */
class MyRadioPlaylist(
    val id: MyRadioId,
    val brandData: BrandData,
    private val eventModel: MyRadioEventModel,
    private val analytics: MyRadioAnalytics,
) {
    @JvmField
    val subject: BehaviorSubject<List<MyRadioTrackDTO>> = BehaviorSubject.createDefault(emptyList())

    val tracks: List<MyRadioTrackDTO> get() = subject.value.orEmpty()

    /** The playlist while it holds a track to play next. */
    fun getValidPlaylistObservable(): Observable<List<MyRadioTrackDTO>> = subject.hide()

    /** The tracks the station opened with; they replace what the list held. */
    fun setPhantomTracks(items: List<MyRadioTrackDTO>) = subject.onNext(items.sortedWith(TrackTypeComparator()))

    fun addTracks(items: List<MyRadioTrackDTO>) {
        val known = tracks.map { it.id }.toSet()
        subject.onNext(tracks + items.filterNot { it.id in known })
    }

    fun clear() = subject.onNext(emptyList())

    fun removeTrack(trackId: Int) = subject.onNext(tracks.filterNot { it.id == trackId })

    /** Drops the tracks of [type] after the head (the head is playing). */
    fun removeAllOfType(type: TrackType?) = subject.onNext(tracks.take(1) + tracks.drop(1).filterNot { it.type == type })

    /** Drops the head; true when a track is left to play. */
    fun pop(): Boolean {
        val rest = tracks.drop(1)
        subject.onNext(rest)
        return rest.isNotEmpty()
    }

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.create(MyRadioPlaylist::class.java)
    }
}
