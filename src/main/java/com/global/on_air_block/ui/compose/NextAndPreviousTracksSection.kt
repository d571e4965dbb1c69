/*
 * Renders the previous and up-next pairs of on-air tracks as two labelled columns, each holding
 * two artwork tiles. NextAndPreviousTracksSection places two Tracks columns side by side. Inside
 * each column, tapping a tile animates it wider and collapses its sibling, then fades
 * TrackMetadata in over its artwork. The selection lives in state remembered per column, and it is
 * cleared whenever isElementVisible reports that the tile row no longer overlaps its parent in the
 * window. One fallback drawable serves as the placeholder and error image for every tile.
 */
package com.global.on_air_block.ui.compose

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.global.design_system.theme.DesignSystem
import com.global.on_air_block.domain.OnAirTrack
import com.global.player.R
import com.global.ui_components.compose.MarqueeText

/**
 * Each Tracks call applies weight(1f) inside this Row, so the previous and up-next columns split
 * the width equally after the x4 gap.
 */
@Composable
internal fun NextAndPreviousTracksSection(
    previousTrack: Pair<OnAirTrack, OnAirTrack>,
    nextTrack: Pair<OnAirTrack, OnAirTrack>,
    drawable: Drawable?
) {
    Row(
        modifier = Modifier
            .padding(top = DesignSystem.spacing.x2)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4),
    ) {
        Tracks(
            stringResource(R.string.previous),
            previousTrack,
            drawable,
        )
        Tracks(
            stringResource(R.string.up_next),
            nextTrack,
            drawable,
        )
    }
}

@Composable
internal fun TrackMetadata(
    onAirTrack: OnAirTrack
) {
    // The gradient is painted behind both text lines so they stay legible when the block is
    // overlaid on artwork.
    Column(
        modifier = Modifier
            .background(DesignSystem.gradient.overlayBlendBottomTop)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val textColorDefault = DesignSystem.color.textOnPrimary.toArgb()
        val paddingX2 = DesignSystem.spacing.x2
        val paddingX1 = DesignSystem.spacing.x1

        // An empty title is replaced by the loading string, so the block never shows a blank first
        // line.
        MarqueeText(
            modifier = Modifier
                .padding(start = paddingX2, top = paddingX2, end = paddingX2, bottom = paddingX1)
                .fillMaxWidth(),
            text = onAirTrack.title.ifEmpty { stringResource(R.string.loading) },
            color = textColorDefault,
            style = R.style.DesignSystem_Typography_text_small_bold,
        )
        // When the artist is empty, the whole second line is omitted and the title's x1 bottom
        // padding ends the block.
        if (onAirTrack.artist.isNotEmpty()) {
            MarqueeText(
                modifier = Modifier
                    .padding(start = paddingX2, end = paddingX2, bottom = DesignSystem.spacing.x1)
                    .fillMaxWidth(),
                text = onAirTrack.artist,
                color = textColorDefault,
                style = R.style.DesignSystem_Typography_text_xsmall_regular,
            )
        }
    }
}


