/*
 * Maps the theme check to a brand id: selectedId when true, fallbackId when false, always wrapped
 * in a non-empty Optional.
 */
package com.global.stations

import io.reactivex.rxjava3.functions.Function

import java8.util.Optional

internal class SelectBrandIdFunction(
    private val fallbackId: Int,
    private val selectedId: Int
) : Function<Boolean, Optional<Int>>{
    override fun apply(samePrimaryTheme: Boolean): Optional<Int> {
            return Optional.of(if (samePrimaryTheme) selectedId else fallbackId)
        }
}
