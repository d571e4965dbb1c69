/*
 * Draws the collapsed playbar: a strip with album art, title and subtitle, back-to-live and skip
 * buttons, a spinner or play/pause control, and a progress line. CollapsedPlaybarContent collects
 * the view model's UI state and passes each field to CollapsedPlaybarLayout as a lambda, so the
 * value is read inside the child composable that uses it. Taps go back to the view model as
 * PlaybarIntent values through onIntent. The view model's side effects become snackbars, a launch
 * of the expanded player, the sign-in flow or the My Radio welcome dialog. Art, title and subtitle
 * each keep the last shown value, take a new one 500 ms after it changes, then crossfade over 400
 * ms.
 */
package com.global.collapsed.impl.ui.view

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarViewModel
import com.global.collapsed.impl.ui.presenter.PlaybarIntent
import com.global.collapsed.impl.ui.presenter.PlaybarSideEffect
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.behaviors.SupportedSignInBehaviour
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthExpanded
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamStatus
import com.global.myradio.views.MyRadioComplianceDialog
import com.global.player.R
import com.global.playbar.PlaybarIntentResolver
import com.global.playbar.expanded.ExpandedPlaybarActivity
import com.global.playbar.data.ui.CollapsedPlaybarState
import com.global.ui_components.compose.CustomSnackbarHost
import com.global.ui_components.compose.CustomSnackbarHostState
import com.global.ui_components.utils.collectWithLifecycle
import com.global.ui_components.utils.thenAddIf
import com.global.ui_components.utils.thenIfNotNull
import com.global.ui_components.view.MultipleLinearProgressIndicator
import com.global.ui_components.view.PlayPauseButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Entry point for the playbar; the view model and the intent resolver are taken from Koin unless a
 * caller passes them in.
 */
@Composable
internal fun CollapsedPlaybarContent(
    customTestFlag: Boolean,
    viewModel: CollapsedPlaybarViewModel = koinViewModel(),
    playbarIntentResolver: PlaybarIntentResolver = koinInject(),
) {

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holds the State object rather than its value, and the lambdas below read uiState.value
    // later, so a field change recomposes only the parts that read that field.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so the same host state survives recomposition; both the side-effect handler and
    // CustomSnackbarHost below use this one instance.
    val snackbarHostState = remember { CustomSnackbarHostState() }
    // Null when the host is not a FragmentActivity, and then neither dialog path shows anything.
    val activity = context as? FragmentActivity
    // The expanded player closed by a skip on live without My Radio's consent names the brand whose welcome shows.
    val expandedPlayer = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        activity?.let { showWelcomeToMyRadioDialog(it, result.data?.getSerializableExtra(ExpandedPlaybarActivity.SHOW_CONSENT) as? BrandData) }
    }

    // A sign-in result is answered by sending OnSkipClicked again, so the skip is retried once the
    // user has signed in.
    viewModel.sideEffects.collectWithLifecycle {
        when (it) {
            is PlaybarSideEffect.OnUserSignedIn -> viewModel.sendIntent(PlaybarIntent.OnSkipClicked)
            is PlaybarSideEffect.OpenExpandedPlayBar -> expandedPlayer.launch(
                playbarIntentResolver.fromStreamIdentifier(
                    it.streamIdentifier
                )
            )

            is PlaybarSideEffect.ShowMessage -> scope.launch {
                // Plain messages are shown from the remembered scope; error messages further down
                // pass true as the last argument where this passes false.
                snackbarHostState.showSnackbar(
                    it.title,
                    it.subtitle,
                    false
                )
            }

            is PlaybarSideEffect.ShowErrorMessage -> snackbarHostState.showSnackbar(
                it.title,
                it.subtitle,
                true
            )

            is PlaybarSideEffect.ShowWelcomeToMyRadioDialog -> {
                // Without a FragmentActivity host the welcome dialog is skipped without error.
                if (activity != null) {
                    showWelcomeToMyRadioDialog(activity, it.brandData)
                }
            }

            is PlaybarSideEffect.OpenSignIn -> showSignInFlow(context, it.originScreen, it.runOnSuccess)
        }
    }

    // Nothing is drawn while isVisible is false, including the snackbar host, so no messages show
    // in that state.
    if (uiState.value.isVisible) {
        CustomSnackbarHost(
            modifier = Modifier,
            state = snackbarHostState,
            false
        ) {
            CollapsedPlaybarLayout(
                modifier = Modifier.thenAddIf(customTestFlag) {
                    // Navigation bar inset padding is added only when customTestFlag is true;
                    // otherwise the modifier is left unchanged.
                    Modifier.windowInsetsPadding(WindowInsets.navigationBars)
                },
                imageUrl = { uiState.value.iconUrl.orEmpty() },
                defaultImageResId = { uiState.value.artworkPlaceholderRes },
                backgroundImage = { uiState.value.heroBackground },
                title = { uiState.value.title },
                subtitle = { uiState.value.subtitle },
                userReadableTime = { uiState.value.userReadableTime },
                showJumpToLiveButton = { uiState.value.isBackToLiveVisible },
                showSkipButton = { uiState.value.isSkipToNextVisible },
                isLoading = { isBuffering(uiState.value) },
                isLive = { uiState.value.isLive },
                playbackButtonState = { uiState.value.playbackButtonState },
                progress = { uiState.value.userProgressPosition },
                secondaryProgress = { uiState.value.liveProgressPosition },
                onIntent = viewModel::sendIntent,
                customTestFlag = customTestFlag,
            )
        }
    }
}

