package com.global.core.analytics.data

import com.global.guacamole.brand.Brand

/** The user opened a section of the app. */
data class NavigationEventInfo(
    override val brand: Brand?,
    val section: Navigation,
) : EventInfo(Event.NAVIGATION)
