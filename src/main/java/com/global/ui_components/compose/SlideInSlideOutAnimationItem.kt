package com.global.ui_components.compose

import androidx.compose.runtime.Composable

/**
 * One snackbar in the slide-in/slide-out stack: its data (the key) and the composable that animates
 * the content it is given.
 */
internal data class SlideInSlideOutAnimationItem(
    val key: SnackbarData?,
    val content: @Composable (children: @Composable () -> Unit) -> Unit,
)
