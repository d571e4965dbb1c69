/*
 * Passes each Boolean through unchanged, as an identity mapping in RxJava chains.
 */
package com.sylerio.guacamole.playback.live.presenters

import io.reactivex.rxjava3.functions.Function

internal object IdentityBooleanMapper : Function<Boolean, Boolean> {
    override fun apply(t: Boolean): Boolean = t
}
