/*
 * Serializable navigation destinations for the account access flow. Every screen hides the playbar
 * and starts with the bottom bar hidden, and the three class screens carry a SignInGateOrigin
 * value.
 */
package com.global.navigation.api.screens

import com.global.core.SignInGateOrigin
import kotlinx.serialization.Serializable

sealed interface AccountAccessFlow : Screen {
    /**
     * Defined once here, so no screen in the flow can show the playbar.
     */
    override val isPlaybarVisible: Boolean
        get() = false

    @Serializable
    data class AccountGateScreen(
        val origin: SignInGateOrigin
    ) : AccountAccessFlow {
        /**
         * A var, so callers may change it on this instance; it starts false.
         */
        override var isBottomBarVisible: Boolean = false
    }

    @Serializable
    data class RegistrationScreen(
        val origin: SignInGateOrigin
    ) : AccountAccessFlow {
        override var isBottomBarVisible: Boolean = false
    }

    @Serializable
    data object LocationScreen : AccountAccessFlow {
        /**
         * The object screens use a read-only value, so their bottom bar stays hidden.
         */
        override val isBottomBarVisible: Boolean = false
    }

    @Serializable
    data object AdditionalDataScreen : AccountAccessFlow {
        override val isBottomBarVisible: Boolean = false
    }

    @Serializable
    data class SignInScreen(
        val origin: SignInGateOrigin
    ) : AccountAccessFlow {
        override var isBottomBarVisible: Boolean = false
    }
}
