/*
 * Draws coloured label flags (live, breaking news, exclusive, or free text) in Compose through the
 * design system's SmallFlag, MediumFlag and LargeFlag components. DynamicFlag shows any text in
 * one fixed primary colour scheme. renderFlags takes a list of FlagType values, sorts it, keeps
 * the first few, and hands each to a per-type function. That function picks the string and
 * colours, then calls the component for the requested size. LargeFlags and SmallFlags fix the size
 * and the count, and toSmallFlags wraps a non-empty list as an optional composable slot.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.global.design_system.text.LargeFlag
import com.global.design_system.text.MediumFlag
import com.global.design_system.text.SmallFlag
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.layout.views.page.item.FlagType
import com.global.logger.api.crashlytics.CrashlyticsLogger
import com.global.player.R
import androidx.compose.material.Icon
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun DynamicFlag(
    text: String,
    description: ImageVector? = null,
    flagSize: FlagSize
) {
    // The icon, when given, leads the text inside the flag.
    val icon: (@Composable androidx.compose.foundation.layout.RowScope.() -> Unit)? = description?.let { { Icon(it, contentDescription = null) } }
    when (flagSize) {
        // SMALL uses fixed 2.dp corners and padding, while MEDIUM and LARGE take their padding
        // from DesignSystem.spacing.x1 and keep the component's default shape.
        FlagSize.SMALL -> SmallFlag(
            text,
            icon,
            DesignSystem.color.interactiveOnDefault,
            DesignSystem.color.interactivePrimaryDefault,
            shape = RoundedCornerShape(2.dp),
            alignment = PaddingValues(2.dp)
        )

        FlagSize.MEDIUM -> MediumFlag(
            text,
            icon,
            textColor = DesignSystem.color.interactiveOnDefault,
            backgroundColor = DesignSystem.color.interactivePrimaryDefault,
            alignment = PaddingValues(DesignSystem.spacing.x1)
        )

        FlagSize.LARGE -> LargeFlag(
            text,
            icon,
            DesignSystem.color.interactiveOnDefault,
            DesignSystem.color.interactivePrimaryDefault,
            alignment = PaddingValues(DesignSystem.spacing.x1)
        )
    }
}

@Preview
@Composable
fun DynamicFlagPreview() {
    DesignSystemTheme {
        // Previews the text-only, medium-sized case inside DesignSystemTheme, which supplies the
        // DesignSystem colours and spacing read above.
        DynamicFlag(stringResource(R.string.all_blocked), flagSize = FlagSize.MEDIUM)
    }
}

@Composable
fun LargeFlags(flags: List<FlagType>, modifier: Modifier = Modifier) {
    // Shows at most two flags at LARGE size.
    renderFlags(flags, FlagSize.LARGE, 2, modifier)
}

@Composable
fun SmallFlags(flags: List<FlagType>, modifier: Modifier = Modifier) {
    // Shows at most one flag, drawn at MEDIUM size rather than SMALL.
    renderFlags(flags, FlagSize.MEDIUM, 1, modifier)
}

@Composable
fun renderFlags(
    flags: List<FlagType>,
    flagSize: FlagSize,
    listSize: Int,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // sorted() uses FlagType's natural order, so the flags kept are the first in that order,
        // not the first in the list. For example, with listSize 1 and [EXCLUSIVE, LIVE], whichever
        // comes first in FlagType's order is drawn. A list shorter than listSize draws all its
        // flags, and an empty list draws nothing.
        flags.sorted().take(listSize).map { flag ->
            when (flag) {
                FlagType.LIVE -> showLiveFlag(flagSize)

                FlagType.BREAKING_NEWS -> showBreakingNewsFlag(flagSize)

                FlagType.EXCLUSIVE -> showExclusiveFlag(flagSize)

                // An UNKNOWN flag draws nothing but reports a ClassCastException to Crashlytics on
                // every composition that reaches it.
                FlagType.UNKNOWN -> {
                    CrashlyticsLogger.logException(
                        ClassCastException("Unknown flag type")
                    )
                }
            }
            // The spacer follows every kept flag, UNKNOWN and the last one included, so the row
            // ends with a trailing x2 gap.
            Spacer(
                modifier = Modifier.width(
                    DesignSystem.spacing.x2
                )
            )
        }
    }
}

@Composable
fun showBreakingNewsFlag(flagSize: FlagSize) {
    // Breaking news pairs newsBreaking with textPrimary, whereas live and exclusive use
    // textOnPrimary. All three outline the flag with a solid borderOnDefault brush.
    val text = stringResource(R.string.broadcast_event_type_breaking)
    val colors = DesignSystem.color

    when (flagSize) {
        FlagSize.SMALL ->
            SmallFlag(
                text = text,
                backgroundColor = colors.newsBreaking,
                textColor = colors.textPrimary,
                gradient = SolidColor(colors.borderOnDefault)
            )

        FlagSize.MEDIUM ->
            MediumFlag(
                text = text,
                backgroundColor = colors.newsBreaking,
                textColor = colors.textPrimary,
                gradient = SolidColor(colors.borderOnDefault)
            )

        FlagSize.LARGE ->
            LargeFlag(
                text = text,
                backgroundColor = colors.newsBreaking,
                textColor = colors.textPrimary,
                gradient = SolidColor(colors.borderOnDefault)
            )
    }
}

@Composable
fun showExclusiveFlag(flagSize: FlagSize) {
    // Same shape as showBreakingNewsFlag, with the exclusive string and newsExclusive background.
    val text = stringResource(R.string.broadcast_event_type_exclusive)
    val colors = DesignSystem.color

    when (flagSize) {
        FlagSize.SMALL ->
            SmallFlag(
                text = text,
                backgroundColor = colors.newsExclusive,
                textColor = colors.textOnPrimary,
                gradient = SolidColor(colors.borderOnDefault)
            )

        FlagSize.MEDIUM ->
            MediumFlag(
                text = text,
                backgroundColor = colors.newsExclusive,
                textColor = colors.textOnPrimary,
                gradient = SolidColor(colors.borderOnDefault)
            )

        FlagSize.LARGE ->
            LargeFlag(
                text = text,
                backgroundColor = colors.newsExclusive,
                textColor = colors.textOnPrimary,
                gradient = SolidColor(colors.borderOnDefault)
            )
    }
}

@Composable
fun showLiveFlag(flagSize: FlagSize) {
    // Same shape as showBreakingNewsFlag, with the live string and newsLive background.
    val text = stringResource(R.string.broadcast_event_type_live)
    val colors = DesignSystem.color

    when (flagSize) {
        FlagSize.SMALL ->
            SmallFlag(
                text = text,
                backgroundColor = colors.newsLive,
                textColor = colors.textOnPrimary,
                gradient = SolidColor(colors.borderOnDefault)
            )

        FlagSize.MEDIUM ->
            MediumFlag(
                text = text,
                backgroundColor = colors.newsLive,
                textColor = colors.textOnPrimary,
                gradient = SolidColor(colors.borderOnDefault)
            )

        FlagSize.LARGE ->
            LargeFlag(
                text = text,
                backgroundColor = colors.newsLive,
                textColor = colors.textOnPrimary,
                gradient = SolidColor(colors.borderOnDefault)
            )
    }
}

fun List<FlagType>.toSmallFlags(): (@Composable () -> Unit)? {
    // Returns null for an empty list so a caller with an optional slot can leave it out. Otherwise
    // the returned lambda captures this list and renders it through SmallFlags.
    if (this.isEmpty().not()) {
        return { SmallFlags(this@toSmallFlags) }
    }
    return null
}
