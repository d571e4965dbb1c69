package com.global.design_system.theme

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * "Fill" width sizing: the element takes the whole width offered by its parent.
 */
@Composable
fun Modifier.widthFill(): Modifier = fillMaxWidth()

/**
 * "Hug" width sizing: the element is as wide as its content.
 */
@Composable
fun Modifier.widthHug(): Modifier = wrapContentWidth()
