package com.global.weather_block.platform

import com.global.guacamole.data.bff.layout.BaseBlockType
import com.google.gson.annotations.SerializedName

enum class BlockTypeWeather(override val type: String) : BaseBlockType {
    /**
     * Gson maps the JSON value "weather" here, so keep it equal to type.
     */
    @SerializedName("weather")
    WEATHER("weather")
}
