package com.global.brandhub.api.ui

import androidx.compose.runtime.Composable
import com.global.layout.chips.PageGroupViewModel
import com.global.navigation.links.SectionLink

/**
 * Shows a brand hub page inside a page group: hosted as a fragment ([Content]) or composed
 * directly ([Composable]). Deep links the hub cannot handle go to [PageGroupViewModel].
 */
interface BrandHubFragmentProvider {
    @Composable
    fun Content(link: SectionLink, onDeepLink: (PageGroupViewModel.Intent) -> Unit)

    @Composable
    fun Composable(link: SectionLink, onDeepLink: (PageGroupViewModel.Intent) -> Unit)
}
