/*
 * Renders the account-linking screen from a LinkingState. LinkAlexaContent shows one of three
 * views: loading, error or success. LinkAlexaContentWithTopBar puts that content inside a
 * CollapsableTopAppBar. User actions go back up only as LinkingIntent values through the shared
 * dispatch lambda. The list scroll state is created in the top-bar wrapper and passed down to the
 * success list, so scrolling that list decides whether the bar shows close instead of back. The
 * three preview functions pass fixed states to the same LinkAlexaContent entry point.
 */
package com.global.settings.ui.linking

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.error_block.ui.ErrorView
import com.global.feature_awareness.domain.model.Body
import com.global.feature_awareness.domain.model.Button
import com.global.feature_awareness.domain.model.FeatureAwarenessPage
import com.global.feature_awareness.domain.model.Header
import com.global.feature_awareness.domain.model.StickyDialog
import com.global.player.R
import com.global.ui_components.view.CollapsableTopAppBar
import com.global.ui_components.view.ExpandedTopBar
import com.global.ui_components.view.LoadingView

/**
 * Error variant: the data-less header stays on top, so the screen keeps its top area while
 * failing. A null message becomes an empty string, and retry only dispatches
 * LinkingIntent.RetryIncentive.
 */
@Composable
fun IncentiveErrorView(message: String?, dispatch: (LinkingIntent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IncentiveHeaderView()
        // Only the top corners are rounded, so the card runs flush into the bottom edge.
        // navigationBarsPadding is applied after the inner padding, so the retry content also
        // clears the system navigation bar inside the same coloured background.
        ErrorView(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    DesignSystem.color.surfacePrimaryDefault,
                    RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.card_corner_radius_2x),
                        topEnd = dimensionResource(R.dimen.card_corner_radius_2x)
                    )
                )
                .padding(
                    start = dimensionResource(R.dimen.space_2x),
                    top = dimensionResource(R.dimen.space_3x),
                    end = dimensionResource(R.dimen.space_2x),
                    bottom = dimensionResource(R.dimen.space_2x)
                )
                .navigationBarsPadding(),
            title = stringResource(R.string.something_went_wrong),
            message = message.orEmpty(),
            retryText = stringResource(R.string.retry),
            onRetry = { dispatch(LinkingIntent.RetryIncentive) }
        )
    }
}

/**
 * Loading variant: the header is drawn with no page data, and a spinner sits beneath it in the
 * primary interactive colour.
 */
@Composable
fun IncentiveLoadingView() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IncentiveHeaderView()
        // The fixed 80dp top padding pushes the spinner clear of the header, so the two never
        // overlap.
        LoadingView(
            modifier = Modifier
                .fillMaxWidth()
                .background(DesignSystem.color.backgroundPrimaryDefault)
                .padding(top = 80.dp),
            color = DesignSystem.color.interactivePrimaryDefault
        )
    }
}

/**
 * Success variant: a scrolling list holds the header and body cards, and the footer sits below
 * that list. The data is nullable here, although LinkAlexaContent only calls this with non-null
 * data.
 */
@Composable
fun IncentiveSuccessView(
    data: FeatureAwarenessPage?,
    listState: LazyListState,
    dispatch: (LinkingIntent) -> Unit
) {
    Column(
        modifier = Modifier
            .background(DesignSystem.color.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f, fill = false) caps the list at the height left after the footer, but lets it
        // shrink to its content when short. A short page puts the footer right under the cards,
        // and a long page scrolls while the footer stays visible.
        LazyColumn(
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(horizontal = dimensionResource(R.dimen.space_2x)),
            state = listState,
            contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.space_2x)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.space_4x), Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // The page's header heads the list, in the expanded top bar; a null page gives the
            // header's logo row alone and no body items. The footer below is still composed, with
            // a null button and null dialogs.
            item { ExpandedTopBar { IncentiveHeaderView(data?.header) } }
            // Each body entry is drawn as a card with a 2dp rounded border. An empty body list
            // leaves only the header item, at index 0.
            items(data?.body.orEmpty()) { body: Body ->
                IncentiveBodyView(
                    Modifier.border(
                        width = 2.dp,
                        color = DesignSystem.color.borderPrimary,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius_2x))
                    ),
                    body
                )
            }
        }

        // The footer is composed outside the LazyColumn, so it never scrolls away with the list.
        // Its intents reach the caller through the same dispatch.
        IncentiveFooterView(
            button = data?.button,
            dialog = data?.stickyDialog,
            onIntent = dispatch
        )
    }
}

