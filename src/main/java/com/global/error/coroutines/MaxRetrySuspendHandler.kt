/*
 * Loops over the action until it returns, logging each failure and waiting between tries; the wait
 * doubles up to maxDelayMs.
 */
package com.global.error.coroutines

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay

/**
 * [RetrySuspendHandler] with exponential back-off capped at the given maximum delay.
 */
class MaxRetrySuspendHandler : RetrySuspendHandler {
    override suspend fun invoke(
        attempts: Long,
        initialDelayMs: Long,
        maxDelayMs: Long,
        logError: (Throwable) -> Unit,
        action: suspend () -> Unit,
    ) {
        var delayMs = initialDelayMs
        var attempt = 1L
        while (true) {
            try {
                action()
                return
            } catch (e: CancellationException) {
                // Caught first so cancellation ends the loop rather than counting as a failure.
                throw e
            } catch (e: Exception) {
                logError(e)
                if (attempt >= attempts) throw e
            }
            delay(delayMs)
            // E.g. 1000 initial, 5000 max: waits 1000, 2000, 4000, 5000.
            delayMs = (delayMs * 2).coerceAtMost(maxDelayMs)
            attempt++
        }
    }
}
