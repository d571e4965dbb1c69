package com.global.layout.platform.liveradio

import com.global.guacamole.data.bff.layout.BaseBlockType

/** The BFF type of the live radio block; also the Koin name of its deserializer and transformer. */
enum class BlockTypeLiveRadio(override val type: String) : BaseBlockType {
    LIVE_RADIO("live_radio"),
}
