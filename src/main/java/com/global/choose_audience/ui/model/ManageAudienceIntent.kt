/*
 * Screen intents that mirror the action cases with the same payloads: initial load, the two
 * toggles, snackbar acknowledgement and close.
 */
package com.global.choose_audience.ui.model

import com.global.guacamole.mvi3.MviIntent

sealed class ManageAudienceIntent : MviIntent {
    data object InitialIntent : ManageAudienceIntent()

    data class OnManageAudienceClick(val isEnabled: Boolean) : ManageAudienceIntent()
    data class OnAudienceClick(val audienceId: String, val isEnabled: Boolean) : ManageAudienceIntent()

    data object SnackbarShownIntent : ManageAudienceIntent()

    data object CloseIntent : ManageAudienceIntent()
}
