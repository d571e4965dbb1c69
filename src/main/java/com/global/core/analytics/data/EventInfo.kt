package com.global.core.analytics.data

import com.global.guacamole.brand.Brand

/** An event the audience measurement reports, with the brand it happened on. */
sealed class EventInfo(val event: Event) {
    abstract val brand: Brand?

    /** The kinds of reported event; [eventName] is the name sent with each. */
    enum class Event(val eventName: String) {
        STREAM("stream"),
        NAVIGATION("navigation"),
        CONTENT_VIEW("content view"),
        STATE("state"),
    }
}
