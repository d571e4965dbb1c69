/*
 * Resolves a DRM token for one piece of content, preferring a token already held in memory, then
 * the repository's stored token for the content URL, then a freshly fetched token for the content
 * id, blocking the calling thread while the repository works. Stream errors go to an injected
 * error handler, which receives this object as its listener. An invalid HTTP response can purge
 * the stored token and clear both cached tokens, so the next read of drmToken resolves again from
 * the repository.
 */
package com.global.drm.media3.datasource

import androidx.media3.datasource.HttpDataSource
import com.global.drm.data.DrmStreamFailedException
import com.global.drm.data.DrmToken
import com.global.drm.domain.DrmTokenRepository
import com.global.logger.api.android_logger.Logger
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Implementation of the [DrmDataSourceInteractor] delegating back to [DrmTokenRepository]
 * if the token is not available.
 */
class DrmDataSourceInteractorImpl(
    private val contentId: String,
    private val contentUrl: String,
    private val repository: DrmTokenRepository,
) : DrmDataSourceInteractor,
    DrmDataSourceErrorHandler.Listener,
    KoinComponent {
    /**
     * Checked before storedToken, so once a fresh token has been fetched it is always served ahead
     * of any stored one.
     */
    private var freshToken: DrmToken? = null
    private var storedToken: DrmToken? = null
    /**
     * Injected lazily with this instance as a parameter, so the handler is built on first use.
     */
    private val errorHandler: DrmDataSourceErrorHandler by inject { parametersOf(this) }
    private val logger = Logger.create(DrmDataSourceInteractorImpl::class.java)

    override val drmToken: DrmToken? get() {
        // A null stored token falls through to a fresh fetch. A failed fetch is handed to the
        // error handler and yields null instead of throwing.
        val token = freshToken
            ?: storedToken
            ?: runBlocking(EmptyCoroutineContext) {
                repository.getStoredToken(contentUrl).also {
                    storedToken = it
                }
            }
            ?: run {
                try {
                    runBlocking(EmptyCoroutineContext) {
                        repository.getFreshToken(contentId).also {
                            freshToken = it
                        }
                    }
                } catch (e: Exception) {
                    errorHandler.handleFreshTokenError(contentId, e)
                    null
                }
            }
        // Fresh or stored is decided by equality with freshToken.
        logger.d(
            """
                ${
                if (token != null) {
                    "serving ${
                        if (token == freshToken) {
                            "fresh"
                        } else {
                            "stored"
                        }
                    } token"
                } else {
                    "null"
                }
            }
                  |___contentId: $contentId
                  |___contentUrl: $contentUrl
            """.trimIndent(),
        )
        return token
    }

    override fun handleStreamError(
        token: DrmToken,
        exception: IOException,
    ) {
        errorHandler.handleStreamError(token, exception)
    }

    @Throws(DrmStreamFailedException::class)
    override fun onStreamFailedWithInvalidResponse(
        token: DrmToken,
        exception: HttpDataSource.InvalidResponseCodeException,
    ) {
        // we don't care about tokens that have already been replaced
        if (token != freshToken && token != storedToken) return
        // cleanup poisoned stored token if necessary
        if (exception.responseCode in 400..499) {
            // Runs for every 4xx code. For example, a 403 still removes the stored token before
            // the throw below.
            runBlocking { repository.removeStoredToken(token) }
        }
        // when the token is known expired / malformed then drop it straight away
        if (exception.responseCode in EXPIRED_RESPONSE_CODES || exception.responseCode in MALFORMED_RESPONSE_CODES) {
            logger.d("Clearing expired resolved tokens freshToken: $freshToken, storedToken: $storedToken")
            // Clearing both caches makes the next drmToken read query the repository again.
            freshToken = null
            storedToken = null
        } else {
            // Any other code, such as 403 or 500, reaches the player as a failure.
            throw DrmStreamFailedException(token, exception)
        }
    }

    companion object {
        val EXPIRED_RESPONSE_CODES = setOf(419, 440, 498)
        val MALFORMED_RESPONSE_CODES = setOf(400, 401)
    }
}
