/*
 * Adds an HTTP 401 case to HlsErrorHandlingPolicy: the policy calls onUnauthorized and retries
 * after one second, without asking the StreamErrorHandler. Every other error gets the parent's
 * handling.
 */
package com.global.media_service.impl.datasources

import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.global.guacamole.playback.streams.StreamErrorHandler
import java.net.HttpURLConnection

class LiveRestartErrorHandlingPolicy(
    errorHandler: StreamErrorHandler? = null,
    private val onUnauthorized: (() -> Unit),
) : HlsErrorHandlingPolicy(errorHandler) {
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val e = loadErrorInfo.exception
        if (e is HttpDataSource.InvalidResponseCodeException) {
            if (e.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                onUnauthorized.invoke()
                // Returned whatever the parent's retry flag says.
                return 1_000L
            }
        }
        return super.getRetryDelayMsFor(loadErrorInfo)
    }

    override fun onLoadTaskConcluded(loadTaskId: Long) = Unit
}
