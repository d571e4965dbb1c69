/*
 * RxJava predicate that keeps false values and drops true ones.
 */
package com.sylerio.guacamole.playback.live.presenters

import io.reactivex.rxjava3.functions.Predicate

internal object NegateBooleanPredicate : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean = !it
}
