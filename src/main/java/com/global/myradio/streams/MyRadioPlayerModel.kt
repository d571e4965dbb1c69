package com.global.myradio.streams

import com.global.playback.api.streams.IStreamPlayerModel

/** The player model that plays My Radio streams. */
interface MyRadioPlayerModel : IStreamPlayerModel
