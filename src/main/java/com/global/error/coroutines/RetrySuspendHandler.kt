package com.global.error.coroutines

/**
 * Runs a suspending action again after each failure, waiting longer between tries.
 */
interface RetrySuspendHandler {
    /**
     * Runs [action] up to [attempts] times. After a failure [logError] gets the error, then the
     * next try waits, starting at [initialDelayMs] and doubling up to [maxDelayMs]. The last
     * failure is rethrown; cancellation is never retried.
     */
    suspend operator fun invoke(
        attempts: Long,
        initialDelayMs: Long,
        maxDelayMs: Long,
        logError: (Throwable) -> Unit,
        action: suspend () -> Unit,
    )
}
