/*
 * Handles a skip-track request by awaiting HandleSkipClickUseCase for the current stream and
 * mapping its result to a UI side effect. An error shows a generic snackbar, and the sign-in gate
 * retries the skip once sign-in succeeds. The welcome dialog and the radio-started snackbar carry
 * data taken from the result.
 */
package com.global.expanded.impl.ui

import com.global.collapsed.impl.domain.HandleSkipClickUseCase
import com.global.core.SignInGateOrigin
import com.global.player.R
import kotlinx.coroutines.rx3.await

internal suspend fun ExpandedPlaybarViewModel.handleSkipTrack() {
    // await suspends this coroutine until the RxJava 3 result of the use case arrives.
    val result = handleSkipClickUseCase(playbarData.streamIdentifier).await()
    when (result) {
        HandleSkipClickUseCase.Result.Error -> sendSideEffect {
            snackbarErrorEffect()
        }
        HandleSkipClickUseCase.Result.ShouldShowSignInGate -> sendSideEffect {
            signInGateEffect()
        }
        is HandleSkipClickUseCase.Result.ShouldShowWelcomeToMyRadioDialog -> sendSideEffect {
            welcomeDialogEffect(result)
        }
        is HandleSkipClickUseCase.Result.MyRadioStarted -> sendSideEffect {
            myRadioStartedEffect(result)
        }
        // Success needs no extra UI feedback.
        HandleSkipClickUseCase.Result.Success -> Unit
    }

}

private fun ExpandedPlaybarViewModel.myRadioStartedEffect(result: HandleSkipClickUseCase.Result.MyRadioStarted) =
    ExpandedPlaybarSideEffect.SnackbarMessage(
        title = result.title,
        subtitle = result.subtitle,
    )

private fun ExpandedPlaybarViewModel.snackbarErrorEffect() = ExpandedPlaybarSideEffect.SnackbarMessage(
    title = resourceProvider.getString(R.string.something_went_wrong)
)

/**
 * On successful sign-in, the gate sends SkipTrackIntent back through handleIntent, so the skip
 * runs again from the start.
 */
private fun ExpandedPlaybarViewModel.signInGateEffect() =
    ExpandedPlaybarSideEffect.ShowSignInGate(
        runOnSuccess = { handleIntent(ExpandedPlaybarIntent.SkipTrackIntent) },
        originScreen = SignInGateOrigin.MY_RADIO,
    )

private fun ExpandedPlaybarViewModel.welcomeDialogEffect(result: HandleSkipClickUseCase.Result.ShouldShowWelcomeToMyRadioDialog) =
    ExpandedPlaybarSideEffect.ShowWelcomeToMyRadioDialog(result.brandData)
