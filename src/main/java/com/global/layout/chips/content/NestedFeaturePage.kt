/*
 * Shows a feature page for a section link, with a Koin scope and view model keyed by the section's
 * page URL plus page name, so each section gets its own instances. Once the model exists, it hands
 * the caller a controller built from that model.
 */
package com.global.layout.chips.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.global.guacamole.navigation.INavigator
import com.global.layout.views.page.PageScreen
import com.global.layout.views.page.PageViewModel
import com.global.layout.views.page.PageViewModelParams
import com.global.layout.views.page.block.compose.ProvidePageKoinScope
import com.global.navigation.chips.NestedPageController
import com.global.navigation.links.SectionLink
import org.koin.compose.getKoin
import org.koin.compose.koinInject
import org.koin.compose.scope.rememberKoinScope
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

@Composable
fun NestedFeaturePage(
    link: SectionLink,
    onControllerRequested: (NestedPageController) -> Unit,
    navigator: INavigator = koinInject(),
) {
    val pageKey = link.dynamicSection?.pageUrl ?: ""
    val pageName = link.dynamicSection?.pageName ?: ""
    val uniqueKey = pageKey + pageName

    val koinScope = rememberKoinScope(getKoin().getOrCreateScope(uniqueKey, named("PageKoinScope")))
    val model = koinViewModel<PageViewModel>(key = uniqueKey, scope = koinScope) {
        parametersOf(PageViewModelParams(link, false, null, pageName, false, false))
    }

    // Keyed on the model, so a new controller is reported only when the model instance changes.
    // Nothing is released on dispose.
    DisposableEffect(model) {
        onControllerRequested(NestedFeaturePageController(model, navigator))

        onDispose { }
    }

    // Makes the page's Koin scope available to the content inside PageScreen.
    ProvidePageKoinScope(koinScope) {
        PageScreen(
            viewModel = model,
            pageName = pageName,
            sendIntent = model::sendIntent,
        )
    }
}
