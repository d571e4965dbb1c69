/*
 * Draws a layout page with Compose from the state and side effects of a PageViewModel.
 * GenerateModularizedWidget builds a dynamic-section SectionLink from the page's address, name,
 * tab and type. It finds or creates a Koin scope keyed by address plus name and gets the view
 * model from that scope. It follows the opening deep link once per nonce, then draws PageScreen
 * inside the scope.
 */
package com.global.layout.views.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.navigation.INavigator
import com.global.layout.views.page.block.compose.ProvidePageKoinScope
import com.global.navigation.DynamicSection
import com.global.navigation.PageType
import com.global.navigation.links.SectionLink
import org.koin.compose.getKoin
import org.koin.compose.koinInject
import org.koin.compose.scope.rememberKoinScope
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/** A layout page drawn from its view model. */
@Composable
fun PageScreen(
    viewModel: PageViewModel,
    pageName: String,
    sendIntent: (PageIntent) -> Unit,
) {
    // The navigation and back-button arguments are left out, so PageContent uses its own defaults
    // for them; this screen always asks for the bottom bar.
    PageContent(
        pageId = pageName,
        state = viewModel.uiState.collectAsState(),
        sideEffects = viewModel.sideEffects,
        hasBottomBar = true,
        onIntent = sendIntent,
    )
}

/**
 * The screen of a feature page: its view model lives in the page's own Koin scope (keyed by the
 * page's address and name), and a deep link the page was opened with is followed once per nonce.
 */
@Composable
fun GenerateModularizedWidget(
    pageUrl: String?,
    pageName: String?,
    tabId: String?,
    pageTypeName: String,
    deepLink: Link?,
    deepLinkNonce: Long,
    navigator: INavigator = koinInject(),
) {
    val sectionLink = SectionLink(dynamicSection = DynamicSection(PageType.from(pageTypeName), pageUrl, pageName, tabId, false))
    // For example, pageUrl "a/b" with a null pageName gives the key "a/b". Two screens with the
    // same address and name share one scope and one view model.
    val key = pageUrl.orEmpty() + pageName.orEmpty()
    val koinScope = rememberKoinScope(getKoin().getOrCreateScope(key, named("PageKoinScope")))
    val model = koinViewModel<PageViewModel>(key = key, scope = koinScope) {
        // Passes no brand description and no toolbar logo, and marks the page as top level.
        parametersOf(PageViewModelParams(sectionLink, false, null, pageName.orEmpty(), false, true))
    }
    // Saved across recreation, so a recreated screen does not follow a link it has already
    // handled.
    val handledNonce = rememberSaveable { mutableStateOf<Long?>(null) }
    LaunchedEffect(deepLinkNonce) {
        // With nonce 5 already stored, a restart with nonce 5 does nothing; a new nonce 6 follows
        // the link.
        if (handledNonce.value != deepLinkNonce) {
            handledNonce.value = deepLinkNonce
            deepLink?.let(navigator::navigate)
        }
    }
    // Blocks drawn inside read their collaborators from this page scope.
    ProvidePageKoinScope(koinScope) {
        PageScreen(viewModel = model, pageName = pageName.orEmpty(), sendIntent = model::sendIntent)
    }
}
