package com.global.core.analytics.data

/** The menu destinations whose opening analytics reports. */
enum class Navigation {
    SETTINGS,
}
