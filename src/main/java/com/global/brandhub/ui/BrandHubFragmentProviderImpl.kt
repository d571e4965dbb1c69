package com.global.brandhub.ui

import androidx.compose.runtime.Composable
import androidx.fragment.compose.AndroidFragment
import com.global.brandhub.api.ui.BrandHubFragmentProvider
import com.global.layout.chips.PageGroupViewModel
import com.global.navigation.links.SectionLink

/**
 * A brand hub page inside a page group. The hub opens the links of its own pages itself, so
 * [onDeepLink] is not called by it.
 */
class BrandHubFragmentProviderImpl : BrandHubFragmentProvider {
    @Composable
    override fun Content(link: SectionLink, onDeepLink: (PageGroupViewModel.Intent) -> Unit) {
        AndroidFragment<BrandHubFragment>(arguments = BrandHubFragment.argsOf(link, isRootPage = false))
    }

    @Composable
    override fun Composable(link: SectionLink, onDeepLink: (PageGroupViewModel.Intent) -> Unit) {
        BrandHubScreenContent(sectionLink = link, isRoot = false, onBack = null, onControllerReady = {})
    }
}
