/*
 * Draws the brand hub's top app bar as a Row: an optional back icon, then either a my-stations
 * button or the brand logo, then a weighted spacer that pushes the action icons to the end. Search
 * and library icons follow their flags, and settings is always drawn. A tap on the stations button
 * goes out as BrandHubIntent.ShowStationsSelectorIntent through onIntent, while back goes through
 * onNavigateBack. Colours default to solid or transparent AppBarColours depending on
 * hasBackground. The height helpers add the status-bar inset to the bar height, and a
 * scroll-behaviour helper wraps Material3's exit-until-collapsed behaviour.
 */
@file:JvmName("BrandHubTopAppBarKt")

package com.global.brandhub.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FormatListBulleted
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import com.global.ui_components.appbar.AppBarColours
import com.global.ui_components.appbar.TopAppBarBackIcon
import com.global.ui_components.appbar.TopAppBarLibraryIcon
import com.global.ui_components.appbar.TopAppBarSearchIcon
import com.global.ui_components.appbar.TopAppBarSettingsIcon
import com.global.ui_components.appbar.solidAppBarColours
import com.global.ui_components.appbar.transparentAppBarColours
import com.global.ui_components.appbar.topAppBarHeight
import org.koin.compose.koinInject

@Composable
fun BrandHubTopAppBar(
    onNavigateBack: (() -> Unit)? = null,
    showMyStationsButton: Boolean,
    showSearch: Boolean,
    showLibrary: Boolean,
    hasBackground: Boolean = false,
    colors: AppBarColours = if (hasBackground) solidAppBarColours() else transparentAppBarColours(),
    onIntent: (BrandHubIntent) -> Unit,
) {
    // Even when the caller passes colours, the background is painted only if hasBackground is
    // true; otherwise the bar stays see-through over the content.
    val topBarBackground = if (hasBackground) colors.background else Color.Transparent
    // Modifiers apply outside-in, so the background fills behind the status bar and cutout insets,
    // and only then is the fixed bar height laid out below them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(topBarBackground, RectangleShape)
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.displayCutout)
            .height(topAppBarHeight)
            .padding(end = DesignSystem.spacing.x1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onNavigateBack != null) {
            TopAppBarBackIcon(colors.navigationIcon, onNavigateBack)
        }
        if (showMyStationsButton) {
            // The button gets its own x2 start gap only when no back icon sits before it; after a
            // back icon it starts flush.
            val logoStart = if (onNavigateBack == null) DesignSystem.spacing.x2 else DesignSystem.spacing.x0
            MyStationsButton(Modifier.padding(start = logoStart), onIntent)
        } else {
            // The logo keeps its own x4 start padding whether or not a back icon precedes it.
            BrandLogo()
        }
        // Takes all leftover width, so the icons after it end up at the trailing edge.
        Spacer(Modifier.weight(1f))
        if (showSearch) {
            TopAppBarSearchIcon(colors.navigationIcon)
        }
        // Unlike search and library, settings has no flag and is drawn in every configuration.
        TopAppBarSettingsIcon(colors.navigationIcon)
        if (showLibrary) {
            TopAppBarLibraryIcon(tint = colors.navigationIcon)
        }
    }
}

/**
 * The provider defaults to the Koin instance, but callers such as previews or tests can pass their
 * own.
 */
@Composable
fun BrandLogo(brandResourcesProvider: BrandResourcesProvider = koinInject()) {
    // The app name serves as the logo's content description.
    Image(
        painter = painterResource(brandResourcesProvider.appBrandLogo),
        contentDescription = brandResourcesProvider.appName,
        modifier = Modifier.padding(start = DesignSystem.spacing.x4),
    )
}

/**
 * Sums the two heights; for example, a 24.dp status-bar inset with a 56.dp bar would give 80.dp.
 */
@Composable
internal fun fullTopBarHeight(): Dp = statusBarHeight() + topAppBarHeight

/**
 * Reads only the top edge of the status-bar insets.
 */
@Composable
internal fun statusBarHeight(): Dp = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

/** The hub's app bar collapses as the page scrolls up and comes back only at the top. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun collapsingTopAppBarScrollBehavior(state: TopAppBarState): TopAppBarScrollBehavior =
    TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state)

/**
 * The caller's modifier comes first, so padding passed in sits outside the fixed height and the
 * clickable area.
 */
@Composable
internal fun MyStationsButton(
    modifier: Modifier,
    onIntent: (BrandHubIntent) -> Unit,
) {
    // Clip comes after the vertical padding and before clickable, so the ripple and touch area are
    // the rounded inner region, not the full 50.dp.
    Row(
        modifier = modifier
            .height(50.dp)
            .padding(vertical = DesignSystem.spacing.x2)
            .clip(RoundedCornerShape(DesignSystem.radius.x2))
            .clickable { onIntent(BrandHubIntent.ShowStationsSelectorIntent) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The "my_stations" test tag lets UI tests find the button through its icon.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.FormatListBulleted,
            contentDescription = stringResource(R.string.my_stations),
            modifier = Modifier
                .padding(horizontal = DesignSystem.spacing.x2)
                .size(24.dp)
                .testTag("my_stations"),
            tint = DesignSystem.color.textOnPrimary,
        )
        // Kept to one ellipsized line so a long label can't push the action icons off the bar.
        Text(
            text = stringResource(R.string.my_stations),
            modifier = Modifier.padding(end = DesignSystem.spacing.x2),
            color = DesignSystem.color.textOnPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DesignSystem.font.systemTextLBold,
        )
    }
}
