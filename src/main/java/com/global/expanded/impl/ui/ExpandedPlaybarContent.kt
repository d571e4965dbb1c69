/*
 * Shows the expanded playbar and turns its view model's side effects into actions on screen. The
 * composable collects the model's state, picks the legacy or new layout from it, and passes
 * model::handleIntent to both layouts so user input goes back to the model. Side effects start
 * sign-in, open the My Radio welcome dialog or the sleep timer dialog, share content or show a
 * snackbar, while the launch page and HD audio effects do nothing.
 */
package com.global.expanded.impl.ui

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity

import com.global.core.behavioral.behaviors.SupportedSignInBehaviour
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.brand.BrandData
import com.global.media_service.api.notification.SleepTimer
import com.global.myradio.views.MyRadioComplianceDialog
import com.global.ui_components.compose.CustomSnackbarHostState

import kotlinx.coroutines.launch

import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectSideEffect
import org.orbitmvi.orbit.compose.collectAsState

@Composable
internal fun ExpandedPlaybarContent(
    state: CustomSnackbarHostState,
    model: ExpandedPlaybarViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    // Null when the context is not a FragmentActivity, and then the welcome and sleep timer
    // effects are dropped.
    val activity = context as? FragmentActivity
    // Supplies the current context to the share implementation
    val contextProvider = { context }
    val sleepTimer: SleepTimer = koinInject()
    // The lambda is passed as a Koin parameter, so the share implementation gets the context
    // through it.
    val contentShare: IShareContent = koinInject { parametersOf(contextProvider) }
    // Snackbar effects are launched in this scope, so collecting later effects does not wait for a
    // snackbar to finish; the scope is cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val uiState by model.collectAsState()

    model.collectSideEffect {
        when (it) {
            is ExpandedPlaybarSideEffect.ShowSignInGate -> showSignInFlow(context, it)

            is ExpandedPlaybarSideEffect.ShowWelcomeToMyRadioDialog -> {
                activity?.let { fragmentActivity -> showWelcomeToMyRadioDialog(fragmentActivity, it.brandData) }
            }

            is ExpandedPlaybarSideEffect.ShowSleepTimerDialog -> {
                activity?.let { sleepTimer.showDialog(it) }
            }

            is ExpandedPlaybarSideEffect.ShowContentShareDialog -> {
                with(it) { contentShare.shareContent(shareData, timeString, timestamp) }
            }

            is ExpandedPlaybarSideEffect.SnackbarMessage ->
                coroutineScope.launch { snackbarMessage(state, it) }

            // Neither the premium launch page nor the HD audio offer is a screen of the build.
            ExpandedPlaybarSideEffect.OpenLaunchPage, ExpandedPlaybarSideEffect.OpenHDAudioUpsell -> Unit
        }
    }

    // Any value other than USE_LEGACY_LAYOUT selects the new layout.
    if (uiState.newLayout == NewPlaybarLayoutState.USE_LEGACY_LAYOUT) {
        LegacyExpandedPlaybarLayout(uiState, model::handleIntent)
    } else {
        NewExpandedPlaybarLayout(uiState, model::handleIntent)
    }
}

private fun showSignInFlow(context: Context, sideEffect: ExpandedPlaybarSideEffect.ShowSignInGate) {
    // Sign-in is skipped when the context does not implement SupportedSignInBehaviour.
    if (context !is SupportedSignInBehaviour) return

    // The same context is cast to Activity, and runOnSuccess is passed as the success callback.
    context.signInBehavior.signIn(
        context as Activity, sideEffect.originScreen,
        sideEffect.runOnSuccess::run
    )
}

private fun showWelcomeToMyRadioDialog(activity: FragmentActivity, brandData: BrandData?) {
    // With null brand data no dialog is shown.
    if (brandData != null) {
        MyRadioComplianceDialog.show(activity, brandData)
    }
}

/**
 * Copies the effect's title, subtitle, error flag and duration onto the host, suspending for as
 * long as showSnackbar does.
 */
suspend fun snackbarMessage(
    state: CustomSnackbarHostState,
    it: ExpandedPlaybarSideEffect.SnackbarMessage
) {
    state.showSnackbar(
        title = it.title,
        message = it.subtitle,
        isError = it.isError,
        duration = it.duration
    )
}
