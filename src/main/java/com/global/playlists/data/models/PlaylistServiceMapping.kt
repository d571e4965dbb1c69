package com.global.playlists.data.models

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.data.bff.playlists.PlaylistService
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.data.TrackInfo
import com.global.playlists.R

/** What stands for the playlist while no track is known: its station, labelled as a live playlist. */
internal fun PlaylistService.toTrackInfo(resourceProvider: IResourceProvider): ITrackInfo =
    TrackInfo(
        StreamType.PLAYLIST,
        station.name.orEmpty(),
        resourceProvider.getString(R.string.live_playlist),
        station.brandImage.orEmpty(),
        station.brandImage.orEmpty(),
        false,
        TrackType.UNKNOWN,
    )
