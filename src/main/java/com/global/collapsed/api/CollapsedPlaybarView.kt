/*
 * Exposes a single composable that draws the collapsed playbar, given visibility.
 */
package com.global.collapsed.api

import androidx.compose.runtime.Composable

interface CollapsedPlaybarView {

    @Composable
    fun Draw(isVisible: Boolean)

}
