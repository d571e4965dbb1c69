/*
 * Compose helpers that request focus once after first composition, or append a modifier chain only
 * when a flag is set or a value is non-null.
 */
package com.global.ui_components.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester

@Composable
fun RequestWithLaunch(focusRequester: FocusRequester) {
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

fun Modifier.thenAddIf(
    isEnable: Boolean,
    composed: @Composable Modifier.() -> Modifier,
) = this.composed {
    if (isEnable) {
        // The lambda starts from an empty Modifier and then appends it, keeping the receiver
        // chain.
        then(Modifier.composed())
    } else {
        this
    }
}

fun <T> Modifier.thenIfNotNull(
    value: T?,
    composed: @Composable Modifier.(T) -> Modifier
): Modifier {
    return this.composed {
        value?.let {
            then(Modifier.composed(it))
        } ?: this
    }
}
