package com.global.user.presenters

import com.global.guacamole.mvi.MviIntent

/** What the create-account tab asks of its presenter. */
sealed class CreateAccountTabIntent : MviIntent {
    object GetReasonsIntent : CreateAccountTabIntent()
    object SignUpIntent : CreateAccountTabIntent()
    object WhyToRegisterIntent : CreateAccountTabIntent()

    /** A tapped link; [link] is the address the tapped text carries. */
    data class LinkPressedIntent(val link: String) : CreateAccountTabIntent()
}
