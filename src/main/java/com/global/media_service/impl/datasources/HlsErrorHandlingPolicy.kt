/*
 * Load error policy with a fixed one-second retry delay that keeps retrying until the
 * StreamErrorHandler, asked about HTTP status errors, turns retries off. Once retries are off,
 * both the delay and the retry count report no retry. The class is open, so subclasses can handle
 * particular errors before it.
 */
package com.global.media_service.impl.datasources

import androidx.media3.common.C
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.global.guacamole.playback.streams.StreamErrorHandler

open class HlsErrorHandlingPolicy(
    private val errorHandler: StreamErrorHandler? = null,
) : DefaultLoadErrorHandlingPolicy() {
    private var retryEnabled = true

    override fun onLoadTaskConcluded(loadTaskId: Long) =
        Unit // Intentionally a no-op

    override fun getMinimumLoadableRetryCount(dataType: Int) =
        // Retry without limit while retries are enabled
        if (retryEnabled) Int.MAX_VALUE else -1

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val e = loadErrorInfo.exception
        // The handler is asked only while retries are on; once it returns false, later HTTP errors
        // are not passed to it.
        if (errorHandler != null && retryEnabled && e is HttpDataSource.InvalidResponseCodeException) {
            retryEnabled = errorHandler.handleHttpError(e.responseCode)
        }
        // Errors other than HTTP status errors also wait RETRY_DELAY_MILLIS while retries are
        // enabled.
        return if (retryEnabled) RETRY_DELAY_MILLIS else C.TIME_UNSET
    }

    companion object {
        private const val RETRY_DELAY_MILLIS = 1_000L
    }
}
