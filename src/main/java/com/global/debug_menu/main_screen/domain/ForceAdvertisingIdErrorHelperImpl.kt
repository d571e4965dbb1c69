/*
 * Holds the advertising-ID error flag only in memory, so it starts false for each new instance and
 * is not persisted. The suspend setter simply assigns the value.
 */
package com.global.debug_menu.main_screen.domain

import com.global.debug_menu.api.domain.ForceAdvertisingIdErrorHelper

class ForceAdvertisingIdErrorHelperImpl : ForceAdvertisingIdErrorHelper {

    private var enabled: Boolean = false

    override fun isForceAdvertisingIdErrorEnabled() = enabled

    override suspend fun setForceAdvertisingIdError(isEnabled: Boolean) {
        enabled = isEnabled
    }
}
