package com.global.debug_menu.api.domain

/** Debug option: makes the advertising-id lookup fail, to test the no-id path. */
interface ForceAdvertisingIdErrorHelper {
    fun isForceAdvertisingIdErrorEnabled(): Boolean

    suspend fun setForceAdvertisingIdError(isEnabled: Boolean)
}
