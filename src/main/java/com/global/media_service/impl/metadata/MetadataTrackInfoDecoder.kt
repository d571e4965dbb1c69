package com.global.media_service.impl.metadata

import android.util.Base64
import com.global.guacamole.data.playback.MetadataTrackDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Decodes the track_info value of the stream metadata: a JSON list of tracks, sent either as it
 * is or Base64-encoded, possibly quoted as icecast quotes its values.
 */
class MetadataTrackInfoDecoder {

    private val gson = Gson()
    private val trackListType = object : TypeToken<List<MetadataTrackDTO>>() {}.type

    /**
     * Throws when the value is neither JSON nor Base64-encoded JSON.
     */
    fun parseTrackList(trackInfo: String): List<MetadataTrackDTO> {
        val value = trackInfo.trim().removeSurrounding("'").removeSurrounding("\"")
        val json = if (value.startsWith("[")) {
            value
        } else {
            String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
        }
        return gson.fromJson<List<MetadataTrackDTO>>(json, trackListType).orEmpty()
    }
}
