/*
 * Shows one of two cross-fading copies of the toggle content, picked by isOn. The copy shown when
 * isOn is true gets the caller's enabled flag and callback, and the other copy is disabled with a
 * no-op callback. isOn itself is never passed to the content.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

@Composable
fun MediaToggle(
    isOn: Boolean,
    isEnabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The two blocks have opposite conditions, so when isOn changes one copy fades out while the
    // other fades in.
    AnimatedVisibility(
        isOn,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        MediaToggleContent(
            isEnabled = isEnabled,
            onCheckedChange = onCheckedChange,
        )
    }

    // Static content that does not depend on the toggle's state or callback
    AnimatedVisibility(
        !isOn,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        MediaToggleContent(
            isEnabled = false,
            onCheckedChange = {},
        )
    }
}