/**
 * Design-system preview with fixed values; isLoading is false here, so the play button shows even
 * though the state is UNKNOWN.
 */
@DesignSystemComponentPreview
@Composable
fun PlaybarPreview() {
    DesignSystemTheme {
        CollapsedPlaybarLayout(
            modifier = Modifier,
            imageUrl = { "" },
            defaultImageResId = { R.drawable.ic_playbar_next_live },
            backgroundImage = { null },
            title = { "Title" },
            subtitle = { "Subtitle" },
            userReadableTime = { "Live \u2022 12:00" },
            showJumpToLiveButton = { true },
            showSkipButton = { true },
            isLoading = { false },
            isLive = { true },
            playbackButtonState = { StreamStatus.State.UNKNOWN },
            progress = { 0.5f },
            secondaryProgress = { 0.7f },
            onIntent = {},
            customTestFlag = false,
        )
    }
}

/**
 * Shows the album art from a URL over an optional background resource, falling back to a
 * placeholder drawable.
 */
@Composable
fun DrawAlbumIcon(
    iconImage: () -> String,
    placeholder: () -> Int,
    background: () -> Int?,
    customTestFlag: Boolean,
    startPadding: Dp,
    endPadding: Dp,
) {
    // With customTestFlag the box is 57 by 32 dp and the placeholder is a fixed resource id;
    // otherwise it is 32 by 32 dp and the placeholder comes from the caller.
    val width = if (customTestFlag) 57.dp else 32.dp
    val iconSize = DpSize(width, 32.dp)
    val placeholderImage = if (customTestFlag) 2131232199 else placeholder()
    val backgroundImage = background()
    val image = iconImage()

    // Each value starts at its first input, so the first composition shows the art at once; later
    // inputs reach these only through the delayed effect below.
    var newImage by remember { mutableStateOf(image) }
    var newPlaceholder by remember { mutableIntStateOf(placeholderImage) }
    var newBackgroundImage by remember { mutableStateOf(backgroundImage) }

    // New values are shown 500 ms after they change.
    LaunchedEffect(image, placeholderImage, backgroundImage) {
        // A change to any key cancels the pending delay and starts it again. For example, if the
        // image goes from A to B at 0 ms and to C at 300 ms, B is never shown and C appears at 800
        // ms.
        delay(500)
        newImage = image
        newPlaceholder = placeholderImage
        newBackgroundImage = backgroundImage
    }

    // The three values are keyed as one Triple, so a change in any of them fades the whole box.
    Crossfade(
        targetState = Triple(newImage, newPlaceholder, newBackgroundImage),
        animationSpec = tween(400),
        label = "album_icon",
    ) { (shownImage, shownPlaceholder, shownBackground) ->
        Box(
            modifier = Modifier
                .padding(start = startPadding, end = endPadding)
                .size(iconSize)
                .thenIfNotNull(shownBackground) { Modifier.paint(painterResource(it)) },
            contentAlignment = Alignment.Center,
        ) {
            // The same drawable serves as placeholder while loading and as the image when loading
            // fails.
            AsyncImage(
                model = shownImage,
                contentDescription = null,
                placeholder = painterResource(shownPlaceholder),
                error = painterResource(shownPlaceholder),
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Runs only when the context implements SupportedSignInBehaviour. Otherwise nothing happens and
 * runOnSuccess is never called.
 */
private fun showSignInFlow(context: Context, originScreen: SignInGateOrigin, runOnSuccess: Runnable) {
    if (context is SupportedSignInBehaviour) {
        context.signInBehavior.signIn(context as Activity, originScreen, runOnSuccess::run)
    }
}

/**
 * A null brand shows no dialog. Both the side effect and the expanded-player result come through
 * here.
 */
private fun showWelcomeToMyRadioDialog(activity: FragmentActivity, brandData: BrandData?) {
    brandData?.let {
        MyRadioComplianceDialog.show(
            activity,
            it
        )
    }
}

/**
 * A visible control is a 32 dp icon button with x3 padding. When isVisible returns false nothing
 * is drawn and the row gives the space to the text column.
 */
@Composable
fun DrawControlButton(
    isVisible: () -> Boolean,
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
) {
    if (isVisible()) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .padding(DesignSystem.spacing.x3)
                .size(32.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onClick,
                ),
        ) {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
            )
        }
    }
}

@Composable
fun DrawDivider() {
    // One-stroke line across the full width at the top of the playbar.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .background(DesignSystem.color.borderPrimary),
        thickness = DesignSystem.stroke.x1,
    )
}

