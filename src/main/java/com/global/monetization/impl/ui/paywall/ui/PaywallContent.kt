/*
 * Renders the paywall screen from a Koin-provided PaywallViewModel through Orbit. Collected state
 * is mapped to a loading screen, an error or already-exists page, or the RevenueCat paywall.
 * One-off side effects set local dialog flags or dismiss the screen. User actions go back as
 * intents, either from the dialogs or through PaywallContentDataListener, which the paywall calls
 * on purchase and restore events. While the Data state is shown, the navigation bar is
 * transparent.
 */
package com.global.monetization.impl.ui.paywall.ui

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

import com.global.monetization.impl.ui.paywall.data.PaywallScreenArgument
import com.global.monetization.impl.ui.paywall.ui.dialogs.RestorePurchasesFailedDialog
import com.global.monetization.impl.ui.paywall.ui.dialogs.RestorePurchasesSuccessDialog
import com.global.monetization.impl.ui.paywall.ui.dialogs.SubscriptionAlreadyExistsDialog
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.progressbar.LoadingScreen
import com.revenuecat.purchases.ui.revenuecatui.Paywall
import com.revenuecat.purchases.ui.revenuecatui.PaywallOptions

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * parametersOf hands argument to Koin when it builds the view model; a caller may pass its own
 * model instead.
 */
@Composable
internal fun PaywallContent(
  argument: PaywallScreenArgument,
  onBackPressed: () -> Unit,
  model: PaywallViewModel = koinViewModel { parametersOf(argument) }
) {
  // The flags sit in remember, so they survive recomposition. Success and error are cleared by
  // their dialogs, while the already-exists flag is only ever set here.
  var showSuccessDialog by remember { mutableStateOf(false) }
  var showErrorDialog by remember { mutableStateOf(false) }
  var showSubscriptionAlreadyExistsDialog by remember { mutableStateOf(false) }
  // DismissPaywall skips any dialog and calls onBackPressed at once.
  model.collectSideEffect { sideEffect ->
    when (sideEffect) {
      is PaywallViewModel.SideEffect.ShowSuccessDialog -> showSuccessDialog = true
      is PaywallViewModel.SideEffect.ShowErrorDialog -> showErrorDialog = true
      is PaywallViewModel.SideEffect.ShowSubscriptionAlreadyExistsDialog -> showSubscriptionAlreadyExistsDialog = true
      is PaywallViewModel.SideEffect.DismissPaywall -> onBackPressed()
    }
  }
  // Confirming the success dialog both hides it and leaves the screen.
  RestorePurchasesSuccessDialog(showSuccessDialog) {
    showSuccessDialog = false
    onBackPressed()
  }
  // Of the two lambdas, one sends OnRestoreClicked to the view model again and the other only
  // clears the flag.
  RestorePurchasesFailedDialog(
    showErrorDialog,
    { model.handleIntent(PaywallViewModel.Intent.OnRestoreClicked) },
    { showErrorDialog = false }
  )
  SubscriptionAlreadyExistsDialog(showSubscriptionAlreadyExistsDialog) { onBackPressed() }
  // The dialogs are declared before the state content and read only their own flags, whichever
  // state is shown.
  val state = model.collectAsState().value
  PaywallStateContent(state, onBackPressed, model::handleIntent)
}

@Composable
internal fun TransparentNavigationBarEffect() {
  // The cast throws unless the composition's context is a ComponentActivity.
  val activity = LocalContext.current as ComponentActivity
  // Keyed on Unit, the effect runs once on entering the composition, not on each recomposition.
  DisposableEffect(Unit) {
    // Transparent light and dark scrims make the navigation bar fully transparent in both themes.
    activity.enableEdgeToEdge(
      navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
    )
    // Restore the default edge-to-edge styling when the paywall leaves the composition.
    onDispose {
      activity.enableEdgeToEdge()
    }
  }
}

@Composable
internal fun PaywallStateContent(
  state: PaywallViewModel.State,
  onBackPressed: () -> Unit,
  onIntent: (PaywallViewModel.Intent) -> Unit
) {
  // Error and AlreadyExists draw the same full-screen error view under a top bar with an empty
  // title; only the lambda instance differs.
  when (state) {
    is PaywallViewModel.State.Data -> {
      // Called only in the Data branch, so moving to another state disposes the effect and
      // restores the default bars.
      TransparentNavigationBarEffect()
      // The builder's lambda is the dismiss request, so the dismiss button enabled here runs
      // onBackPressed.
      Paywall(
        PaywallOptions.Builder { onBackPressed() }
          .setOffering(state.offering)
          .setShouldDisplayDismissButton(true)
          .setListener(PaywallContentDataListener(onIntent))
          .build()
      )
    }
    is PaywallViewModel.State.Error -> DrawTopAppBar(
      title = TopAppBarTitle.Text(""),
      onBackClick = onBackPressed,
      bottomContent = ComposableSingletonsPaywallContent.errorStateLambda
    )
    is PaywallViewModel.State.Loading -> LoadingScreen()
    is PaywallViewModel.State.AlreadyExists -> DrawTopAppBar(
      title = TopAppBarTitle.Text(""),
      onBackClick = onBackPressed,
      bottomContent = ComposableSingletonsPaywallContent.alreadyExistsStateLambda
    )
  }
}
