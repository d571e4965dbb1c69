/*
 * Holds the immutable snapshot that the activity renders. DEFAULT_STATE starts in loading with no
 * brands, no error and NO_CHANGES as the completion message.
 */
package com.global.notification.push.optin

import com.global.guacamole.mvi.MviState

data class PushOptInBrandSelectorState (
    val isLoading: Boolean,
    val brandList: List<BrandSelectorListItem>?,
   val processCompleted: Boolean = false,
    val completionMessage: CompletionMessage,
    val errorMessage: String?
) : MviState {
    companion object {
        val DEFAULT_STATE = PushOptInBrandSelectorState(
            true, null, false, CompletionMessage.NO_CHANGES, null
        )
    }
}
