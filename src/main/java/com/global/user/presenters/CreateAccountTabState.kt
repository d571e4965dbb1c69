package com.global.user.presenters

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi.MviState

/** The create-account tab: the reasons to register and its three links, none until loaded. */
data class CreateAccountTabState(
    val reasons: List<String>? = null,
    val termsConditionsLink: String? = null,
    val privacyPolicyLink: String? = null,
    val whyToRegisterLink: Link? = null,
) : MviState {
    companion object {
        val DEFAULT_STATE = CreateAccountTabState()
    }
}
