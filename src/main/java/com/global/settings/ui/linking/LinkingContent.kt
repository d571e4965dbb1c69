package com.global.settings.ui.linking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.global.design_system.theme.DesignSystemTheme
import com.global.settings.platform.LinkableService

/**
 * The account-linking screen: the linked devices page when Alexa is linked, otherwise the page that
 * explains and starts the linking. The page is asked for once, when the screen is first shown.
 */
@Composable
fun LinkingContent(viewModel: LinkingViewModel) {
    val state by viewModel.uiState.collectAsState()
    val isAlexaLinked = LinkableService.ALEXA in viewModel.linkedServices
    LaunchedEffect(isAlexaLinked) {
        viewModel.sendIntent(if (isAlexaLinked) LinkingIntent.LoadLinkedDevicesPageIntent else LinkingIntent.LoadIncentivePageIntent)
    }
    DesignSystemTheme {
        if (isAlexaLinked) {
            LinkedDevicesContent(state, viewModel::sendIntent)
        } else {
            LinkAlexaContentWithTopBar(state, viewModel::sendIntent)
        }
    }
}
