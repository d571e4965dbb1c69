/*
 * Holds a reflective property reference to the station field of localization details.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.data.services.LocalizationDetailsDTO
import kotlin.reflect.KProperty1

internal object StationPropertyReference {
    val stationProperty: KProperty1<LocalizationDetailsDTO, *> = LocalizationDetailsDTO::station
}
