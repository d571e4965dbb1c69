package com.global.notification.push.optin

import com.global.guacamole.mvi.MviState

/**
 * The opt-in screen's brand image; [imageUrl] is "use_global_brand_local_image" when the app has
 * no brand of its own.
 */
data class PushOptInMainState(
    val isLoading: Boolean,
    val imageUrl: String?,
    val errorMessage: String?,
) : MviState {
    companion object {
        val DEFAULT_STATE = PushOptInMainState(true, null, null)
    }
}
