package com.global.error.rx3

import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.types.NetworkException
import com.global.logger.api.android_logger.Logger
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.reactivestreams.Publisher
import unnamed.RegistrationHandlers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Retries failed streams: a lost connection is retried as soon as the internet is reachable again,
 * any other failure after a delay that doubles with each attempt, [MAX_BACKOFF_RETRIES] times, after which
 * the failure goes on to the stream's subscriber.
 */
class RetryHandler : IRetryHandler, KoinComponent {

    private val connectivity: IConnectivityObservable by inject()

    // The counter holds the attempts of this retrying stream, across its resubscriptions.
    @Suppress("UNCHECKED_CAST")
    override fun handleWithConnectivityAndBackoff(): Function<Observable<Throwable>, ObservableSource<*>> =
        ConnectivityRetryFunction(this, AtomicInteger()) as Function<Observable<Throwable>, ObservableSource<*>>

    @Suppress("UNCHECKED_CAST")
    override fun handleConnectivity(): Function<Flowable<Throwable>, Publisher<*>> =
        RetryHandlerFunction(this, 1) as Function<Flowable<Throwable>, Publisher<*>>

    /** Emits once, when the internet can be reached again. */
    internal fun onceOnline(): Observable<Boolean> =
        connectivity.internetConnectivityObservable().filter { it }.take(1)

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.create(RetryHandler::class)

        private const val INITIAL_DELAY_MS = 1000L
        private const val MAX_DELAY_MS = 32_000L
        internal const val MAX_BACKOFF_RETRIES = 3

        /** A failure to reach the server at all, which retrying once online can mend. */
        internal fun isConnectivityError(error: Throwable): Boolean =
            NetworkException(error).kind == NetworkException.Kind.CONNECTIVITY

        /** The wait before retry [attempt] (0 for the first). */
        internal fun backoffMs(attempt: Int): Long =
            (INITIAL_DELAY_MS shl attempt.coerceIn(0, 5)).coerceAtMost(MAX_DELAY_MS)
    }
}

// The steps of handleWithConnectivityAndBackoff, under the names ConnectivityRetryFunction calls them by.

class `RetryHandler$handleWithConnectivityAndBackoff$1$1`(private val isConnectivityError: RegistrationHandlers) : Predicate<Throwable> {
    override fun test(error: Throwable): Boolean = isConnectivityError(error) as Boolean
}

object `RetryHandler$handleWithConnectivityAndBackoff$1$2` : Consumer<Throwable> {
    override fun accept(error: Throwable) = RetryHandler.LOGGER.d("Connection lost, retrying once online: $error")
}

class `RetryHandler$handleWithConnectivityAndBackoff$1$3`(private val retryHandler: RetryHandler) : Function<Throwable, ObservableSource<Boolean>> {
    override fun apply(error: Throwable): ObservableSource<Boolean> = retryHandler.onceOnline()
}

class `RetryHandler$handleWithConnectivityAndBackoff$1$4`(private val isConnectivityError: RegistrationHandlers) : Predicate<Throwable> {
    override fun test(error: Throwable): Boolean = !(isConnectivityError(error) as Boolean)
}

class `RetryHandler$handleWithConnectivityAndBackoff$1$5`(private val attempt: AtomicInteger) : Function<Throwable, Int> {
    override fun apply(error: Throwable): Int =
        attempt.getAndIncrement().also { if (it >= RetryHandler.MAX_BACKOFF_RETRIES) throw error }
}

object `RetryHandler$handleWithConnectivityAndBackoff$1$6` : Consumer<Int> {
    override fun accept(attempt: Int) =
        RetryHandler.LOGGER.d("Request failed, retry ${attempt + 1} in ${RetryHandler.backoffMs(attempt)} ms")
}

object `RetryHandler$handleWithConnectivityAndBackoff$1$7` : Function<Int, ObservableSource<Long>> {
    override fun apply(attempt: Int): ObservableSource<Long> =
        Observable.timer(RetryHandler.backoffMs(attempt), TimeUnit.MILLISECONDS)
}

/** The step of handleConnectivity (for Single/Flowable retryWhen), as RetryHandlerFunction calls it. */
class `RetryHandler$handleConnectivity$1$1`(
    private val retryHandler: RetryHandler,
    private val attempt: AtomicInteger,
) : Function<Throwable, Publisher<*>> {
    override fun apply(error: Throwable): Publisher<*> =
        if (RetryHandler.isConnectivityError(error)) {
            RetryHandler.LOGGER.d("Connection lost, retrying once online: $error")
            retryHandler.onceOnline().toFlowable(BackpressureStrategy.LATEST)
        } else if (attempt.incrementAndGet() >= RetryHandler.MAX_BACKOFF_RETRIES) {
            Flowable.error(error)
        } else {
            Flowable.timer(RetryHandler.backoffMs(attempt.get()), TimeUnit.MILLISECONDS)
        }
}
