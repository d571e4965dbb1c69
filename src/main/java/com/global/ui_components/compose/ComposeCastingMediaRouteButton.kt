package com.global.ui_components.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory

/**
 * The Cast button: a tap reports [onClick] and then opens the cast device chooser.
 */
@Composable
fun CastingMediaRouteButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val currentOnClick by rememberUpdatedState(onClick)
    AndroidView(
        modifier = modifier,
        factory = { context ->
            object : MediaRouteButton(context) {
                override fun performClick(): Boolean {
                    currentOnClick()
                    return super.performClick()
                }
            }.also { CastButtonFactory.setUpMediaRouteButton(context.applicationContext, it) }
        },
        update = { button -> button.isEnabled = enabled },
    )
}
