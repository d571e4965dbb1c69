/*
 * Holds the state reducers for the create-account tab. Each function returns a function from old
 * state to new, so callers build a reducer from data now and the MVI core applies it later.
 */
package com.global.user.presenters

import com.global.guacamole.data.bff.navigation.Link

internal object CreateAccountTabReducers {

    /**
     * Returns the state unchanged, for actions that must not alter state.
     */
    fun dummyReducer(): (CreateAccountTabState) -> CreateAccountTabState = { state -> state }

    /**
     * A null list is stored as given, which clears any reasons set earlier.
     */
    fun onReasonsReadyReducer(
        reasons: List<String>?
    ): (CreateAccountTabState) -> CreateAccountTabState = { state -> state.copy(reasons = reasons) }

    /**
     * Sets all three link fields in one copy, so they always change together.
     */
    fun linksReducer(
        termsConditionsLink: String,
        privacyPolicyLink: String,
        whyToRegisterLink: Link
    ): (CreateAccountTabState) -> CreateAccountTabState = { state ->
        state.copy(
            termsConditionsLink = termsConditionsLink,
            privacyPolicyLink = privacyPolicyLink,
            whyToRegisterLink = whyToRegisterLink
        )
    }
}
