/*
 * Lists the events the page screen can emit: signals with no payload are singleton objects, and
 * those carrying a value, such as a top flag, title, clicked action or block id, are data classes.
 */
package com.global.layout.views.page

import com.global.action.UserAction
import com.global.guacamole.mvi3.MviIntent

/**
 * Sealed, so a when over PageIntent can be exhaustive without an else branch.
 */
sealed class PageIntent : MviIntent {

    data object NavigateHomeIntent : PageIntent()

    data object LoadPageIntent : PageIntent()

    data object ScrollToTopIntent : PageIntent()

    data class IsAtTopIntent(val isAtTop: Boolean) : PageIntent()

    data class UserClickIntent(val action: UserAction) : PageIntent()

    data class OnTitleChangedIntent(val title: String) : PageIntent()

    data class OnLastVisibleItemIntent(val index: Int) : PageIntent()

    data class UnknownBlock(val blockId: String) : PageIntent()

    data class CarouselScrollEventIntent(val pageScrollEvent: PageScrollEvent) : PageIntent()
}
