package unnamed

import androidx.compose.runtime.Composer
import com.global.corecontracts.rx.rx3.SchedulerProvider
import io.reactivex.rxjava3.core.Observable

/**
 * The app's Rx helper that R8 merged under one name: each stream is delivered on the main
 * scheduler of the given [SchedulerProvider]; where it is subscribed stays with the caller.
 * The two Compose members close the replace group of a `when` that matched no branch.
 */
object MessageFormatter {

    @JvmStatic
    fun <T : Any> applySchedulers(schedulers: SchedulerProvider, source: Observable<T>): Observable<T> =
        source.observeOn(schedulers.main)

    @JvmStatic
    fun <T : Any> observeOnMain(schedulers: SchedulerProvider, source: Observable<T>): Observable<T> =
        applySchedulers(schedulers, source)

    @JvmStatic
    fun <T : Any> observeOnUi(schedulers: SchedulerProvider, source: Observable<T>): Observable<T> =
        applySchedulers(schedulers, source)

    @JvmStatic
    fun <T : Any> ignoreErrors(schedulers: SchedulerProvider, source: Observable<T>): Observable<T> =
        applySchedulers(schedulers, source)

    @JvmStatic
    fun unexpectedState(composer: Composer, key: Int): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun noWhenBranchMatched(composer: Composer, key: Int): NoWhenBranchMatchedException =
        unexpectedState(composer, key)
}

fun <T : Any> applySchedulers(schedulers: SchedulerProvider, source: Observable<T>): Observable<T> =
    MessageFormatter.applySchedulers(schedulers, source)

fun <T : Any> observeOnMain(schedulers: SchedulerProvider, source: Observable<T>): Observable<T> =
    MessageFormatter.applySchedulers(schedulers, source)

fun <T : Any> withSchedulers(schedulers: SchedulerProvider, source: Observable<T>): Observable<T> =
    MessageFormatter.applySchedulers(schedulers, source)
