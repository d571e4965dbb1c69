package com.global.podcasts.api.models

import com.global.playback.api.streams.IStreamPlayerModel

/** The player model that plays podcast episodes. */
interface PodcastPlayerModel : IStreamPlayerModel
