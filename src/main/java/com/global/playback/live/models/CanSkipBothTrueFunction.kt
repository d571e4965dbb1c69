package com.global.playback.live.models

import io.reactivex.rxjava3.functions.BiFunction

internal object CanSkipBothTrueFunction : BiFunction<Boolean, Boolean, Boolean> {
    /**
     * True only for (true, false). For example, a passing check during obit mode gives (true,
     * true), which is false.
     */
    override fun apply(b1: Boolean, b2: Boolean): Boolean { return b1.and(!b2) } }
