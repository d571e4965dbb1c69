/*
 * Turns a brand hub screen key into a section link, an optional back action and tab reselect
 * handling, then passes them to BrandHubScreenContent. That composable gets a view model built
 * from the link and renders its state with a fade between loading, content and error. It also
 * sends a controller that forwards deep links and reselects as intents back up through
 * onControllerReady. The outer function keeps that controller in a holder remembered per key, so a
 * later reselect signal can reach it.
 */
package com.global.brandhub.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.global.guacamole.mvi3.Lce
import com.global.navigation.DynamicSection
import com.global.navigation.PageType
import com.global.navigation.api.Router
import com.global.navigation.chips.NestedPageController
import com.global.navigation.links.SectionLink
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun BrandHubScreen(
    key: BrandHubScreenKey,
    router: Router = koinInject(),
) {
    // Rebuilt only when the key changes, so recompositions keep passing the same link.
    val sectionLink = remember(key) {
        SectionLink(
            dynamicSection = DynamicSection(
                PageType.BRANDHUB,
                key.pageUrl,
                key.pageName,
                key.tabId,
                false,
            ),
            deepLink = key.deepLink,
        )
    }

    // Root pages get no back action; others go back through the router.
    val onBack: (() -> Unit)? = if (key.isRoot) null else router::navigateBack

    val signal = com.global.navigation.api.LocalTabReselectSignal.current
    // Captures the signal seen when this key was first composed.
    val signalIdentity = remember(key) { signal }
    val controllerRef = remember(key) { mutableStateOf<NestedPageController?>(null) }
    // The effect restarts on each new signal. Its first run matches the captured value and does
    // nothing, so only a later signal counts as a reselect, and none is forwarded while no
    // controller is registered.
    LaunchedEffect(signal) {
        if (signal != signalIdentity) controllerRef.value?.onReselected()
    }

    BrandHubScreenContent(
        sectionLink = sectionLink,
        isRoot = key.isRoot,
        onBack = onBack,
        onControllerReady = { controllerRef.value = it },
    )
}

@Composable
internal fun BrandHubScreenContent(
    sectionLink: SectionLink,
    isRoot: Boolean,
    onBack: (() -> Unit)?,
    onControllerReady: (NestedPageController) -> Unit,
) {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // Koin hands the section link to the view model definition as its parameter.
    val viewModel: BrandHubViewModel = koinViewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        parameters = { parametersOf(sectionLink) },
    )

    val pageOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner available for BrandHubScreen")

    // Keyed on the view model, so each new instance registers a fresh controller; there is nothing
    // to release on dispose.
    DisposableEffect(viewModel) {
        onControllerReady(BrandHubNestedPageController(viewModel))
        onDispose { }
    }

    val lce by viewModel.uiState.collectAsStateWithLifecycle()

    // Each loading, content or error state fades into the next; content for another start brand is
    // new content, so the pager opens on that brand.
    AnimatedContent(
        targetState = lce,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentKey = { state ->
            when (state) {
                is Lce.Content -> "${state.data.initialBrandIndex}content"
                is Lce.Error -> "error"
                else -> "loading"
            }
        },
    ) { state ->
        BrandHubLceContent(
            lce = state,
            onBack = onBack,
            sendIntent = BrandHubSendIntentFunction(viewModel),
            sectionLink = sectionLink,
            isRoot = isRoot,
            viewModelStoreOwner = pageOwner,
        )
    }
}
