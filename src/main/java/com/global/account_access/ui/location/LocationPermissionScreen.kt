/*
 * Shows the location settings screen. Every intent raised by the body goes to the Koin-provided
 * view model, and its OnComplete side effect is passed on to the caller's onComplete. The preview
 * draws only the content, with an intent handler that ignores everything.
 */
package com.global.account_access.ui.location

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

import com.global.account_access.ui.container.Container
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme

import org.koin.androidx.compose.koinViewModel
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun LocationScreen(
    viewModel: LocationPermissionViewModel =
        koinViewModel<LocationPermissionViewModel>(),
    onComplete: () -> Unit,
) {
    // Passing the handler rather than the view model keeps the content usable without one, as the
    // preview does.
    LocationContent(viewModel::handleIntent)
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            LocationPermissionViewModel.SideEffect.OnComplete -> onComplete()
        }
    }
}

@Composable
internal fun LocationContent(onIntent: (LocationPermissionViewModel.Intent) -> Unit) {
    Container(
        title = "Location settings",
        padding = PaddingValues(0.dp),
    ) {
        LocationPermissionBody(onIntent = onIntent)
    }
}

@DesignSystemScreenPreview
@Composable
fun LocationScreenPreview() {
    DesignSystemTheme {
        LocationContent(
            onIntent = {},
        )
    }
}
