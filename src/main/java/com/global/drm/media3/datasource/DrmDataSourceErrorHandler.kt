/*
 * Turns DRM failures into logged, classified outcomes. Errors from fetching a fresh token are
 * mapped to a reason string and rethrown as DrmTokenFetchFailedException wrapping the original.
 * Stream errors that are not HTTP response-code failures are rethrown unchanged. Response-code
 * failures are classified, logged and passed to the listener, which may throw
 * DrmStreamFailedException; otherwise the method returns normally.
 */
package com.global.drm.media3.datasource

import androidx.media3.datasource.HttpDataSource
import com.global.drm.data.DrmStreamFailedException
import com.global.drm.data.DrmToken
import com.global.drm.data.DrmTokenFetchFailedException
import com.global.drm.data.DrmTokenForceFailedFetchException
import com.global.drm.data.DrmTokenMalformedException
import com.global.logger.api.android_logger.Logger
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection

internal class DrmDataSourceErrorHandler(
    private val listener: DrmDataSourceErrorHandler.Listener,
) {
    interface Listener {
        @Throws(DrmStreamFailedException::class)
        fun onStreamFailedWithInvalidResponse(
            token: DrmToken,
            exception: HttpDataSource.InvalidResponseCodeException,
        )
    }

    private val logger = Logger.create(DrmDataSourceErrorHandler::class.java)

    /**
     * Never returns normally: every path ends in the throw at the bottom, so callers can treat a
     * call as terminating.
     */
    fun handleFreshTokenError(
        contentId: String,
        exception: Exception,
    ) {
        logger.d("processing fresh token fetch error for: ($contentId)")
        val reason = when (exception) {
            is HttpException -> when (val code = exception.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> "invalid user credentials ($code)"
                HttpURLConnection.HTTP_FORBIDDEN -> "unauthorised ($code)"
                HttpURLConnection.HTTP_NOT_FOUND -> "invalid content id ($code)"
                else -> code.toString()
            }

            is DrmTokenForceFailedFetchException -> "forced from debug tool"
            is DrmTokenMalformedException -> "malformed"
            else -> "unknown"
        }

        "Failed to fetch token. Reason: ($reason) Content Id: ($contentId)"
            .also { logger.w(it, exception) }
            .let { DrmTokenFetchFailedException(message = it, cause = exception) }
            .run { throw this }
    }

    fun handleStreamError(
        token: DrmToken,
        exception: IOException,
    ) {
        logger.d("processing stream error for: ${token.decoded}")

        if (exception !is HttpDataSource.InvalidResponseCodeException) {
            logger.w(
                "Stream failed. Reason: unknown. Token: ${token.decoded}.",
                exception,
            )

            throw exception
        }

        val reason = when (val code = exception.responseCode) {
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_UNAUTHORIZED,
            -> "token malformed ($code)"

            HttpURLConnection.HTTP_FORBIDDEN -> "token unauthorised ($code)"
            // These nonstandard codes are grouped as expiry; for example, a 498 response logs
            // "token expired (498)".
            419, 440, 498 -> "token expired ($code)"

            else -> code.toString()
        }

        logger.w(
            "Stream failed. Reason: ($reason) Token: ${token.decoded}.",
            exception,
        )

        // Only HTTP response-code failures reach the listener. If the listener does not throw,
        // this method returns and DrmDataSource rethrows the original IOException itself.
        listener.onStreamFailedWithInvalidResponse(
            token = token,
            exception = exception,
        )
    }
}
