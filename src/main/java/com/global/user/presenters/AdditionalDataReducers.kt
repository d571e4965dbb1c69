/*
 * Builds the reducers that the processors emit. Each reducer returns the given state or a copy of
 * it and never changes it in place.
 */
package com.global.user.presenters

import com.global.guacamole.data.signin.UserAccountDetails

object AdditionalDataReducers {
    fun empty(): (AdditionalDataState) -> AdditionalDataState = { state -> state }

    fun loading(): (AdditionalDataState) -> AdditionalDataState = { state -> state.copy(loading = true) }

    /**
     * Sets the account and clears loading in one copy, ending the loading phase that loading()
     * started.
     */
    fun onAccountReady(account: UserAccountDetails): (AdditionalDataState) -> AdditionalDataState = { state ->
        state.copy(
                account = account,
                loading = false
        )
    }
}
