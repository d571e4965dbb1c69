/*
 * Screen actions: initial load, toggling the whole feature or one audience with an enabled flag,
 * acknowledging the shown snackbar, and closing.
 */
package com.global.choose_audience.ui.model

import com.global.guacamole.mvi3.MviAction

sealed class ManageAudienceAction : MviAction {
    data object InitialAction : ManageAudienceAction()

    data class OnManageAudienceClick(val isEnabled: Boolean) : ManageAudienceAction()
    data class OnAudienceClick(val audienceId: String, val isEnabled: Boolean) : ManageAudienceAction()

    data object SnackbarShownAction : ManageAudienceAction()

    data object CloseAction : ManageAudienceAction()
}
