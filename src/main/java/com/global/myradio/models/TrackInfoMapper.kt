/*
 * Maps fetched track details onto a playlist track, keeping the title and artist from the playlist
 * DTO.
 */
package com.global.myradio.models

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.guacamole.data.tracks.TrackDetailsDTO
import io.reactivex.rxjava3.functions.Function

internal class TrackInfoMapper(val trackDto : MyRadioTrackDTO) : Function<TrackDetailsDTO, MyRadioTrackInfo> {

    override fun apply(dto: TrackDetailsDTO): MyRadioTrackInfo {


        // Destructuring is positional, so the third and fourth components of the details DTO fill
        // the remaining fields; reordering its properties changes what is taken.
        val (_,_, amazonUID, albumArtworkUrlTemplate) = dto

        return MyRadioTrackInfo(
            trackDto.title,
            trackDto.artist,
            amazonUID, albumArtworkUrlTemplate, trackDto)
    }
}
