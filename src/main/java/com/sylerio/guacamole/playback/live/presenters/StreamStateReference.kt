/*
 * Holds a reflective property reference to the state of a stream status.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.playback.streams.StreamStatus
import kotlin.reflect.KProperty1

internal object StreamStateReference {
    val stateProperty: KProperty1<StreamStatus, *> = StreamStatus::state
}
