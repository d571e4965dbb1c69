/*
 * Defines four fixed composable lambdas as top-level values, so the feature-flags menu can reuse
 * the same instances as slot content: a search placeholder, a search leading icon, a tinted
 * primary icon and a primary button label. Colors come from DesignSystem. Text is read through
 * StatusCombiner.getString with the current composer.
 */
package com.global.debug_menu.ui

import strings.StatusCombiner
import vectors.MenuIcon
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem

internal val searchFieldPlaceholder: @Composable () -> Unit = {
    Text(
        text = StatusCombiner.getString(currentComposer, 2131952563),
        color = DesignSystem.color.textTertiary
    )
}

/**
 * The null contentDescription makes accessibility services treat this icon as decorative.
 */
internal val searchFieldLeadingIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Search, contentDescription = null)
}

internal val primaryIcon: @Composable () -> Unit = {
    Icon(
        MenuIcon.imageVector(),
        contentDescription = StatusCombiner.getString(currentComposer, 2131951807),
        modifier = Modifier.size(20.dp),
        tint = DesignSystem.color.primary
    )
}

/**
 * The RowScope receiver lets this fit slots typed RowScope.() -> Unit, such as Material button
 * content.
 */
internal val primaryButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = StatusCombiner.getString(currentComposer, 2131952547),
        color = DesignSystem.color.textOnPrimary
    )
}
