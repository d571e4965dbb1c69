/*
 * Puts the Cast route view, a ComposeCastBridgeButton, inside a Compose Box that takes the taps
 * and applies the alpha. Remembered state objects keep the same identity across recompositions, so
 * code that captured them once still reads the latest enabled flag, click callback and alpha.
 */
package com.global.ui_components.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.media.MediaRouteSelector
import com.global.logger.api.android_logger.Logger
import com.global.player.R
import com.google.android.gms.cast.CastMediaControlIntent

@JvmField
val logger: Logger = Logger.create("ComposeCastingMediaRouteButton")

/**
 * The Cast button: a tap reports [onClick] with whether the button is enabled, and an enabled
 * button then opens the Cast device chooser for the app's receiver.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CastingMediaRouteButton(
    enabled: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Rebuilt only when the context changes; it reads the receiver id from the chromecast_app_id
    // string resource.
    val selector = remember(context) { castSelector(context) }
    // Starts as null until a view is stored in it; the click action gets it cast to a non-null
    // state type, so it sees the same object and its current value.
    val buttonState: MutableState<ComposeCastBridgeButton?> = remember { mutableStateOf(null) }
    // Remembered once, then overwritten on every recomposition, so anything holding this object,
    // such as a factory that AndroidView runs only once, reads the current value.
    val enabledState = remember { mutableStateOf(enabled) }.apply { value = enabled }
    val onClickState = remember { mutableStateOf(onClick) }.apply { value = onClick }
    // Starts fully opaque (1f); the Box reads floatValue while composing, so a write here redraws
    // the button.
    val alpha = remember { mutableFloatStateOf(1f) }
    // The click modifier sits on the Box, not on the Android view, and the alpha fades the whole
    // box, view included.
    Box(
        modifier
            .alpha(alpha.floatValue)
            .clickable(onClick = CastButtonClickAction(buttonState as MutableState<ComposeCastBridgeButton>, enabledState, onClickState) as () -> Unit)
    ) {
        // Factory and update come from the same CastButtonInitializer, told apart only by the last
        // argument (0 and 1), then cast to the function types AndroidView expects; factory runs
        // once and update after it and on later recompositions.
        AndroidView(
            factory = CastButtonInitializer(buttonState, selector, enabledState, alpha, 0) as (Context) -> ComposeCastBridgeButton,
            modifier = Modifier.size(24.dp),
            update = CastButtonInitializer(buttonState, selector, enabledState, alpha, 1) as (ComposeCastBridgeButton) -> Unit,
        )
    }
}

/** The routes of the app's Cast receiver. */
private fun castSelector(context: Context): MediaRouteSelector =
    MediaRouteSelector.Builder()
        .addControlCategory(CastMediaControlIntent.categoryForCast(context.getString(R.string.chromecast_app_id)))
        .build()
