/*
 * Checks the retry and error rules that errorModule provides, against a mocked connectivity source
 * whose internet stream the test drives by hand. RxJava's computation scheduler is redirected to a
 * TestScheduler, so back-off waits pass only when the test advances time. source() builds an
 * Observable that fails with each given error in turn and then emits "ok", and it counts its
 * subscriptions. Each retry therefore shows up as one more subscription. Koin and the RxJava hook
 * are both reset after each test.
 */
package com.global.error

import android.os.Looper
import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.error.rx3.IErrorLimitReachedModel
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.guacamole.network.rx3.IConnectivityObservable
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/**
 * The retry and error rules of errorModule: a lost connection is retried once the internet is back,
 * other failures after a doubling wait; the error handler tells connectivity and data failures
 * apart; the limited retry gives up after seven tries and says so.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorHandlingRulesTest {
    /**
     * Emits only when a test calls onNext, so the handler's wait for the internet lasts exactly as
     * long as the test decides.
     */
    private val online = PublishSubject.create<Boolean>()
    private val time = TestScheduler()
    private lateinit var koin: Koin

    @Before
    fun start() {
        // Set before Koin creates any handler, so every timer on the computation scheduler runs on
        // the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        val connectivity = mockk<IConnectivityObservable> { every { internetConnectivityObservable() } returns online }
        koin = startKoin { modules(errorModule, module { single { connectivity } }) }.koin
    }

    @After
    fun stop() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    /**
     * An HTTP failure with the given status code and an empty body.
     */
    private fun httpError(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    /** A source failing with [failures] in turn, then emitting "ok"; counts its subscriptions. */
    private fun source(vararg failures: Throwable, subscriptions: IntArray): Observable<String> =
        Observable.defer {
            // The post-increment returns the old count. Subscription 0 fails with failures[0], and
            // once the count reaches failures.size the source emits "ok".
            val n = subscriptions[0]++
            if (n < failures.size) Observable.error(failures[n]) else Observable.just("ok")
        }

    @Test
    fun aLostConnectionWaitsForTheInternetAndOtherFailuresBackOff() {
        val subscriptions = intArrayOf(0)
        val result = source(IOException("offline"), httpError(500), httpError(404), subscriptions = subscriptions)
            .retryWhen(koin.get<IRetryHandler>().handleWithConnectivityAndBackoff())
            .test()

        // Trace: 10 s without connectivity gives no retry. online=true resubscribes (count 2),
        // which fails with 500. After 1000 ms comes the third try, which fails with 404, and after
        // a further 2 s the fourth try emits "ok", so the wait doubles from 1 s to 2 s.
        time.advanceTimeBy(10, TimeUnit.SECONDS)
        assertEquals(1, subscriptions[0])
        online.onNext(true)
        assertEquals(2, subscriptions[0])
        time.advanceTimeBy(999, TimeUnit.MILLISECONDS)
        assertEquals(2, subscriptions[0])
        time.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(3, subscriptions[0])
        time.advanceTimeBy(2, TimeUnit.SECONDS)
        assertEquals(4, subscriptions[0])
        result.assertValue("ok")
    }

    @Test
    fun theErrorHandlerTellsConnectivityAndDataFailuresApart() {
        val connectivity = mutableListOf<Throwable>()
        val data = mutableListOf<Throwable>()
        val handler = koin.get<IErrorHandler>()

        // The main looper is idled after each failure so that any work the handler posted there
        // runs before the lists are read.
        for (failure in listOf(IOException("offline"), httpError(404))) {
            Observable.error<String>(failure).compose(handler.handleErrorsObservable<String>({ connectivity += it }, { data += it })).test()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The callbacks receive a wrapper whose cause is the original failure.
        assertEquals(listOf("offline"), connectivity.map { it.cause?.message })
        assertEquals(listOf(404), data.map { (it.cause as HttpException).code() })
    }

    @Test
    fun theLimitedRetryGivesUpAfterSevenTriesAndSaysSo() {
        val limit = koin.get<IErrorLimitReachedModel>()
        val told = limit.errorsLimitReachedObservable.test()
        val subscriptions = intArrayOf(0)

        // Twenty failures mean the source never reaches "ok". The limit model is also cast to
        // IRetryHandler, so this retry is counted by the same object that reports the limit.
        val result = source(*Array(20) { httpError(500) }, subscriptions = subscriptions)
            .retryWhen((limit as IRetryHandler).handleWithConnectivityAndBackoff())
            .test()

        // Seven subscriptions, then completion with no value and no error, and exactly one event
        // on the limit stream.
        assertEquals(7, subscriptions[0])
        result.assertComplete().assertNoValues()
        told.assertValueCount(1)
    }
}
