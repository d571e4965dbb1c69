/*
 * Supplies tracklist observables and the MyRadio tracklist manipulator for a brand or playlist.
 * Live radio and playlist tracklists come straight from the branded and playlist service
 * providers. Live restart builds a new model on every call. MyRadio models and their observables
 * sit in two maps keyed by brandData.id through the putIfAbsent helper, so one brand id's
 * observable and manipulator are backed by the same MyRadioTrackListModel.
 */
package com.sylerio.guacamole.playback

import com.global.corecontracts.ITracklistObservable
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.brand.IBrandedServicesProvider
import com.global.corecontracts.myradio.IMyRadioTracklistManipulator
import com.global.corecontracts.playlists.IPlaylistServicesProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider
import com.global.guacamole.utils.data.putIfAbsent
import com.global.myradio.models.MyRadioTrackListModel
import com.sylerio.guacamole.live_restart.LiveRestartTrackListModel
import com.sylerio.guacamole.playback.service.stream.AudioPlayerConnection
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class TracklistObservableFactory(
    private val connection: AudioPlayerConnection,
    private val trackDetailsModelProvider: ITrackDetailsModelProvider,
    private val brandedServices: IBrandedServicesProvider,
    private val playlistServices: IPlaylistServicesProvider): ITracklistObservableFactory, KoinComponent {

    override fun getLiveRadioTracklistObservable(brandData: BrandData): ITracklistObservable {
        return brandedServices.getServices(brandData).liveTracklistModel
    }

    /**
     * Not cached: each call constructs a fresh model, and Koin resolves the three constructor
     * dependencies by parameter type.
     */
    override fun getLiveRestartTracklistObservable(brandData: BrandData): ITracklistObservable {
        return LiveRestartTrackListModel(
            get(),
            get(),
            get(),
            brandData
        )
    }

    /**
     * Keyed by brand id only, so two BrandData values with the same id share one observable and
     * one model.
     */
    private val myRadioTracklistObservableMap = mutableMapOf<Int, ITracklistObservable>()
    private val myRadioTrackListModelMap = mutableMapOf<Int, MyRadioTrackListModel>()

    // Emits the brand's MyRadio tracklist only while the flag is set, otherwise nothing
    override fun getMyRadioTracklistObservable(brandData: BrandData): ITracklistObservable =
        myRadioTracklistObservableMap.putIfAbsent(brandData.id) {
            // The model lookup runs each time this interface method is invoked, not when the map
            // entry is created.
            ITracklistObservable {
                // switchMap disposes the previous tracklist subscription whenever the login flag
                // emits, so a false value stops tracklist emissions until the next true.
                getMyRadioTracklistModel(brandData).loggedInObservable
                    .switchMap { loggedIn ->
                        if (loggedIn) {
                            getMyRadioTracklistModel(brandData).getTracklist(brandData)
                        } else {
                            Observable.empty()
                        }
                    }
            }
        }

    /**
     * Returns the same cached model that backs this brand's MyRadio observable.
     */
    override fun getMyRadioTracklistManipulator(brandData: BrandData): IMyRadioTracklistManipulator =
        getMyRadioTracklistModel(brandData)

    private fun getMyRadioTracklistModel(brandData: BrandData): MyRadioTrackListModel =
        myRadioTrackListModelMap.putIfAbsent(brandData.id) {
            MyRadioTrackListModel(brandData, connection, trackDetailsModelProvider)
        }

    override fun getPlaylistTracklistObservable(playlistLink: String): ITracklistObservable {
        return playlistServices.getServices(playlistLink).tracklistModel
    }
}
