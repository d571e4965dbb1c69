/*
 * Wraps each connectivity flag in an Optional so it can share a stream type with an empty seed
 * value.
 */
package com.global.collapsed.impl.ui.presenter.controllers

import com.global.guacamole.utils.kotlin.toOptional

import io.reactivex.rxjava3.functions.Function

import java8.util.Optional

internal object InternetConnectionObservableFunction : Function<Boolean, Optional<Boolean>> {
    override fun apply(t: Boolean): Optional<Boolean> = t.toOptional()

}
