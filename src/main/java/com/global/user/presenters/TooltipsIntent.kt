package com.global.user.presenters

import com.global.guacamole.mvi.MviIntent

/** What the tooltips screen asks of its presenter: load its link, or open it. */
sealed class TooltipsIntent : MviIntent {
    object Load : TooltipsIntent()
    object Link : TooltipsIntent()
}