@Composable
fun DrawLoadingIndicator(isLoading: () -> Boolean) {
    // A 24 dp spinner with 12 dp side padding. The layout hides the play button whenever this
    // shows, so one takes the other's place.
    if (isLoading()) {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .size(24.dp),
            color = DesignSystem.color.primary,
            strokeWidth = 3.dp,
        )
    }
}

/**
 * Wraps the PlayPauseButton Android view. The factory builds it once; update runs after each
 * recomposition that reads new values.
 */
@Composable
fun DrawPlaybackButton(
    isVisible: () -> Boolean,
    streamState: () -> StreamStatus.State,
    onClick: (StreamStatus.State) -> Unit,
) {
    if (isVisible()) {
        // Read at composition, so a click sends the state captured at the last recomposition.
        val state = streamState()
        // Converted to an ARGB int because the view takes an int colour, not a Compose Color.
        val buttonColor = DesignSystem.color.interactivePrimaryDefault.toArgb()
        AndroidView(
            factory = { context -> PlayPauseButton(context) },
            modifier = Modifier
                .padding(DesignSystem.spacing.x3)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                ) { onClick(state) }
                .size(24.dp),
            update = { view ->
                view.setColor(buttonColor)
                // state is what a click asks for (PLAYING while stopped): a play sign then, a pause sign otherwise.
                view.setState(if (state == StreamStatus.State.PLAYING) StreamStatus.State.PAUSED else StreamStatus.State.PLAYING)
            },
        )
    }
}

