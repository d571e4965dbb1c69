/*
 * Draws the onboarding carousel from the view model's state and sends clicks back as intents.
 * OnboardingScreen collects the state with lifecycle awareness and listens for the Navigate side
 * effect. OnboardingContent owns the pager. Next scrolls one page at a time until the last slide,
 * where it sends an intent instead, as Skip always does. The view model then decides whether to
 * emit Navigate.
 */
package com.global.onboarding.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.design_system.theme.DesignSystem
import com.global.onboarding.domain.OnboardingSlide
import com.global.player.R
import kotlinx.coroutines.launch

/**
 * The onboarding carousel; [onNavigate] runs once the user skips or passes the last slide.
 */
@Composable
internal fun OnboardingScreen(viewModel: OnboardingViewModel, onNavigate: () -> Unit) {
    // Collection pauses while the lifecycle is below STARTED, so a backgrounded screen does not
    // recompose from state updates.
    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    // Keyed on the view model, so the collector restarts only when a different view model is
    // passed, not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.collect { sideEffect ->
            when (sideEffect) {
                OnboardingViewModel.SideEffect.Navigate -> onNavigate()
            }
        }
    }
    // Receives the intent handler and state rather than the view model, so the content can be
    // driven by any state and callback.
    OnboardingContent(viewModel::handleIntent, state)
}

@Composable
internal fun OnboardingContent(onIntent: (OnboardingViewModel.Intent) -> Unit, state: OnboardingViewModel.State) {
    val slides = state.configuration.slides
    // The page count is read through a lambda, so the pager follows the slides list if a later
    // state changes its size.
    val pagerState = rememberPagerState { slides.size }
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize().background(DesignSystem.color.backgroundPrimaryDefault)) {
        // A weight of 1 gives the pager all the height left over after the button row.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            val slide = slides[page]
            TitleBlock(slide.title, slide.subtitle)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            TextButton(onClick = { onIntent(OnboardingViewModel.Intent.OnSkipClicked) }) {
                Text("Skip", color = DesignSystem.color.textPrimary)
            }
            // With three slides, lastIndex is 2: on pages 0 and 1, Next animates to the following
            // page, and on page 2 it sends OnLastNextClicked. With no slides, lastIndex is -1, so
            // Next sends the intent at once.
            TextButton(onClick = {
                if (pagerState.currentPage >= slides.lastIndex) {
                    onIntent(OnboardingViewModel.Intent.OnLastNextClicked)
                } else {
                    // The scroll animation suspends, so it runs in the composition's coroutine
                    // scope, which is cancelled when this content leaves composition.
                    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                }
            }) {
                Text(stringResource(R.string.next), color = DesignSystem.color.textPrimary)
            }
        }
    }
}

/**
 * One slide's page: the title above the subtitle, centred both ways, with 24dp side margins and
 * 16dp between them.
 */
@Composable
internal fun TitleBlock(title: String, subtitle: String) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OnboardingTitle(title)
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 16.dp),
            style = DesignSystem.font.systemTextMRegular,
            color = DesignSystem.color.textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Centred bold title in the primary text colour.
 */
@Composable
internal fun OnboardingTitle(text: String) {
    Text(
        text = text,
        style = DesignSystem.font.systemTitleLBold,
        color = DesignSystem.color.textPrimary,
        textAlign = TextAlign.Center,
    )
}
