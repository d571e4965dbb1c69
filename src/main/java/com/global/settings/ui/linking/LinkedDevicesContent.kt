/*
 * Draws the linked-devices settings screen in Compose from a LinkingState and sends user actions
 * back up as LinkingIntent values through the onEvent callback. LinkedDevicesContent keeps one top
 * app bar and picks a body for it: the loading view, ErrorContent with a retry, the fixed
 * OldLinkedDevicesPage built from string resources, or LinkedDevicesPageView built from the loaded
 * LinkedDevicesPage. Both page variants use the same layout: an icon row with a label and a status
 * pushed to the end, then the Divider, then padded body text. None of these composables keep state
 * of their own, so each recomposition redraws from the state passed in.
 */
package com.global.settings.ui.linking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.error_block.ui.ErrorView
import com.global.feature_awareness.domain.model.Body
import com.global.player.R
import com.global.settings.domain.Description
import com.global.settings.domain.Header
import com.global.settings.domain.LinkedDevicesPage
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.view.LoadingView

@Composable
fun LinkedDevicesContent(
    state: LinkingState,
    onEvent: (LinkingIntent) -> Unit
) {
    // Falls back to the default title until the page has been loaded
    val title = state.linkedDevicesPage?.title ?: stringResource(R.string.alexa_account_link_text)
    // The back arrow always emits LinkingIntent.Back, whatever body is showing, including the
    // loading and error bodies.
    DrawTopAppBar(
        title = TopAppBarTitle.Text(title),
        onBackClick = { onEvent(LinkingIntent.Back) }
    ) {
        // Loading beats an error, an error beats the pages, and the old fixed page is shown while the
        // incentive flag is off. All replace the body under the same app bar, so the bar stays usable.
        when {
            state.isLoading -> LoadingContent()
            state.error != null -> ErrorContent(message = state.error, onEvent = onEvent)
            // This page ignores linkedDevicesPage entirely, so a page that has loaded is still
            // hidden while the flag is off.
            !state.isIncentiveFlagOn -> OldLinkedDevicesPage()
            state.linkedDevicesPage != null -> LinkedDevicesPageView(state.linkedDevicesPage)
        }
    }
}

@Composable
fun Divider() {
    // Both page variants use this divider between the icon row and the description text.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.space_2x)),
        color = DesignSystem.color.borderPrimary
    )
}

@Composable
fun LinkedDevicesPageView(page: LinkedDevicesPage) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        // The header row and divider share one lazy item, so they always scroll in and out
        // together.
        item {
            LinkableHeaderView(page.header)
            Divider()
        }
        // The description, which holds the unlink instructions, sits under the divider as on the
        // old page; a missing one or a missing text shows nothing.
        page.description?.text?.let { description -> item { BodyText(description) } }
        // An empty body list leaves only the header, divider and description on screen.
        items(page.body) { item ->
            BodyText(item.description)
        }
    }
}

/**
 * Every string here comes from resources, so this page looks the same whatever the loaded state
 * holds.
 */
@Composable
fun OldLinkedDevicesPage() {
    Column(modifier = Modifier.fillMaxSize()) {
        DeviceRow()
        Divider()
        Text(
            modifier = Modifier.padding(dimensionResource(R.dimen.space_2x)),
            text = stringResource(R.string.alexa_account_unlink_description),
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTextMRegular,
        )
    }
}

/**
 * Uses the same padding, colour and regular style as the old page's description, so loaded text
 * matches the fixed layout.
 */
@Composable
fun BodyText(text: String) {
    Text(
        modifier = Modifier.padding(dimensionResource(R.dimen.space_2x)),
        text = text,
        color = DesignSystem.color.textPrimary,
        style = DesignSystem.font.systemTextMRegular,
    )
}

/**
 * This is the fixed-text twin of LinkableHeaderView, with the label and status read from string
 * resources instead of a Header.
 */
@Composable
fun DeviceRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.space_2x)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text beside it.
        Icon(
            painter = painterResource(R.drawable.ic_account_linking),
            tint = DesignSystem.color.textPrimary,
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.space_2x)))
        Text(
            text = stringResource(R.string.alexa_account_linked_text),
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTextMRegular,
        )
        // The weighted spacer takes all leftover width, which pushes the status text to the row's
        // end edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.alexa_account_link_status_linked),
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTextMBold,
        )
    }
}

/**
 * A null message shows an empty message line. Retry only emits LinkingIntent.Retry, and clearing
 * the error is left to whoever handles that intent.
 */
@Composable
fun ErrorContent(message: String?, onEvent: (LinkingIntent) -> Unit) {
    ErrorView(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = dimensionResource(R.dimen.space_2x),
                end = dimensionResource(R.dimen.space_2x),
                bottom = dimensionResource(R.dimen.space_2x),
                top = dimensionResource(R.dimen.space_3x)
            )
            .navigationBarsPadding(),
        title = stringResource(R.string.something_went_wrong),
        message = message.orEmpty(),
        retryText = stringResource(R.string.retry),
        onRetry = { onEvent(LinkingIntent.Retry) }
    )
}

@Composable
fun LoadingContent() {
    // The top padding pushes the loading view down from the app bar instead of letting it fill
    // from the top.
    LoadingView(
        Modifier
            .fillMaxSize()
            .padding(top = dimensionResource(R.dimen.space_11x))
    )
}

@Preview
@Composable
fun LinkedDevicesLoadingPreview() {
    DesignSystemTheme {
        LoadingContent()
    }
}

@Preview
@Composable
fun LinkedDevicesErrorPreview() {
    DesignSystemTheme {
        ErrorContent(message = "Error message", onEvent = {})
    }
}

/**
 * The title and status come straight from the loaded Header, so an empty status leaves the end of
 * the row blank.
 */
@Composable
fun LinkableHeaderView(header: Header){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.space_2x)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_account_linking),
            tint = DesignSystem.color.textPrimary,
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.space_2x)))
        Text(
            text = header.title,
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTextMRegular,
        )
        // As in DeviceRow, the weighted spacer keeps the status aligned to the end however long
        // the title is.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = header.status,
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTextMBold,
        )
    }

}

@Preview
@Composable
fun LinkedDevicesContentPreview() {
    // The sample page has a header, a description and two body entries, so the preview shows every
    // section that LinkedDevicesPageView can draw.
    val linkedDevicesPage = LinkedDevicesPage(
    "Link with Alexa",
    Header("Alexa","Linked"),
    Description("To unlink your account, go to amazon."),
    listOf(Body("Enjoy crystal-clear sound quality with HD Radio","“Alexa, ask Example Player to turn on HD Radio”"), Body("Music for every mood with Live Playlists","“Alexa, ask Example Player to play Gold Greats playlist”")))

// Like the other previews, this wraps the view in DesignSystemTheme before rendering the sample
// page.
DesignSystemTheme {
    LinkedDevicesPageView(page = linkedDevicesPage)
}
}
