/*
 * Holds the screen state that reducers change through copy: the account is null until one is
 * loaded, and loading starts false.
 */
package com.global.user.ui.additional_data

import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.mvi.MviState

data class AdditionalDataState(
    val account: UserAccountDetails? = null,
    var loading: Boolean = false
) : MviState {
    
    companion object {
        val DEFAULT_STATE = AdditionalDataState(loading = false)
    }
    
}
