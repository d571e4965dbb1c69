/*
 * Navigation link type whose single object opens the brand selector screen.
 */
package com.global.notification.push.optin

import com.global.guacamole.data.bff.navigation.Link

sealed class PushOptInMainEffects : Link() {
    object OpenBrandSelectorScreen : PushOptInMainEffects()
}
