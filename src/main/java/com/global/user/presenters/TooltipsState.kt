package com.global.user.presenters

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi.MviState

/** The tooltips screen: the why-to-register link its title opens, none until loaded. */
data class TooltipsState(val whyToRegisterLink: Link? = null) : MviState {
    companion object {
        val DEFAULT_STATE = TooltipsState()
    }
}
