/*
 * Draws the filled search icon with a null content description, so it gets no accessibility label.
 */
package com.global.debug_menu.impl.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

internal object SearchIcon {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null
        )
    }
}
