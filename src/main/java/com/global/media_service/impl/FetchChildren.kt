/*
 * Returns one page of a parent's children for the library session. It runs the entitlement check
 * and then calls the children use case.
 */
package com.global.media_service.impl

import kotlinx.coroutines.flow.first

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import com.google.common.collect.ImmutableList

internal suspend fun MediaService.fetchChildren(
    callback: MediaService.MediaLibrarySessionCallback,
    parentId: String,
    pageSize: Int
): LibraryResult<ImmutableList<MediaItem>>? {
    // Waits until the app is ready before requesting the children
    appInitialiser
        .isAppReady
        .first { ready -> ready == true }
    // This runs only after the readiness wait has resumed.
    callback.checkEntitlements()
    try {
        return requestChildrenUseCase(
            parentId,
            pageSize
        )
    } catch (throwable: Throwable) {
        // The error is logged and then rethrown, so the caller still gets the failure.
        analyticsLogger.logException(throwable)
        throw throwable
    }
}
