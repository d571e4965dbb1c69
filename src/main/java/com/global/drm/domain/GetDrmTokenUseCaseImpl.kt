/*
 * Resolves a token string for playback on the dispatcher the caller passes in, preferring a stored
 * token for the content URL and otherwise fetching a fresh one by content id.
 */
package com.global.drm.domain

import com.global.drm.api.domain.GetDrmTokenUseCase
import com.global.logger.api.android_logger.Logger
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class GetDrmTokenUseCaseImpl(
    private val repository: DrmTokenRepository,
) : GetDrmTokenUseCase {
    override suspend fun invoke(
        contentId: String,
        contentUrl: String,
        dispatcher: CoroutineDispatcher,
    ): String? = withContext(dispatcher) {
        val token = repository.getStoredToken(contentUrl)?.token
        if (token != null) {
            logger.d("Returning cached token for $contentUrl")
            return@withContext token
        }

        // Any fetch exception is logged and becomes null, so the throw declared by getFreshToken
        // is not passed on to callers; the fresh token is not stored here.
        return@withContext try {
            repository.getFreshToken(contentId).token
        } catch (e: Exception) {
            logger.w("Failed to fetch fresh token for $contentUrl", e)
            null
        }
    }

    private val logger = Logger.create(GetDrmTokenUseCase::class.java)
}
