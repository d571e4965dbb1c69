package com.global.guacamole.playback

/** Schedules and cancels the background sync of the signed-in listener's subscriptions. */
interface ISyncWorkerManager {
    fun startAutoFetch()

    fun stopAutoFetch()
}
