package com.global.core.analytics.data

/** Where playback was started from, as analytics reports it. */
enum class Subplatform(val platformName: String) {
    APP("app"),
    CAR("car"),
}
