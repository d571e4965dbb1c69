package com.global.videos.domain

import com.global.playback.api.streams.IStreamPlayerModel

/** The player model that plays on-demand videos. */
interface OnDemandVideoPlayerModel : IStreamPlayerModel
