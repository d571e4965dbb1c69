/*
 * Lets the DRM error handler decide, for each failed load, whether loading keeps retrying.
 * getRetryDelayMsFor runs on each error, asks the handler about token-fetch or stream failures,
 * and stores the answer in retryAllowed. getMinimumLoadableRetryCount then reads that flag. Any
 * other exception is retried after one second.
 */
package com.global.drm.media3.upstream

import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.global.drm.api.domain.DrmErrorHandler
import com.global.drm.data.DrmStreamFailedException
import com.global.drm.data.DrmTokenFetchFailedException

@UnstableApi
internal class DrmLoadErrorHandlingPolicy(
    private val errorHandler: DrmErrorHandler
) : DefaultLoadErrorHandlingPolicy() {

    private var retryAllowed = true

    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        // Int.MAX_VALUE allows unlimited retries while permitted; -1 once the handler has refused.
        return if (retryAllowed) Int.MAX_VALUE else -1
    }

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val exception = loadErrorInfo.exception
        // The handler's Boolean result becomes the flag that later retry-count queries read.
        retryAllowed = when (exception) {
            is DrmTokenFetchFailedException -> errorHandler.handleDrmTokenFetchFailure(exception)
            is DrmStreamFailedException -> errorHandler.handleDrmStreamFailure(exception)
            else -> true
        }
        return if (retryAllowed) {
            RETRY_DELAY_MS
        } else {
            // C.TIME_UNSET tells the loader not to retry, so the error propagates.
            C.TIME_UNSET
        }
    }

    /**
     * No-op that replaces the inherited implementation.
     */
    override fun onLoadTaskConcluded(loadTaskId: Long) {
        return
    }

    companion object {
        private const val RETRY_DELAY_MS = 1000L
    }
}
