package com.global.playlists.models

import com.global.playback.api.streams.IStreamPlayerModel

/** The player model that plays playlists. */
interface PlaylistPlayerModel : IStreamPlayerModel
