/*
 * Builds a Compose debug screen for stored DRM tokens: it shows them as tappable cards next to a
 * panel of controls. DrmTokenManagementScreen adds a top app bar,
 * DrmTokenManagementContentNoAppBar collects the Orbit view model's state, and
 * TokenManagementContent picks a layout by window width. Both layouts combine StateContent, which
 * shows the token list or a loader, with TokenList, which holds the controls. The UI only reads
 * State; every change goes out as an Intent through onIntent, and the view model's next state
 * recomposes the screen.
 */
package com.global.drm.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.global.design_system.button.DesignSystemSwitch
import com.global.design_system.button.PrimaryButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemAutomotiveScreenPreview
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthCompact
import com.global.design_system.theme.isWidthExpanded
import com.global.design_system.theme.widthFill
import com.global.drm.data.DrmToken
import com.global.drm.data.DrmTokenDecoded
import com.global.drm.ui.DrmTokenManagementViewModel
import com.global.drm.ui.DrmTokenManagementViewModel.Intent
import com.global.drm.ui.DrmTokenManagementViewModel.State
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.progressbar.LoadingScreen
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.koin.androidx.compose.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Formats 24-hour time, then day, short month name and year. The zone is required: formatting an
 * Instant with hour or day fields throws without one. With it, an exp of 0 renders as the Unix
 * epoch in the device's local time.
 */
private val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm - dd MMM yyyy")
    .withZone(ZoneId.systemDefault())

/**
 * The `by` delegate reads the collected state, so each new state the view model emits recomposes
 * the content. model::handleIntent becomes the single onIntent sink for every control and card.
 */
@Composable
fun DrmTokenManagementContentNoAppBar(model: DrmTokenManagementViewModel = koinViewModel()) {
    val state by model.collectAsState()
    TokenManagementContent(state = state, onIntent = model::handleIntent)
}

/**
 * Renders ten TokenCards directly with a no-op remove action, bypassing the view model and both
 * layouts.
 */
@DesignSystemScreenPreview
@DesignSystemAutomotiveScreenPreview
@Composable
fun DrmTokenManagementContentPreview() {
    // Even indices get a nonzero exp and odd indices get 0, so the preview shows both a real
    // timestamp and the epoch.
    val tokens = (0..9).map {
        DrmToken(
            token = "jwt",
            decoded = DrmTokenDecoded(
                exp = if (it % 2 == 0) 1234567890L else 0L,
                content = listOf("**")
            )
        )
    }
    DesignSystemTheme {
        Column {
            tokens.forEach {
                TokenCard(it) {}
            }
        }
    }
}

/**
 * The same model instance is passed to the content, so the app bar wrapper and the content share
 * one view model.
 */
@Composable
fun DrmTokenManagementScreen(model: DrmTokenManagementViewModel = koinViewModel(), onBack: () -> Unit) {
    DrawTopAppBar(
        title = TopAppBarTitle.Text(stringResource(R.string.drm_debug_menu_title)),
        onBackClick = onBack,
    ) {
        DrmTokenManagementContentNoAppBar(model)
    }
}

/**
 * Resolves the string resource id here, so callers pass R.string ids instead of text.
 */
@Composable
fun PrimaryActionButton(modifier: Modifier, textRes: Int, onClick: () -> Unit) {
    PrimaryButton(
        text = stringResource(id = textRes),
        modifier = modifier,
        onClick = onClick
    )
}


/**
 * Centres a LazyColumn inside a Box; the content lambda runs in LazyItemScope because it becomes a
 * single lazy item.
 */
@Composable
private fun ContentBox(
    modifier: Modifier,
    content: @Composable LazyItemScope.() -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // All controls go into one lazy item, so they are composed together.
            item(content = content)
        }
    }
}

@Composable
private fun TokenList(
    modifier: Modifier,
    itemModifier: Modifier,
    spacerModifier: Modifier,
    state: State,
    onIntent: (Intent) -> Unit
) {
    // The screen's controls (the tokens themselves are listed by StateContent): the forced fetch
    // failure switch, clearing the store and injecting test tokens. They show once the state has
    // loaded; while loading, the panel collapses to its padding.
    ContentBox(modifier = modifier) {
        (state as? State.Content)?.let { content ->
            ForceFetchFailureSwitch(itemModifier, content.forceFetchFailure) { onIntent(Intent.OnForceFetchFailureChange(it)) }
            // Separates the switch from the action buttons; each layout sizes the gap through
            // spacerModifier.
            Spacer(spacerModifier)
            PrimaryActionButton(itemModifier, R.string.drm_debug_menu_button_clear) { onIntent(Intent.ClearStore) }
            PrimaryActionButton(itemModifier, R.string.drm_debug_menu_button_inject_expired_wildcard_token) { onIntent(Intent.InjectExpiredWildcardToken) }
            PrimaryActionButton(itemModifier, R.string.drm_debug_menu_button_inject_future_wildcard_token) { onIntent(Intent.InjectFutureWildcardToken) }
        }
    }
}

/**
 * Tapping anywhere on a card calls onRemove. Because clickable comes before padding, the padded
 * area is part of the tap target. Vertical gaps between cards shrink on compact widths.
 */
