package com.global.core.analytics.data

import com.global.guacamole.brand.Brand

/** The user viewed the content at [url]. */
data class ContentViewEventInfo(
    override val brand: Brand?,
    val url: String?,
) : EventInfo(Event.CONTENT_VIEW)
