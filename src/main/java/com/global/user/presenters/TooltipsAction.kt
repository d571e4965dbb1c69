package com.global.user.presenters

import com.global.guacamole.mvi.MviAction

/** The actions the tooltips screen's intents resolve to. */
sealed class TooltipsAction : MviAction {
    object LoadAction : TooltipsAction()
    object OpenLinkAction : TooltipsAction()
}
