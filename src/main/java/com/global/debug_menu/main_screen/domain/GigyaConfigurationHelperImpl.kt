package com.global.debug_menu.main_screen.domain

import com.global.debug_menu.api.domain.GigyaConfigurationHelper
import com.global.debug_menu.api.domain.GigyaEnvironment
import com.global.guacamole.storage.DataStore

class GigyaConfigurationHelperImpl(
    private val prefs: DataStore
) : GigyaConfigurationHelper {

    /** Stored by name; nothing stored, or a name no entry has, reads as the first (release) entry. */
    override fun getGigyaEnvironment(): GigyaEnvironment {
        val name = prefs.get(GIGYA_ENVIRONMENT_KEY, GigyaEnvironment.entries.first().name)
        return GigyaEnvironment.entries.firstOrNull { it.name == name } ?: GigyaEnvironment.entries.first()
    }

    override suspend fun setGigyaEnvironment(environment: GigyaEnvironment) {
        prefs.putAndWait(GIGYA_ENVIRONMENT_KEY, environment.name)
    }

    companion object {
        private const val GIGYA_ENVIRONMENT_KEY = "GIGYA_ENVIRONMENT_KEY"
    }
}
