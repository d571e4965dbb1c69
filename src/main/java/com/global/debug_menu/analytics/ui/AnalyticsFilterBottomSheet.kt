/*
 * Draws the filter choices with All first and then one row per AnalyticsSource. The row equal to
 * the current filter is highlighted. A tap only reports the chosen filter through the callback, so
 * the caller must pass the new filter back in for the highlight to move. filterLabel supplies each
 * row's localized text.
 */
package com.global.debug_menu.analytics.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import com.global.analytics.api.AnalyticsSource
import com.global.debug_menu.analytics.data.AnalyticsFilter
import com.global.design_system.theme.DesignSystem
import com.global.player.R

@Composable
fun AnalyticsFilterBottomSheet(
    filter: AnalyticsFilter,
    onFilterSelected: (AnalyticsFilter) -> Unit,
) {
    // Built once and kept across recompositions, in AnalyticsSource.entries order; with the three
    // sources handled in filterLabel this gives four rows.
    val filters = remember {
        buildList {
            add(AnalyticsFilter.All)
            addAll(AnalyticsSource.entries.map { AnalyticsFilter.Source(it) })
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = DesignSystem.spacing.x4,
                top = DesignSystem.spacing.x4,
                end = DesignSystem.spacing.x4,
                bottom = DesignSystem.spacing.x8,
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(R.string.analytics_filter_title),
            style = DesignSystem.font.systemTitleMBold,
            color = DesignSystem.color.textPrimary,
            modifier = Modifier.padding(bottom = DesignSystem.spacing.x3),
        )

        // Selection uses data class equality, so a Source wrapping the same source matches even
        // when it is a different instance.
        filters.forEach { item ->
            val isSelected = item == filter

            // Padding comes first, so the gap between rows lies outside the tap area. Clip comes
            // before clickable and background, so both the ripple and the fill get rounded
            // corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = DesignSystem.spacing.x2)
                    .clip(RoundedCornerShape(DesignSystem.radius.x2))
                    .clickable { onFilterSelected(item) }
                    .background(
                        if (isSelected) {
                            DesignSystem.color.surfaceSelectedDefault
                        } else {
                            DesignSystem.color.surfaceCardPrimaryDefault
                        },
                    ),
            ) {
                Text(text = filterLabel(item))
            }
        }
    }
}

/**
 * Maps a filter to its localized label. The when covers every AnalyticsSource entry, so adding an
 * entry stops this from compiling until a label is added.
 */
@Composable
fun filterLabel(filter: AnalyticsFilter): String {
    return when (filter) {
        AnalyticsFilter.All -> stringResource(R.string.analytics_filter_all)
        is AnalyticsFilter.Source -> when (filter.source) {
            AnalyticsSource.RUDDERSTACK -> stringResource(R.string.analytics_filter_rudderstack)
            AnalyticsSource.RUDDERSTACK_SCREEN -> stringResource(R.string.analytics_filter_rudderstack_screen)
            AnalyticsSource.FIREBASE -> stringResource(R.string.analytics_filter_firebase)
        }
    }
}
