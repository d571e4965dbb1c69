/*
 * Hands out a tracklist source for each kind of stream. Live, live restart and my-radio streams
 * are chosen by brand, and playlists by link.
 */
package com.global.corecontracts

import com.global.corecontracts.myradio.IMyRadioTracklistManipulator
import com.global.guacamole.brand.BrandData

/** Gives the tracklist of each kind of stream. */
interface ITracklistObservableFactory {
    fun getLiveRadioTracklistObservable(brandData: BrandData): ITracklistObservable

    fun getLiveRestartTracklistObservable(brandData: BrandData): ITracklistObservable

    fun getMyRadioTracklistObservable(brandData: BrandData): ITracklistObservable

    /**
     * Unlike the other methods, this one returns a manipulator instead of an observable, for the
     * brand's my-radio tracklist.
     */
    fun getMyRadioTracklistManipulator(brandData: BrandData): IMyRadioTracklistManipulator

    fun getPlaylistTracklistObservable(playlistLink: String): ITracklistObservable
}
