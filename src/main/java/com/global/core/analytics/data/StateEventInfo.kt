package com.global.core.analytics.data

import com.global.guacamole.brand.Brand

/** The app's state changed while on a brand. */
data class StateEventInfo(override val brand: Brand?) : EventInfo(Event.STATE)
