/*
 * Actions of the account-linking screen's MVI core: its start, back, the link button with an
 * optional list of actions, and the two page loads.
 */
package com.global.settings.ui.linking

import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.mvi3.MviAction

sealed class LinkingAction : MviAction {
    data object InitialAction : LinkingAction()
    data object BackPressedAction : LinkingAction()
    data class LinkButtonClickedAction(val actions: List<Action>?) : LinkingAction()
    data object LoadIncentivePageAction : LinkingAction()
    data object LoadLinkedDevicesPageAction : LinkingAction()
}
