/*
 * Sealed Link subclasses, so a navigator accepts them like any link and a when over them can be
 * exhaustive.
 */
package com.global.navigation.links

import com.global.core.SignInGateOrigin
import com.global.guacamole.data.bff.navigation.Link

/**
 * Destinations reached from account settings.
 */
sealed class AccountSettingsEffects : Link() {

    data class SignIn(val origin: SignInGateOrigin) : AccountSettingsEffects()

    data object ViewProfile : AccountSettingsEffects()
}
