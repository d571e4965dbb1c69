package com.global.layout.chips.content

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.compose.AndroidFragment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.global.brandhub.api.ui.BrandHubFragmentProvider
import com.global.catchup.views.brands.CatchUpFragmentProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.chips.PageGroupViewModel
import com.global.layout.views.page.PageFragment
import com.global.navigation.PageType
import com.global.navigation.chips.NestedPageController
import com.global.navigation.domain.NavigationModeProvider
import org.koin.compose.koinInject

@Composable
fun NestedNavHost(
    content: PageGroupViewModel.State.Content,
    onCurrentPage: (CurrentPage) -> Unit,
) {
    val navController = rememberNavController()
    // Each page's route is its index as a string. Selecting the third page gives index 2, so the
    // route is "2".
    val navIndex = content.selectedIndex.toString()
    // The start destination stays at the index selected on first composition
    val startDestination by remember { mutableStateOf(navIndex) }

    NavHost(
        navController = navController,
        startDestination = startDestination,
        builder = nestedNavGraph(content, onCurrentPage)
    )

    // Reruns only when the selected index changes. The route check skips navigating when the host
    // already shows that index, such as on first composition, where it is the start destination.
    LaunchedEffect(navIndex) {
        if (navController.currentDestination?.route != navIndex) {
            navController.navigate(route = navIndex) {
                // Keeps one page on the stack, so back does not show an earlier page while its
                // chip stays unselected: the shown page is popped with its state saved, and state
                // saved for this route is brought back, so returning to an index does not start it
                // from scratch.
                popUpTo(navController.graph.id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}

@Composable
fun PageContentOf(
    item: PageGroupViewModel.PageGroupItem,
    onIntent: (NestedPageController) -> Unit,
    catchUp: CatchUpFragmentProvider = koinInject(),
    brandHub: BrandHubFragmentProvider = koinInject(),
    navMode: NavigationModeProvider = koinInject(),
) {
    when (item.type) {

        PageType.BRANDHUB -> {
            // With Nav3 the page is composed directly; otherwise it is hosted as a fragment.
            if (navMode.isNav3Enabled) {
                brandHub.Composable(
                    link = item.sectionLink,
                    onDeepLink = {},
                )
            } else {
                brandHub.Content(item.sectionLink) {}
            }
        }

        PageType.CATCH_UP -> {
            catchUp.Content(item.sectionLink) {}
        }

        else -> {
            if (navMode.isNav3Enabled) {
                NestedFeaturePage(
                    link = item.sectionLink,
                    onControllerRequested = onIntent,
                )

            } else {
                Log.w("COMPOSE_APP", "AndroidFragment was called ( $item ) ")
                AndroidFragment<PageFragment>(
                    arguments = PageFragment.argsOf(item.sectionLink, isNested = true),
                    // The group's reselections and deep links reach the fragment through its controller.
                    onUpdate = { fragment -> onIntent(FragmentNestedPageController(fragment)) }
                )
            }
        }
    }
}

/** One destination per page, routed by its index; each page reports its controller with its viewId. */
private fun nestedNavGraph(
    content: PageGroupViewModel.State.Content,
    onCurrentPage: (CurrentPage) -> Unit,
): NavGraphBuilder.() -> Unit = {
    content.pages.forEachIndexed { index, item ->
        composable(route = index.toString()) {
            PageContentOf(item, { controller -> onCurrentPage(CurrentPage(item.viewId, controller)) })
        }
    }
}
