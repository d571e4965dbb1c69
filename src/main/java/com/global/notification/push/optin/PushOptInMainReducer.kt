/*
 * Builds state transformers for the first opt-in screen; each one ends loading and sets either the
 * image URL or the error text.
 */
package com.global.notification.push.optin

class PushOptInMainReducer {

    fun fetchImageSuccessReducer(imageUrl: String): (PushOptInMainState) -> PushOptInMainState =
        { it.copy(isLoading = false, imageUrl = imageUrl) }

    fun errorReducer(error: Throwable): (PushOptInMainState) -> PushOptInMainState =
        { it.copy(isLoading = false, errorMessage = error.message) }
}
