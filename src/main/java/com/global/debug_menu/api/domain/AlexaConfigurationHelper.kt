package com.global.debug_menu.api.domain

/** Debug option: the Alexa feature switch. */
interface AlexaConfigurationHelper {
    fun isEnabled(): Boolean

    fun toggleAlexa()
}
