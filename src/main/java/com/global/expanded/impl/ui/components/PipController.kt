/*
 * Bundles whether picture-in-picture is supported, a modifier for the source area and an entry
 * callback. NOT_SUPPORTED is a disabled instance whose enterPip does nothing.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.ui.Modifier

class PipController(val isSupported: Boolean, val sourceRectModifier: Modifier, private val onEnterPip: () -> Unit) {
    fun enterPip() = onEnterPip()

    companion object {
        val NOT_SUPPORTED = PipController(
            isSupported = false,
            sourceRectModifier = Modifier,
            onEnterPip = {},
        )
    }
}
