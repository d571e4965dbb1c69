/*
 * Builds state-transforming functions for the presenter to apply to the current state. Each one
 * either returns the state as it is or copies it with a few fields changed.
 */
package com.global.notification.push.optin

object PushOptInBrandSelectorReducer {

    fun dummyReducer(): (PushOptInBrandSelectorState) -> PushOptInBrandSelectorState = {
        it
    }

    /**
     * Loading stops and the throwable's message is kept. A null message leaves errorMessage null,
     * so render does not show an error for it.
     */
    fun errorReducer(error: Throwable): (PushOptInBrandSelectorState) -> PushOptInBrandSelectorState =
        {
            it.copy(
                isLoading = false,
                errorMessage = error.message
            )
        }

    fun fetchBrandListSuccessReducer(brandList: List<BrandSelectorListItem>)
            : (PushOptInBrandSelectorState) -> PushOptInBrandSelectorState {
        return {
            it.copy(
                isLoading = false,
                brandList = brandList
            )
        }
    }

    fun loadingReducer(): (PushOptInBrandSelectorState) -> PushOptInBrandSelectorState = {
        it.copy(isLoading = true)
    }

    /**
     * isLoading is left as it was, so the loader stays visible if it was on.
     */
    fun processCompletedReducer(message: CompletionMessage): (PushOptInBrandSelectorState) -> PushOptInBrandSelectorState =
        {
            it.copy(
                processCompleted = true,
                completionMessage = message
            )
        }
}
