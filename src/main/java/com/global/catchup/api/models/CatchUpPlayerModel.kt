package com.global.catchup.api.models

import com.global.playback.api.streams.IStreamPlayerModel

/** The player model that plays catch-up episodes. */
interface CatchUpPlayerModel : IStreamPlayerModel
