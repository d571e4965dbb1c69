package com.global.corecontracts.playlists

import com.global.corecontracts.ITracklistObservable

/** What a playing playlist offers the player: its tracklist. */
interface IPlaylistServices {
    val tracklistModel: ITracklistObservable
}
