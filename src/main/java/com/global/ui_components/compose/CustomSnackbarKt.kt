/*
 * Shows the snackbar held by a CustomSnackbarHostState alongside screen content. The host waits
 * out the current snackbar's timeout and then dismisses it. SlideInSnackbarItems keeps a keyed
 * list of animated items, so an outgoing snackbar and an incoming one can both stay composed while
 * they animate. SnackbarContent draws the title and optional message on an error-colored or
 * primary-colored bar. toMillis turns a SnackbarDuration into the delay the host waits, adjusted
 * by the accessibility manager when one is present.
 */
package com.global.ui_components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Text
import com.global.design_system.theme.DesignSystem
import kotlinx.coroutines.delay

/**
 * Reading this without a provider throws with the given message; being static, a newly provided
 * value recomposes everything under the provider, not only readers.
 */
val LocalCustomSnackbarHostState = staticCompositionLocalOf<CustomSnackbarHostState> { error("Custom CompositionLocal is not present") }

@Composable
@Suppress("LongMethod")
public fun CustomSnackbarHost(
    modifier: Modifier = Modifier,
    state: CustomSnackbarHostState,
    boxed: Boolean = true,
    content: @Composable () -> Unit,
) {
    val currentSnackbarData = state.currentSnackbarData
    val accessibilityManager = androidx.compose.ui.platform.LocalAccessibilityManager.current

    // Dismisses the current snackbar once its timeout has elapsed
    androidx.compose.runtime.LaunchedEffect(currentSnackbarData) {
        // Keyed on the data, so a new snackbar cancels the pending delay and starts its own; null
        // leaves nothing to time out. Example: Short with no accessibility manager waits 4000 ms,
        // then dismisses.
        if (currentSnackbarData != null) {
            val duration = currentSnackbarData.duration.toMillis(accessibilityManager)
            delay(duration)
            currentSnackbarData.dismiss()
        }
    }

    // When boxed, the content is drawn first and the snackbar over it at the bottom; when unboxed,
    // the snackbar is stacked above the content in a column and pushes it down.
    if(boxed) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopCenter
        ) {
            content()
            SlideInSnackbarItems(
                data = state.currentSnackbarData,
                modifier = Modifier.align(Alignment.BottomCenter),
                content = { snackbarData ->
                    SnackbarContent(snackbarData)
                },
            )
        }
    } else {
        Column (
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SlideInSnackbarItems(
                data = state.currentSnackbarData,
                content = { snackbarData ->
                    SnackbarContent(snackbarData)
                },
            )
            content()
        }
    }
}

@Composable
private fun SlideInSnackbarItems(
    data: SnackbarData?,
    modifier: Modifier = Modifier,
    content: @Composable (SnackbarData) -> Unit,
) {
    // Both are remembered, so the item list and the shared size state survive recompositions of
    // this composable.
    val slideState = remember { SlideInSlideOutState() }
    val ySize = remember { mutableFloatStateOf(1000f) }
    // The list is rebuilt only when the incoming data differs by equals from the last data seen;
    // otherwise the existing items and their animation state are reused.
    if (data != slideState.current) {
        slideState.current = data

        // Existing keys are kept so an outgoing snackbar stays composed while it animates; the
        // data is appended only if absent, so it never appears twice. Example: items [A] with data
        // B give [A, B]; data null gives [A, null], and the null is dropped below.
        val old = ArrayList(slideState.items.map { it.key })
        val new = ArrayList<SnackbarData?>(old)
        if (!new.contains(data)) {
            new.add(data)
        }

        slideState.items.clear()
        // Every item is built with the same new list, the current data and the shared ySize, so
        // all items see one consistent view of this change.
        for (key in new.filterNotNull()) {
            slideState.items += SlideInSlideOutAnimationItem(key) { children ->
                SlideAnimatedSnackbar(
                    snackbar = key,
                    previousSnackbar = data,
                    items = new,
                    slideState = slideState,
                    sizeState = ySize,
                )(children)
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // The items invalidate this scope when one is removed, so the box recomposes without it.
        slideState.scope = currentRecomposeScope

        for (item in slideState.items) {
            // Keying by snackbar keeps each item's composition state with its own snackbar when
            // entries are added or removed around it.
            key(item.key) {
                item.content {
                    // The caller's content is invoked only for a non-null key.
                    item.key?.let {
                        content(it)
                    }
                }
            }
        }
    }
}

@Composable
private fun SnackbarContent(data: SnackbarData) {
    // Error snackbars use the critical color and all others the primary color; the text stays
    // textOnPrimary either way.
    val color = if(data.isError) {
        DesignSystem.color.interactiveCriticalDefault
    } else {
        DesignSystem.color.interactivePrimaryDefault
    }

    Column (
        modifier = Modifier
            .background(
                color = color,
                shape = RectangleShape
            )
            .fillMaxWidth()
            .padding(DesignSystem.spacing.x4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = data.title,
            color = DesignSystem.color.textOnPrimary,
            style = DesignSystem.font.systemTextSBold,
        )

        // With an empty message only the title is shown, without the spacer.
        if(data.message.isNotEmpty()) {
            Spacer(modifier = Modifier.Companion.height(DesignSystem.spacing.x1))

            Text(
                text = data.message,
                color = DesignSystem.color.textOnPrimary,
                style = DesignSystem.font.systemTextSRegular,
            )
        }
    }
}

fun SnackbarDuration.toMillis(accessibilityManager: AccessibilityManager?): Long {
    // Indefinite maps to Long.MAX_VALUE, so the host's delay effectively never ends and the
    // timeout never dismisses it.
    val original = when (this) {
        SnackbarDuration.Indefinite -> Long.MAX_VALUE
        SnackbarDuration.Long -> 10000L
        SnackbarDuration.Short -> 4000L
    }

    // Without an accessibility manager the base value is used as is; otherwise the platform may
    // lengthen it, treating the snackbar as having text and icons but no controls.
    return if (accessibilityManager == null) {
        original
    } else {
        accessibilityManager.calculateRecommendedTimeoutMillis(
            originalTimeoutMillis = original,
            containsIcons = true,
            containsText = true,
            containsControls = false
        )
    }
}
