/*
 * Wraps each SeekInfo in an Optional so the podcast controller's position stream can start with an
 * empty value.
 */
package com.global.collapsed.impl.ui.presenter.controllers

import com.global.guacamole.utils.kotlin.toOptional
import com.global.playbar.playback.SeekInfo

import io.reactivex.rxjava3.functions.Function

import java8.util.Optional

internal object StreamProgressObservableFunction : Function<SeekInfo, Optional<SeekInfo>> {
    override fun apply(t: SeekInfo): Optional<SeekInfo> = t.toOptional()
}
