/*
 * Builds the state updaters that the processors emit. Each one copies the state with one change,
 * or returns it unchanged.
 */
package com.global.user.ui.additional_data

import com.global.guacamole.data.signin.UserAccountDetails

object AdditionalDataReducers{
    fun loading(): (AdditionalDataState) -> AdditionalDataState = { state -> state.copy(loading = true) }

    fun empty(): (AdditionalDataState) -> AdditionalDataState = { state -> state }

    fun onAccountReady(account: UserAccountDetails): (AdditionalDataState) -> AdditionalDataState =
        { state -> state.copy(account = account) }
}
