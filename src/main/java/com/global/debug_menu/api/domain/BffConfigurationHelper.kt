package com.global.debug_menu.api.domain

/** The BFF environments chosen in the debug menu, kept as their base URLs. */
interface BffConfigurationHelper {
    fun getCarEnvironment(): CarBffEnvironment

    fun getMobileEnvironment(): BffEnvironment

    suspend fun setCarEnvironment(environment: CarBffEnvironment)

    suspend fun setMobileEnvironment(environment: BffEnvironment)

    fun isDevEndpointEnabled(): Boolean
}
