/*
 * Load error policy that retries with no count limit until an HTTP status error arrives, then lets
 * the StreamErrorHandler decide whether retries stay on. Other errors get the default delay from
 * DefaultLoadErrorHandlingPolicy.
 */
package com.global.media_service.impl.datasources

import androidx.media3.common.C
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.global.guacamole.playback.streams.StreamErrorHandler

class CustomLoadErrorHandlingPolicy(
    private val errorHandler: StreamErrorHandler? = null,
) : DefaultLoadErrorHandlingPolicy() {
    /**
     * Starts true and is changed only by getRetryDelayMsFor; nothing here sets it back to true.
     */
    private var retryEnabled = true

    override fun onLoadTaskConcluded(loadTaskId: Long) =
        Unit // Intentionally a no-op

    override fun getMinimumLoadableRetryCount(dataType: Int) =
        // Retry without limit while retries are enabled
        if (retryEnabled) Int.MAX_VALUE else -1

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val e = loadErrorInfo.exception
        if (e is HttpDataSource.InvalidResponseCodeException) {
            // With no handler the result is false, so the first HTTP status error turns retries
            // off.
            retryEnabled = errorHandler?.handleHttpError(e.responseCode) ?: false
            // C.TIME_UNSET means this error is not retried, even when the handler kept retries on;
            // the flag then only affects the minimum retry count.
            return C.TIME_UNSET
        }
        return super.getRetryDelayMsFor(loadErrorInfo)
    }
}
