package com.global.drm.api.domain

import java.io.IOException

/**
 * Exit point for notifying the application of DRM error states.
 *
 */
public interface DrmErrorHandler {

    /**
     * Called when the DRM token failed to fetch.
     *
     * @param exception Exception thrown as a result of the failure.
     * @return Whether or not the failure was handled by the application.
     */
    public fun handleDrmTokenFetchFailure(exception: IOException): Boolean

    /**
     * Called when a stream has failed to resolve to a valid source.
     *
     * @param exception Exception thrown as a result of the failure.
     * @return Whether or not the failure was handled by the application.
     */
    public fun handleDrmStreamFailure(exception: IOException): Boolean
}
