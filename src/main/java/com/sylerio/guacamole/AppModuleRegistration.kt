package com.sylerio.guacamole

import com.global.navigation.domain.NavigationModeProvider

/**
 * Navigation mode of this app: the start chain opens MainActivity, whose NavigatorBehavior is the
 * legacy (fragment) navigation host, so Navigation 3 is off.
 */
class AppModuleRegistration : NavigationModeProvider {
    override val isNav3Enabled: Boolean = false
}
