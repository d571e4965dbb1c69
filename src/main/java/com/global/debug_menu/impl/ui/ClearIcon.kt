/*
 * Draws a 20dp rounded clear icon tinted with the design system's primary color, with a string
 * resource as its accessibility label.
 */
package com.global.debug_menu.impl.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.global.debug_menu.impl.R
import com.global.design_system.theme.DesignSystem

internal object ClearIcon {
    /**
     * Because the object has an operator invoke, callers write ClearIcon() inside another
     * composable.
     */
    @Composable
    operator fun invoke() {
        Icon(
            modifier = Modifier.size(20.dp),
            imageVector = Icons.Rounded.Clear,
            contentDescription = stringResource(R.string.clear),
            tint = DesignSystem.color.primary
        )
    }
}
