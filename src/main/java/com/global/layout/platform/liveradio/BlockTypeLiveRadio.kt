package com.global.layout.platform.liveradio

import com.global.guacamole.data.bff.layout.BaseBlockType
import com.google.gson.annotations.SerializedName

/** The BFF type of the live radio block; also the Koin name of its deserializer and transformer. */
enum class BlockTypeLiveRadio(override val type: String) : BaseBlockType {
    // SerializedName lets Gson read the JSON string "live_radio" as this constant.
    @SerializedName(value = "live_radio") LIVE_RADIO("live_radio"),
}
