package com.global.catchup.views.brands

import androidx.compose.runtime.Composable
import androidx.fragment.compose.AndroidFragment
import com.global.layout.chips.PageGroupViewModel
import com.global.navigation.links.SectionLink

/**
 * The catch-up brands screen as a page of a page group, hosted as a fragment. The screen opens
 * a brand's schedule itself, so [onDeepLink] is not called by it.
 */
class CatchUpFragmentProvider {
    @Composable
    fun Content(link: SectionLink, onDeepLink: (PageGroupViewModel.Intent) -> Unit) {
        AndroidFragment<CatchUpBrandsFragment>(
            arguments = CatchUpBrandsFragment.argsOf(link.deepLink, hasBackButton = false, isNested = true)
        )
    }
}
