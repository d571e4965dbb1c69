/*
 * Holds one chosen environment each for the mobile BFF, car BFF, Gigya and RevenueCat; the issues
 * use case checks these four together for mismatches.
 */
package com.global.debug_menu.environment.data

import com.global.debug_menu.api.domain.BffEnvironment
import com.global.debug_menu.api.domain.CarBffEnvironment
import com.global.debug_menu.api.domain.GigyaEnvironment
import com.global.monetization.domain.MonetisationApiKeyProvider

data class EnvironmentSelection(
    val mobileBff: BffEnvironment,
    val carBff: CarBffEnvironment,
    val gigya: GigyaEnvironment,
    val revCat: MonetisationApiKeyProvider.Env,
)
