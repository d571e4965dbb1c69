package com.global.guacamole.utils.time

/** The clock the app reads; one place to read it from. */
object TimeProxy {
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
