/*
 * Shows a changing value with a delay and a cross-fade. A new value is held back until it stops
 * changing, then AnimatedContent fades the old content out and the new one in at the same time,
 * each over 500 ms. Each state is rendered by content, which gets the delayed value rather than
 * the latest text.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

@Composable
fun <T> AnimateContent (
    text: T,
    label: String,
    modifier: Modifier = Modifier,
    content: @Composable (targetState: T) -> Unit
) {
    // remember has no key, so the first value shows at once and later values arrive only through
    // the effect.
    var newText by remember { mutableStateOf(text) }
    // Applies the latest value only after it has stayed unchanged for 500 ms
    LaunchedEffect(text) {
        // A new text value during the wait restarts the effect, so only the last value in a burst
        // is shown.
        delay(500)
        newText = text
    }
    AnimatedContent(
        targetState = newText,
        contentAlignment = Alignment.BottomCenter,
        modifier = modifier.fillMaxWidth(),
        transitionSpec = { fadeIn(tween(500)) togetherWith fadeOut(tween(500)) },
        label = "expanded_playbar_$label",
    ) {
        // During a fade this may run for both the old and new states, so content must render from
        // its argument, not from text.
        content(it)
    }
}
