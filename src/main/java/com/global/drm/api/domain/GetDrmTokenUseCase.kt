package com.global.drm.api.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Exit point to start the process of fetching a DRM token. This must, at
 * minimum, get the DRM token from either a remote source, or a local
 * source - preferably including a cache layer.
 *
 *
 */
public interface GetDrmTokenUseCase {
    /**
     * Returns a token string for the content, or null when none could be had; the dispatcher
     * defaults to Dispatchers.IO.
     */
    public suspend operator fun invoke(
        contentId: String,
        contentUrl: String,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): String?
}
