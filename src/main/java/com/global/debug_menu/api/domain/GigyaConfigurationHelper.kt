package com.global.debug_menu.api.domain

/** The sign-in environment chosen in the debug menu. */
interface GigyaConfigurationHelper {
    fun getGigyaEnvironment(): GigyaEnvironment

    suspend fun setGigyaEnvironment(environment: GigyaEnvironment)
}
