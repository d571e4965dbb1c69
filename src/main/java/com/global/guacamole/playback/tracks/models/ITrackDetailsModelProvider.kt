package com.global.guacamole.playback.tracks.models

import com.global.guacamole.brand.BrandData

/** Gives the track details model of a brand's radio stream. */
interface ITrackDetailsModelProvider {
    fun getRadioTrackDetailsModel(brandData: BrandData): TrackDetailsModel
}
