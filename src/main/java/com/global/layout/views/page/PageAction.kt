/*
 * Lists every action a page can send as an MviAction; since PageAction is sealed, a `when` over it
 * can cover all cases without an `else` branch.
 */
package com.global.layout.views.page

import com.global.action.UserAction
import com.global.guacamole.mvi3.MviAction

sealed class PageAction : MviAction {
    data object LoadPageAction : PageAction()

    data object ScrollToTopAction : PageAction()

    data class IsAtTopAction(val isAtTop : Boolean) : PageAction()

    data class OnLastVisibleItemAction(val index: Int) : PageAction()

    data class OnTitleChangedAction(val title: String) : PageAction()

    data class CarouselScrollEventAction(val pageScrollEvent: PageScrollEvent) : PageAction()

    data class UserClickAction(val action: UserAction) : PageAction()

    /**
     * Unlike the other actions, this one has no Action suffix and carries only the block's id
     * string.
     */
    data class UnknownBlock(val blockId: String) : PageAction()

    data object NavigateHomeAction : PageAction()
}
