package com.global.stations

import com.global.guacamole.brand.Brand
import java.io.Serializable

/**
 * Value object pairing a brand with the name of its service.
 */
data class StationItem(val brand: Brand, val name: String) : Serializable
