package com.global.core.analytics.data

/** The menu destinations analytics reports; the one class is [com.global.analytics.api.Navigation]. */
typealias Navigation = com.global.analytics.api.Navigation
