package com.global.guacamole.utils.rx3

import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import hu.akarnokd.rxjava3.interop.RxJavaInterop
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

// Bridges between the RxJava 1/2 code that is left and RxJava 3, and small RxJava 3 operators.

fun <T : Any> io.reactivex.Observable<T>.toRx3Observable(): Observable<T> = RxJavaBridge.toV3Observable(this)

fun <T : Any> io.reactivex.Flowable<T>.toRx3Observable(): Observable<T> = RxJavaBridge.toV3Flowable(this).toObservable()

fun <T : Any> Observable<T>.toRx2Observable(): io.reactivex.Observable<T> = RxJavaBridge.toV2Observable(this)

fun <T : Any> io.reactivex.Single<T>.toRx3Single(): Single<T> = RxJavaBridge.toV3Single(this)

fun <T : Any> Single<T>.toRx2Single(): io.reactivex.Single<T> = RxJavaBridge.toV2Single(this)

fun Scheduler.toRx2Scheduler(): io.reactivex.Scheduler = RxJavaBridge.toV2Scheduler(this)

fun Disposable.toRx2Disposable(): io.reactivex.disposables.Disposable = RxJavaBridge.toV2Disposable(this)

fun <T : Any> ObservableSource<T>.toRx1Observable(strategy: BackpressureStrategy): rx.Observable<T> =
    RxJavaInterop.toV1Observable(this, strategy)

/** Emits the lists of the sources' items zipped in order; an empty list completes without items. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> List<Observable<T>>.zip(): Observable<List<T>> =
    Observable.zip(this) { items -> items.map { it as T } }

@JvmName("zipList")
fun <T : Any> zip(sources: List<Observable<T>>): Observable<List<T>> = sources.zip()

/** The latest item of every source, as a list in the sources' order, once each has emitted. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> combineLatest(sources: List<Observable<T>>): Observable<List<T>> =
    Observable.combineLatest(sources) { items -> items.map { it as T } }

/** The first item of each list, or [default] for an empty list. */
fun <T : Any> Observable<List<T>>.firstInListOrDefault(default: T): Observable<T> =
    map { it.firstOrNull() ?: default }

/**
 * Delays each item by the time [delaySelector] gives for it; a newer item drops the one still
 * waiting.
 */
fun <T : Any> switchDelay(
    delaySelector: Function<in T, Long>,
    unit: TimeUnit,
    scheduler: Scheduler,
): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
    upstream.switchMap { item -> Observable.timer(delaySelector.apply(item), unit, scheduler).map { item } }
}

/**
 * Like cache(), but only a success is kept: after an error the next subscriber runs the source
 * again.
 */
fun <T : Any> Single<T>.replaySuccessOnly(): Single<T> {
    val source = this
    val current = AtomicReference<Single<T>?>(null)
    return Single.defer {
        val cached = current.get() ?: source.cache().let { fresh ->
            if (current.compareAndSet(null, fresh)) fresh else current.get() ?: fresh
        }
        cached.doOnError { current.compareAndSet(cached, null) }
    }
}
