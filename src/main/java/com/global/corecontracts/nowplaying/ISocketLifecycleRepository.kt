package com.global.corecontracts.nowplaying

/** Opens and closes the now-playing socket; it stays open while anyone needs it. */
interface ISocketLifecycleRepository {
    fun start()

    fun stop()
}
