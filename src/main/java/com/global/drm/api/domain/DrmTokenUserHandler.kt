package com.global.drm.api.domain

/**
 * Exit point for notifying the application of user state changes.
 *
 */
public interface DrmTokenUserHandler {
    /**
     * Called when the user has logged out of the app and any stored tokens must be cleared.
     */
    public suspend fun clearTokenStoreForSignOut()
}
