/*
 * Shows the gate from its view model's state and sends taps to the view model as intents. The view
 * model comes from Koin with the origin as its parameter. It answers through side effects, which
 * this composable maps to onNavigate and onDismiss. The state is collected with the lifecycle, so
 * the UI follows the latest state while the lifecycle allows it.
 */
package com.global.account_access.ui.account_gate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.global.account_access.api.AccountAccessRoute
import com.global.core.SignInGateOrigin
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthMedium
import com.global.ui_components.utils.collectWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The account gate: the background image for the window width, the close button while the gate
 * may be left, and the panel with create account and sign in.
 */
@Composable
fun AccountGateContent(
    origin: SignInGateOrigin,
    onNavigate: (AccountAccessRoute) -> Unit,
    onDismiss: () -> Unit,
    viewModel: AccountGateViewModel = koinViewModel { parametersOf(origin) },
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Box(modifier = Modifier.fillMaxSize()) {
        // When isWidthMedium is true the medium URL is used; for any other result the compact URL
        // is used.
        AsyncImage(
            model = if (isWidthMedium()) state.backgroundMedium.url else state.backgroundCompact.url,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        if (state.isMaybeLaterVisible) {
            // The intent carries state.sourceOrigin, which defaults to NONE, not the origin
            // parameter.
            IconButton(
                onClick = { viewModel.sendIntent(AccountGateIntent.OnMaybeLaterClickIntent(state.sourceOrigin)) },
                modifier = Modifier.align(Alignment.TopEnd).padding(DesignSystem.spacing.x4),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            // The panel receives the whole state and sends its intents straight to the view model.
            RoundedButtonDialog(state = state, function = viewModel::sendIntent)
        }
    }
    // Navigate passes its route on, and OnDismiss calls onDismiss; the gate itself never
    // navigates.
    viewModel.sideEffects.collectWithLifecycle(
        collector = { sideEffect: AccountGateSideEffects ->
            when (sideEffect) {
                is AccountGateSideEffects.Navigate -> onNavigate(sideEffect.route)
                AccountGateSideEffects.OnDismiss -> onDismiss()
            }
        },
    )
}