@Composable
internal fun RowScope.Tracks(
    title: String,
    track: Pair<OnAirTrack, OnAirTrack>,
    drawable: Drawable?
) {
    Column(
        modifier = Modifier
            .weight(1f)
    ) {
        Text(
            text = title,
            color = DesignSystem.color.textTertiary,
            maxLines = 1,
            style = DesignSystem.font.systemTextXSBold
        )
        var isVisible by remember { mutableStateOf(false) }
        // null means no tile is selected, and 0 or 1 names the tapped tile. Tapping the other tile
        // moves the selection; nothing in this code deselects except the row leaving view.
        var clickedIndex by remember { mutableStateOf<Int?>(null) }

        Row(modifier = Modifier
            .padding(top = DesignSystem.spacing.x2)
            .isElementVisible { isVisible = it }) {
            val clickableIndexes = listOf(0, 1)
            // The remember calls in this loop are matched by call order, so each of the two fixed
            // iterations keeps its own boxSize and interaction source. While isVisible is false,
            // the selection is dropped and both tiles go back to equal size.
            clickableIndexes.forEach { index ->
                if (!isVisible) clickedIndex = null
                val isClicked = clickedIndex == index
                val shouldMinimize = clickedIndex != null && !isClicked

                // Example: with clickedIndex = 1, tile 1 targets weight 2 and tile 0 targets
                // WEIGHT_MINIMIZE, and the spacer targets x0. With clickedIndex = null, both tiles
                // target 1 and the spacer targets x1.
                val targetWeight =
                    if (isClicked) 2f else if (shouldMinimize) WEIGHT_MINIMIZE else WEIGHT_DEFAULT
                val targetPadding =
                    if (clickedIndex == null) DesignSystem.spacing.x1 else DesignSystem.spacing.x0

                val weight by animateFloatAsState(targetValue = targetWeight, label = "weight")
                val padding by animateDpAsState(targetValue = targetPadding, label = "padding")

                val resolvedTrack = if (index == 0) track.first else track.second

                // A height of 0 means the tile has not been measured yet, so no fixed height is
                // applied on the first pass.
                var boxSize by remember { mutableIntStateOf(0) }
                val hasBoxSize = boxSize != 0
                // Once measured, the artwork keeps its height while the weights animate
                val sizeModifier = Modifier.composed {
                    if (hasBoxSize) {
                        then(Modifier.height(with(LocalDensity.current) { boxSize.toDp() }))
                    } else {
                        this
                    }
                }
                // Passing indication = null suppresses the press ripple, so the tap shows only
                // through the weight animation.
                val interactionSource = remember { MutableInteractionSource() }

                // Once the height is pinned to its measured value, aspectRatio(weight) makes the
                // width follow the animated weight. A weight of 1 gives a square, 2 gives a width
                // twice the height, and the minimized weight gives an almost zero width.
                Box(
                    modifier = sizeModifier
                        .weight(weight)
                        .aspectRatio(weight)
                        .clip(RoundedCornerShape(DesignSystem.spacing.x1))
                        .clickable(
                            onClick = {
                                clickedIndex = index
                            },
                            interactionSource = interactionSource,
                            indication = null
                        )
                        .onSizeChanged { boxSize = it.height }
                ) {
                    // The same painter is used while the artwork loads and when loading fails.
                    val painter = rememberDrawablePainter(drawable)
                    AsyncImage(
                        model = resolvedTrack.artworkUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(DesignSystem.spacing.x1)),
                        placeholder = painter,
                        error = painter,
                        contentScale = ContentScale.Crop,
                    )
                    // The metadata fades in only on the tapped tile, anchored at the bottom-start
                    // corner of its artwork.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = isClicked,
                        modifier = Modifier.align(Alignment.BottomStart),
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        TrackMetadata(resolvedTrack)
                    }
                }

                // The spacer is only added after the first tile, so it sits between the two. Its
                // width animates from x1 to x0 once a tile is selected.
                if (index == 0) {
                    Spacer(
                        modifier = Modifier
                            .width(padding)
                    )
                }
            }
        }
    }
}

/** Reports whether this element currently overlaps its parent's bounds in the window. */
private fun Modifier.isElementVisible(onVisibilityChanged: (Boolean) -> Unit): Modifier = composed {
    // This holds the latest overlap result computed in onGloballyPositioned below.
    val isVisible by remember { derivedStateOf { mutableStateOf(false) } }
    // Keying on the value restarts the effect only when the result changes. As a result, the
    // callback fires once per change, including once for the initial false.
    LaunchedEffect(isVisible.value) {
        onVisibilityChanged.invoke(isVisible.value)
    }
    // This runs after every layout pass. If there are no parent coordinates, the element is
    // treated as not visible.
    onGloballyPositioned { coordinates ->
        val parentBounds = coordinates.parentLayoutCoordinates?.boundsInWindow()
        isVisible.value = parentBounds?.overlaps(coordinates.boundsInWindow()) ?: false
    }
}

/**
 * Modifier.weight and aspectRatio both require a value above zero, so the collapsed tile uses this
 * tiny positive weight rather than 0.
 */
private const val WEIGHT_MINIMIZE = 0.000001f
private const val WEIGHT_DEFAULT = 1f