@Composable
private fun TokenCard(token: DrmToken, onRemove: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = DesignSystem.layoutSpacing.h.x4,
                vertical = if (isWidthCompact()) DesignSystem.spacing.x1 else DesignSystem.spacing.x3
            ),
        shape = RoundedCornerShape(DesignSystem.cardRadius.x1),
        backgroundColor = DesignSystem.color.surfaceCardPrimaryDefault
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onRemove)
                .padding(DesignSystem.spacing.x4)
        ) {
            // The raw token string is capped at one line and cut with an ellipsis.
            SectionTitle(text = token.token, maxLines = 1)
            // exp is read as seconds since the epoch, so the preview's 1234567890 is a point in
            // time in seconds, not milliseconds.
            SectionTitle(text = dateTimeFormatter.format(Instant.ofEpochSecond(token.decoded.exp)))
            // Claims are joined with the default ", " separator, and an empty list gives an empty
            // line.
            SectionTitle(text = token.decoded.content.joinToString())
        }
    }
}

/**
 * Stacks the token list above the controls. weight(1f) gives the list all height the controls
 * panel leaves after wrapping its own content.
 */
@Composable
private fun CompactLayout(state: State, onIntent: (Intent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DesignSystem.color.backgroundSecondaryDefault)
            .padding(vertical = DesignSystem.spacing.x3)
    ) {

        StateContent(
            modifier = Modifier.weight(1f),
            state = state,
            onIntent = onIntent
        )
        // The panel has rounded top corners and bottom system bar inset padding so the buttons
        // stay clear of the navigation bar. Its items are centred and padded vertically.
        TokenList(
            modifier = Modifier
                .background(
                    DesignSystem.color.surfacePrimaryDefault,
                    RoundedCornerShape(topStart = DesignSystem.radius.x4, topEnd = DesignSystem.radius.x4)
                )
                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom))
                .padding(horizontal = DesignSystem.spacing.x4)
                .fillMaxWidth()
                .wrapContentHeight(),
            itemModifier = Modifier
                .widthFill()
                .align(Alignment.CenterHorizontally)
                .padding(vertical = DesignSystem.spacing.x1),
            spacerModifier = Modifier
                .widthFill()
                .align(Alignment.CenterHorizontally)
                .padding(vertical = DesignSystem.spacing.x1),
            state = state,
            onIntent = onIntent
        )
    }
}

/**
 * Places the controls on the left and the tokens on the right. The 0.4 and 0.6 weights split the
 * width that remains after the spacedBy gap, so the list gets one and a half times the panel's
 * width.
 */
@Composable
private fun ExpandedLayout(state: State, onIntent: (Intent) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(DesignSystem.color.backgroundSecondaryDefault)
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom)),
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.layoutSpacing.v.x4)
    ) {
        // fillMaxHeight lets the panel's centred column sit in the middle of the full height. The
        // bottom inset is applied once, on the whole row.
        TokenList(
            modifier = Modifier
                .background(DesignSystem.color.surfacePrimaryDefault)
                .padding(DesignSystem.spacing.x4)
                .weight(0.4f)
                .fillMaxHeight(),
            itemModifier = Modifier
                .fillMaxWidth()
                .padding(bottom = DesignSystem.spacing.x4),
            spacerModifier = Modifier
                .fillMaxWidth()
                .padding(vertical = DesignSystem.spacing.x2),
            state = state,
            onIntent = onIntent
        )
        StateContent(
            modifier = Modifier.weight(0.6f),
            state = state,
            onIntent = onIntent
        )
    }
}

/**
 * Only expanded widths get the side-by-side row; every other width, medium included, uses the
 * stacked layout. Children still check isWidthCompact for their own sizing.
 */
@Composable
private fun TokenManagementContent(
    state: State,
    onIntent: (Intent) -> Unit = {}
) = when {
    // This check runs on each recomposition, so a width change such as a rotation switches layouts
    // without any state change.
    isWidthExpanded() -> ExpandedLayout(state, onIntent)
    else -> CompactLayout(state, onIntent)
}

/**
 * With the default maxLines, text wraps freely and the ellipsis only takes effect when a caller
 * passes a limit.
 */
@Composable
private fun SectionTitle(text: String, maxLines: Int = Int.MAX_VALUE) =
    Text(
        text = text,
        color = DesignSystem.color.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = if (isWidthCompact()) DesignSystem.font.systemBlockTitleCompact
        else DesignSystem.font.systemBlockTitleMedium
    )

/**
 * The label's weight(1f) takes all spare width, which pushes the switch to the end of the row.
 */
@Composable
private fun ForceFetchFailureSwitch(
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4)
        ) {
            Text(
                text = stringResource(id = R.string.drm_debug_menu_force_fetch_failure),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                color = DesignSystem.color.textPrimary,
                style = if (isWidthCompact()) DesignSystem.font.systemBlockTitleCompact
                else DesignSystem.font.systemBlockTitleMedium
            )
            // The switch only reports the requested value; it shows whatever checked the state
            // provides, so it flips once the view model emits the new forceFetchFailure.
            DesignSystemSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange,
            )
        }
    }
}

/**
 * While loading, a LoadingScreen shows in place of the list. Once content arrives, the tokens are
 * listed lazily, one card each.
 */
@Composable
private fun StateContent(
    modifier: Modifier,
    state: State,
    onIntent: (Intent) -> Unit
) {
    when (state) {
        State.Loading -> LoadingScreen()
        is State.Content -> LazyColumn(modifier = modifier) {
            items(state.tokens) { token ->
                TokenCard(token) {
                    // Each card captures its own token, so a tap asks the view model to remove
                    // exactly that token; the card disappears once the new state arrives.
                    onIntent(Intent.RemoveToken(token))
                }
            }
        }
    }
}