/**
 * Lays out the playbar and sends each tap as a PlaybarIntent. A tap anywhere outside the controls
 * sends OnPlaybarClicked.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CollapsedPlaybarLayout(
    modifier: Modifier,
    imageUrl: () -> String,
    defaultImageResId: () -> Int,
    backgroundImage: () -> Int?,
    title: () -> String,
    subtitle: () -> String,
    userReadableTime: () -> String,
    showJumpToLiveButton: () -> Boolean,
    showSkipButton: () -> Boolean,
    isLoading: () -> Boolean,
    isLive: () -> Boolean,
    playbackButtonState: () -> StreamStatus.State,
    progress: () -> Float,
    secondaryProgress: () -> Float,
    onIntent: (PlaybarIntent) -> Unit,
    customTestFlag: Boolean,
) {
    // Expanded-width windows get a 64 dp bar; others get 52 dp.
    val playbarHeight = if (isWidthExpanded()) 64.dp else 52.dp
    // The collapsed_playbar test tag is exposed as a resource id through testTagsAsResourceId.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(playbarHeight)
            .background(DesignSystem.color.backgroundPrimaryDefault)
            .semantics { testTagsAsResourceId = true }
            .testTag("collapsed_playbar")
            .clickable(onClickLabel = stringResource(R.string.playbar_accessibility_playbar_description)) {
                onIntent(PlaybarIntent.OnPlaybarClicked)
            },
        verticalArrangement = Arrangement.Bottom,
    ) {
        // Divider on top, the weighted middle fills the height left over, and the progress line
        // sits at the bottom.
        DrawDivider()
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DrawAlbumIcon(
                    imageUrl,
                    defaultImageResId,
                    backgroundImage,
                    customTestFlag,
                    DesignSystem.spacing.x4,
                    DesignSystem.spacing.x2,
                )
                // Weight 1f lets the text take the width left between the icon and the buttons, so
                // long text is ellipsised instead of pushing the buttons out.
                Column(modifier = Modifier.weight(1f)) {
                    DrawTitle(title, subtitle, DesignSystem.spacing.x2)
                    DrawSubtitleRow(
                        userReadableTime,
                        isLive,
                        customTestFlag,
                        Modifier
                            .fillMaxWidth()
                            .padding(end = DesignSystem.spacing.x2),
                    )
                }
                // Left to right after the text: back to live, skip, then the spinner or the play
                // button.
                DrawControlButton(
                    showJumpToLiveButton,
                    ImageVector.vectorResource(R.drawable.ic_playbar_next_live),
                    stringResource(R.string.playbar_accessibility_playbar_return_to_live_action_info),
                ) { onIntent(PlaybarIntent.OnBackToLiveClicked) }
                DrawControlButton(
                    showSkipButton,
                    Icons.Filled.SkipNext,
                    stringResource(R.string.playbar_accessibility_playbar_skip_action_info),
                ) { onIntent(PlaybarIntent.OnSkipClicked) }
                DrawLoadingIndicator(isLoading)
                // Given the inverse of isLoading, so the spinner and the play button are never
                // shown at the same time.
                DrawPlaybackButton(
                    { !isLoading() },
                    playbackButtonState,
                ) { state -> onIntent(PlaybarIntent.OnPlaybackClicked(state)) }
            }
        }
        DrawProgressIndicator(progress, secondaryProgress)
    }
}

@Composable
fun DrawProgressIndicator(progress: () -> Float, secondaryProgress: () -> Float) {
    // Two bars 2 dp high: progress is the user's position and secondaryProgress the live position,
    // as passed in by CollapsedPlaybarContent.
    MultipleLinearProgressIndicator(
        Modifier.fillMaxWidth(),
        progress,
        secondaryProgress,
        2.dp,
    )
}

@Composable
fun DrawSubtitleRow(
    text: () -> String,
    isLive: () -> Boolean,
    customTestFlag: Boolean,
    modifier: Modifier,
) {
    // Text and live flag are delayed as one Pair, so a change in either restarts the 500 ms wait
    // and fades the row.
    val target = Pair(text(), isLive())
    var newTarget by remember { mutableStateOf(target) }

    // New values are shown 500 ms after they change.
    LaunchedEffect(target) {
        delay(500)
        newTarget = target
    }

    Crossfade(
        targetState = newTarget,
        modifier = modifier,
        animationSpec = tween(400),
        label = "playbar_subtitle_row",
    ) { (subtitleText, live) ->
        Text(
            text = buildAnnotatedString {
                append(subtitleText)
                if (live) {
                    // Styled after appending; the offsets apply from index 0 because nothing comes
                    // before this text in the builder.
                    StyleLivePrefix(subtitleText)
                }
            },
            color = DesignSystem.color.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun DrawTitle(
    title: () -> String,
    subtitle: () -> String,
    endPadding: Dp,
) {
    var titleText = title()
    val subtitleText = subtitle()
    // Resolved on every composition so it can stand in for a blank title and be compared with the
    // title below.
    val bufferingText = stringResource(R.string.playbar_buffering_audio)
    // A blank or empty title shows the buffering text instead.
    if (titleText.isBlank()) {
        titleText = bufferingText
    }

    val spannableString = buildAnnotatedString {
        // A real title is bold in the primary colour; the buffering text keeps the default style.
        if (titleText != bufferingText) {
            withStyle(SpanStyle(color = DesignSystem.color.textPrimary, fontWeight = FontWeight.Bold)) {
                append(titleText)
            }
        } else {
            append(bufferingText)
        }
        // A blank subtitle leaves only the title. Otherwise "Song" and "Artist" become "Song •
        // Artist", with a bold primary bullet and the artist in normal weight in the secondary
        // colour.
        if (!subtitleText.isBlank()) {
            withStyle(SpanStyle(color = DesignSystem.color.textPrimary, fontWeight = FontWeight.Bold)) {
                append(" \u2022 ")
            }
            withStyle(SpanStyle(color = DesignSystem.color.textSecondary, fontWeight = FontWeight.Normal)) {
                append(subtitleText)
            }
        }
    }

    // AnnotatedString equality covers spans as well as text, so a style change alone also restarts
    // the delay and fade.
    var newTitleText by remember { mutableStateOf(spannableString) }

    // New values are shown 500 ms after they change.
    LaunchedEffect(spannableString) {
        delay(500)
        newTitleText = spannableString
    }

    Crossfade(
        targetState = newTitleText,
        animationSpec = tween(400),
        label = "playbar_title",
    ) { text: AnnotatedString ->
        Text(
            text = text,
            modifier = Modifier.padding(end = endPadding),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** Colours a leading "Live •" or "Live HD •" in the live on-air colour. */
@Composable
fun AnnotatedString.Builder.StyleLivePrefix(text: String) {
    // Offsets 0 to 4 cover "Live" and 0 to 7 cover "Live HD"; the bullet and the rest keep the row
    // colour. For example, "LIVE • 12:00" matches because the case is ignored. "Live HD •" fails
    // the first test, since its sixth character is H.
    if (text.startsWith("Live \u2022", ignoreCase = true)) {
        addStyle(SpanStyle(color = DesignSystem.color.stateRadioLiveOnAir), 0, 4)
    } else if (text.startsWith("Live HD \u2022", ignoreCase = true)) {
        addStyle(SpanStyle(color = DesignSystem.color.stateRadioLiveOnAir), 0, 7)
    }
}

/**
 * True when the state is loading or the stream is BUFFERING or UNKNOWN. In each of these cases the
 * spinner replaces the play button.
 */
fun isBuffering(state: CollapsedPlaybarState): Boolean =
    state.isLoading ||
        state.playbackButtonState == StreamStatus.State.BUFFERING ||
        state.playbackButtonState == StreamStatus.State.UNKNOWN
