/*
 * Routes view-model side effects: reselection goes to the current page's controller, exit finishes
 * the activity, and a deep link waits in state until the page it targets is shown.
 */
package com.global.layout.chips.content

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.global.layout.chips.PageGroupViewModel
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun HandleSideEffects(model: PageGroupViewModel, page: CurrentPage?) {
    val activity = LocalActivity.current
    // Read through updated state so the collector, set up once, still sees the newest page.
    val latestPage = rememberUpdatedState(page)
    val deepLink = remember { mutableStateOf<PageGroupViewModel.SideEffect.DeepLink?>(null) }

    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is PageGroupViewModel.SideEffect.Reselection -> latestPage.value?.controller?.onReselected()
            is PageGroupViewModel.SideEffect.DeepLink -> deepLink.value = sideEffect
            is PageGroupViewModel.SideEffect.Exit -> activity?.finish()
        }
    }

    // A deep link is held until the page it targets is the current one.
    LaunchedEffect(
        page,
        deepLink.value,
    ) {
        val currentDeepLink = deepLink.value ?: return@LaunchedEffect
        if (page == null) return@LaunchedEffect

        // A link for another view id stays pending until that page arrives.
        if (page.viewId != currentDeepLink.viewId) return@LaunchedEffect

        page.controller.onDeepLink(currentDeepLink.link)

        // Clearing it stops the same link from being delivered again when the page key changes to
        // a page with the same view id.
        deepLink.value = null
    }
}
