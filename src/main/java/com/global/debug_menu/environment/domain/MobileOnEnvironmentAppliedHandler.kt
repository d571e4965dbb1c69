/*
 * Handles an applied environment change on mobile by calling restartApp on the context it was
 * built with.
 */
package com.global.debug_menu.environment.domain

import android.content.Context
import com.global.debug_menu.api.domain.OnEnvironmentAppliedHandler
import com.global.debug_menu.main_screen.ui.restartApp

class MobileOnEnvironmentAppliedHandler(private val context: Context) : OnEnvironmentAppliedHandler {

    override suspend fun invoke() {
        context.restartApp()
    }
}
