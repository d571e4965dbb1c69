package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** The stations endpoint's answer. */
data class StationsDTO(@SerializedName("stations") val stations: List<StationDTO> = emptyList())
