/*
 * Caches live and MyRadio tracklists, and MyRadio models, in three maps keyed by brand id,
 * building each entry on first request through Koin and the injected providers; live-restart and
 * playlist tracklists are not cached here. The MyRadio tracklist and the MyRadio manipulator both
 * go through getMyRadioTrackListModel, so whichever is asked first builds the shared model. The
 * maps have no locking and no entry is ever removed, so a cached tracklist lives as long as the
 * factory.
 */
package com.global.media_service.impl.metadata

import com.global.corecontracts.ITracklistObservable
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.myradio.IMyRadioTracklistManipulator
import com.global.corecontracts.playlists.IPlaylistServicesProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3
import com.global.myradio.models.MyRadioPlaylistModel
import com.global.myradio.models.MyRadioTrackListModel
import com.global.playback.live.models.LiveTrackListModel
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Gives the tracklist of each kind of stream. The live and MyRadio tracklists are kept per brand
 * id, so every caller asking for one brand shares one model.
 */
internal class TracklistObservableFactory(
    private val audioPlayerConnection: AudioPlayerConnectionMedia3,
    private val trackDetailsModelProvider: ITrackDetailsModelProvider,
    private val playlistServices: IPlaylistServicesProvider,
) : ITracklistObservableFactory, KoinComponent {

    /**
     * Keyed by brand id alone: a later BrandData with the same id but other fields gets the
     * tracklist built from the first one.
     */
    private val liveTracklists = mutableMapOf<Int, ITracklistObservable>()
    private val myRadioTracklists = mutableMapOf<Int, ITracklistObservable>()
    private val myRadioTrackListModels = mutableMapOf<Int, MyRadioTrackListModel>()

    override fun getLiveRadioTracklistObservable(brandData: BrandData): ITracklistObservable =
        liveTracklists.getOrPut(brandData.id) {
            // parametersOf hands the brand to Koin's LiveTrackListModel definition; this runs only
            // on the first request for an id.
            val model = get<LiveTrackListModel> { parametersOf(brandData) }
            // Only the model's tracklist stream is stored; the model itself is not kept in any
            // map.
            tracklistOf(model.tracklist)
        }

    /**
     * Built anew on each call; the restarted show's metadata comes from the playing stream.
     */
    override fun getLiveRestartTracklistObservable(brandData: BrandData): ITracklistObservable =
        LiveRestartTrackListModel(get(), get(), trackDetailsModelProvider, brandData)

    override fun getMyRadioTracklistObservable(brandData: BrandData): ITracklistObservable =
        myRadioTracklists.getOrPut(brandData.id) {
            // getTracklist runs once per brand id; later calls reuse the wrapped stream.
            tracklistOf(getMyRadioTrackListModel(brandData).getTracklist(brandData))
        }

    /**
     * The same cached model the tracklist observable reads, so changes made through it show up
     * there.
     */
    override fun getMyRadioTracklistManipulator(brandData: BrandData): IMyRadioTracklistManipulator =
        getMyRadioTrackListModel(brandData)

    /**
     * Not cached in this class; every call asks playlistServices for the services of that link.
     */
    override fun getPlaylistTracklistObservable(playlistLink: String): ITracklistObservable =
        playlistServices.getServices(playlistLink).tracklistModel

    private fun getMyRadioTrackListModel(brandData: BrandData): MyRadioTrackListModel =
        myRadioTrackListModels.getOrPut(brandData.id) {
            // Built with the brand's radio track details model and a MyRadioPlaylistModel resolved
            // from Koin at that moment.
            MyRadioTrackListModel(
                trackDetailsModelProvider.getRadioTrackDetailsModel(brandData),
                get<MyRadioPlaylistModel>(),
                brandData,
            )
        }

    private fun tracklistOf(source: Observable<Tracklist>): ITracklistObservable =
        object : ITracklistObservable {
            // The source is passed through as it is, with no sharing or replay added, so each
            // subscriber subscribes to the source directly.
            override val tracklist: Observable<Tracklist> = source
        }
}
