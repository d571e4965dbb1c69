package com.global.videos.domain

import com.global.playback.api.streams.IStreamPlayerModel

/** The player model that plays live video streams. */
interface LiveVideoPlayerModel : IStreamPlayerModel