@Composable
fun LinkAlexaContent(
    state: LinkingState,
    listState: LazyListState,
    dispatch: (LinkingIntent) -> Unit
) {
    Column(
        modifier = Modifier
            .background(DesignSystem.color.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Branch order decides which state wins. With isLoading true and a non-null error, only
        // the loading view shows. The error view shows only when loading is false, and data is
        // shown only when there is no error either.
        when {
            state.isLoading -> {
                IncentiveLoadingView()
            }
            state.error != null -> {
                IncentiveErrorView(message = state.error, dispatch = dispatch)
            }
            // If no branch matches (not loading, no error, null data), the Column draws nothing
            // but its primary-coloured background.
            state.incentiveData != null -> {
                IncentiveSuccessView(
                    data = state.incentiveData,
                    listState = listState,
                    dispatch = dispatch
                )
            }
        }
    }
}

/**
 * Preview of the loading branch: isLoading is true, so the error and data fields play no part.
 */
@Composable
@DesignSystemScreenPreview
fun LinkAlexaLoadingPreview() {
    DesignSystemTheme {
        LinkAlexaContent(
            state = LinkingState(
                isLoading = true,
                incentiveData = null,
                error = null
            ),
            listState = rememberLazyListState(),
            dispatch = {}
        )
    }
}

/**
 * Preview of the error branch: loading is false and the error text is non-null, so the retry view
 * shows with that message.
 */
@Composable
@DesignSystemScreenPreview
fun LinkAlexaErrorPreview() {
    DesignSystemTheme {
        LinkAlexaContent(
            state = LinkingState(
                isLoading = false,
                incentiveData = null,
                error = "We encountered an issue loading the content. Please try again."
            ),
            listState = rememberLazyListState(),
            dispatch = {}
        )
    }
}

/**
 * Preview of the success branch with a full page: a header, two body cards, a sticky dialog
 * containing inline anchor markup, and a button with an empty action list.
 */
@Composable
@DesignSystemScreenPreview
fun LinkAlexaContentPreview() {
    val data = FeatureAwarenessPage(
        header = Header(
            message = "Connect Alexa to your Tunewave account to unlock its full potential.",
            description = "A quick one-time setup to enjoy the full potential of Tunewave on Alexa."
        ),
        body = listOf(
            Body(
                title = "Enjoy crystal-clear sound quality with HD Radio",
                description = "“Alexa, ask Tunewave to turn on HD Radio”"
            ),
            Body(
                title = "Music for every mood with Live Playlists",
                description = "“Alexa, ask Tunewave to play Gold Greats playlist”"
            )
        ),
        stickyDialog = StickyDialog(
            text = ("When you link your accounts, a unique ID will be shared with Alexa. " +
                "For more information about how we process your data, please see our " +
                "<a href=\"www.radio-app.example\">privacy notice</a> and " +
                "<a href=\"www.amazon.com\">Alexa’s privacy notice</a>."),
            link = "bottom"
        ),
        button = Button(
            title = "Link now",
            action = emptyList()
        )
    )
    DesignSystemTheme {
        LinkAlexaContent(
            state = LinkingState(
                isLoading = false,
                incentiveData = data,
                error = null
            ),
            listState = rememberLazyListState(),
            dispatch = {}
        )
    }
}

@Composable
fun LinkAlexaContentWithTopBar(state: LinkingState, dispatch: (LinkingIntent) -> Unit) {
    // The scroll state is remembered here, so it survives recomposition, and it is shared down to
    // the success list, whose scrolling this composable observes.
    val listState = rememberLazyListState()
    // derivedStateOf makes this recompose only when the boolean flips, not on every scroll pixel.
    // The value turns true once index 0, the header item, has fully scrolled off. For example,
    // firstVisibleItemIndex 0 gives false, and 1 gives true.
    val shouldExpand by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // The close-or-back choice follows shouldExpand, and tapping close dispatches
    // LinkingIntent.Close.
    CollapsableTopAppBar(
        content = {
            LinkAlexaContent(
                state = state,
                listState = listState,
                dispatch = dispatch
            )
        },
        screenTitle = stringResource(R.string.alexa_account_link_text),
        showCloseInsteadOfBack = shouldExpand,
        onCloseTapped = { dispatch(LinkingIntent.Close) }
    )
}
