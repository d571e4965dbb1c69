package com.global.user.presenters

import com.global.guacamole.mvi.MviAction

/** The actions the create-account tab's intents resolve to. */
sealed class CreateAccountTabAction : MviAction {
    object GetReasonsAction : CreateAccountTabAction()
    object SignUpAction : CreateAccountTabAction()

    /** Opens [link], the address of a tapped link. */
    data class OpenLinkAction(val link: String) : CreateAccountTabAction()
}
