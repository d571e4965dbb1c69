/*
 * Holds the screen's state: the loaded account, which is null until loaded, and a loading flag.
 */
package com.global.user.presenters

import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.mvi.MviState

data class AdditionalDataState(val account: UserAccountDetails? = null, var loading: Boolean = false) : MviState {
    companion object {
        /**
         * Uses the same values as the constructor defaults: no account and not loading.
         */
        val DEFAULT_STATE = AdditionalDataState(
                account = null,
                loading = false
        )
    }
}
