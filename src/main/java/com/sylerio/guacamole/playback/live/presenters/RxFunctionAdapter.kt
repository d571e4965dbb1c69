/*
 * Wraps a Kotlin lambda as an RxJava Function; the non-null type bounds match RxJava's ban on null
 * values.
 */
package com.sylerio.guacamole.playback.live.presenters

import io.reactivex.rxjava3.functions.Function

internal class RxFunctionAdapter<T : Any, R : Any>(private val function: (T) -> R) :
    Function<T, R> {

    override fun apply(t: T): R {
        return function(t)
    }
}
