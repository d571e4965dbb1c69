package com.global.error.rx3

import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.logger.api.android_logger.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Retries failed streams: a lost connection is retried as soon as the internet is reachable again,
 * a server failure after a delay that doubles with each attempt. Other failures are passed on.
 */
class RetryHandler : IRetryHandler, KoinComponent {

    private val connectivity: IConnectivityObservable by inject()

    override fun handleWithConnectivityAndBackoff(): Function<Observable<Throwable>, ObservableSource<*>> =
        Function { errors ->
            // Counts the server failures of this retrying stream, across its resubscriptions.
            val attempt = AtomicInteger()
            errors.flatMap { error ->
                when {
                    isConnectivityError(error) -> {
                        LOGGER.d("Connection lost, retrying once online: $error")
                        connectivity.internetConnectivityObservable().filter { it }.take(1)
                    }
                    isServerError(error) -> {
                        val delayMs = backoffMs(attempt.incrementAndGet())
                        LOGGER.d("Server error, retry ${attempt.get()} in $delayMs ms: $error")
                        Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                    }
                    else -> Observable.error(error)
                }
            }
        }

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.create(RetryHandler::class)

        private const val INITIAL_DELAY_MS = 1000L
        private const val MAX_DELAY_MS = 32_000L

        /** A failure to reach the server at all, which retrying once online can mend. */
        fun isConnectivityError(error: Throwable): Boolean = error is IOException

        fun isServerError(error: Throwable): Boolean = error is HttpException && error.code() >= 500

        private fun backoffMs(attempt: Int): Long =
            (INITIAL_DELAY_MS shl (attempt - 1).coerceIn(0, 5)).coerceAtMost(MAX_DELAY_MS)
    }
}
