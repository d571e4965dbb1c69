/*
 * Draws the placeholder list shown while a search loads. LoadingMask fills a lazy column with
 * LoadingPlaceholder rows over a primary-surface background. Each row pairs a shimmering
 * SearchImage with a column of two LoadingSurface bars. Row height follows the window width class.
 * Each bar takes an equal share of the text column's height through weight. That is why
 * LoadingSurface is a ColumnScope extension and can only be called inside a Column.
 */
package com.global.search.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.windowWidthSizeClass
import com.global.search.ui.components.list.SearchImage

/**
 * Estado de carga genérico con shimmer
 */
@Composable
fun LoadingMask() {
    // The colour is read during composition and captured by the drawBehind lambda, which paints it
    // as a full rectangle behind the list items.
    val shimmerColor = DesignSystem.color.surfacePrimaryDefault
    LazyColumn(
        modifier = Modifier
            .drawBehind { drawRect(shimmerColor) },
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2)
    ) {
        // The row count is a fixed four, whatever the screen size. On tall screens the space below
        // the last row shows only the background.
        items(4) {
            LoadingPlaceholder()
        }
    }
}

@Composable
fun ColumnScope.LoadingSurface() {
    val shimmerColor = DesignSystem.color.surfaceSecondaryDefault
    // weight(1f) splits the parent Column's height evenly among the surfaces placed in it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .border(border = BorderStroke(DesignSystem.size.xs, Color.White), shape = RoundedCornerShape(DesignSystem.corner.round))
            .background(shimmerColor)
            .shimmerTransition()
    )
}


@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(vertical = DesignSystem.spacing.x1, horizontal = DesignSystem.spacing.x4)
            .fillMaxWidth()
            .height(
                height = when (windowWidthSizeClass()) {
                    // Padding comes before height in the chain, so this height covers only the
                    // inner row. On a COMPACT window a row fills 56.dp plus x1 spacing above and
                    // below. MEDIUM gives 64.dp, and any other class gives 80.dp.
                    WindowWidthSizeClass.COMPACT -> 56.dp
                    WindowWidthSizeClass.MEDIUM -> 64.dp
                    else -> 80.dp
                }),
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        /** Item de Image */
        SearchImage(
            modifier = Modifier.shimmerTransition(),
            image = "",
            description = ""
        )

        /** Textos */
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1)
        ) {
            // The two bars share the column's height. With a 56.dp row and x1 spacing between
            // them, each bar is (56.dp − x1) / 2 tall.
            LoadingSurface()

            LoadingSurface()
        }
    }
}
