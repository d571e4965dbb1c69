/*
 * Renders the bottom-navigation screen from the view model's state: a centred spinner while
 * loading, a full-screen error view on error, and otherwise a scaffold. In that scaffold the
 * bottom bar stacks the collapsed playbar above the tab bar, and the body hosts NavigationGraph.
 * Tab clicks and back presses are not handled here; they are sent back to the view model as
 * intents carrying only a tab index. The highlighted tab comes from the injected Navigator rather
 * than from the state, so both must use the same tab ids. Icons load through a remembered Coil
 * loader that can decode SVG.
 */
package com.global.navigation.impl.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.global.collapsed.api.CollapsedPlaybarView
import com.global.design_system.theme.DesignSystem
import com.global.error.ui.compose.FullScreenErrorView
import com.global.navigation.impl.data.BottomNavTab
import com.global.navigation.impl.domain.Navigator
import com.global.navigation.impl.ui.BottomNavigationViewModel.Intent
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Base icon edge; the selected tab's icon is drawn 3.dp larger, so 24.dp becomes 27.dp.
 */
private val BottomNavIconSize = 24.dp
/**
 * Fixed bar height, applied after the navigation-bar inset padding, so the inset adds to the total
 * height instead of shrinking the bar.
 */
private val BottomNavBarHeight = 52.dp

@Composable
fun BottomNavigationContent(
    viewModel: BottomNavigationViewModel = koinViewModel(),
) {
    // Reading the collected value here recomposes this function on every state emission from the
    // view model.
    when (val state = viewModel.collectAsState().value) {

        BottomNavigationViewModel.State.Loading -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    color = DesignSystem.color.interactivePrimaryDefault,
                )
            }
        }

        is BottomNavigationViewModel.State.Data -> {
            // The callbacks pass only the item's index; the view model resolves it against its own
            // current list, so an index that no longer exists is ignored there.
            BottomNavigationBody(
                navItems = state.navItems,
                onClick = { index ->
                    viewModel.handleIntent(
                        Intent.OnNavigationClicked(index),
                    )
                },
                onBackPressed = {
                    viewModel.handleIntent(
                        Intent.OnBackPressed,
                    )
                },
            )
        }

        BottomNavigationViewModel.State.Error -> {
            FullScreenErrorView()
        }
    }
}

@Composable
fun BottomNavigationBody(
    navItems: List<BottomNavTab>,
    onClick: (Int) -> Unit,
    onBackPressed: () -> Unit,
    navigator: Navigator = koinInject(),
    collapsedPlaybarView: CollapsedPlaybarView = koinInject(),
) {
    val activeTab = navigator.activeTab
    val activeTabId = activeTab?.id

    // Nothing is drawn, not even the bar or playbar, until the navigator reports an active tab
    // with an id; Data state alone is not enough.
    if (activeTabId == null) {
        return
    }
    // Back is intercepted only while navigator.canGoBack is true; otherwise the back press is left
    // to the rest of the back-handling chain.
    BackHandler(enabled = navigator.canGoBack, onBack = onBackPressed)

    Scaffold(
        bottomBar = {
            Column {
                // The playbar sits above the tab bar in the same Column, so the Scaffold's padding
                // for the body accounts for both.
                collapsedPlaybarView.Draw(navigator.isPlaybarVisible())
                BottomNavigation(
                    navItems = navItems,
                    selectedTabId = activeTabId,
                    isVisible = navigator.isBottomBarVisible(),
                    onClick = onClick,
                )
            }
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) { NavigationGraph(navigator) }
    }
}

@Composable
fun BottomNavigation(
    navItems: List<BottomNavTab>,
    selectedTabId: String,
    isVisible: Boolean,
    onClick: (Int) -> Unit,
) {
    val context = LocalContext.current
    // Built once and reused for every icon; without remember, each recomposition would create a
    // fresh loader with its own caches.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components { add(SvgDecoder.Factory()) }
            .build()
    }
    // The system navigation-bar inset is applied as padding on the bar, and the bar's own
    // windowInsets are zeroed below so the inset is not counted twice.
    val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues()

    // The bar fades in slowly (500 ms) and out quickly (100 ms).
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(animationSpec = tween(500)),
        exit = fadeOut(animationSpec = tween(100)),
    ) {
        NavigationBar(
            modifier = Modifier
                .padding(navigationBarsPadding)
                .height(BottomNavBarHeight),
            containerColor = DesignSystem.color.bgBar,
            windowInsets = WindowInsets(0, 0, 0, 0),
        ) {
            // The index given to onClick is the position in navItems, the same position the view
            // model looks up in its Data list.
            navItems.forEachIndexed { index, navItem ->
                val isSelected = navItem.tab.id == selectedTabId
                val iconSize = if (isSelected) BottomNavIconSize + 3.dp else BottomNavIconSize

                // The icon request switches between activeIcon and inactiveIcon based on
                // selection, and the label doubles as the icon's content description.
                NavigationBarItem(
                    selected = isSelected,
                    onClick = {
                        onClick.invoke(index)
                    },
                    icon = {
                        Icon(
                            painter = rememberAsyncImagePainter(
                                model = ImageRequest.Builder(context).data(if (isSelected) navItem.activeIcon else navItem.inactiveIcon).build(),
                                imageLoader = imageLoader,
                            ),
                            contentDescription = navItem.label,
                            modifier = Modifier.size(iconSize),
                        )
                    },
                    label = {
                        Text(
                            text = navItem.label,
                        )
                    },
                    alwaysShowLabel = true,
                    colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = DesignSystem.color.iconPrimaryRegular,
                        selectedTextColor = DesignSystem.color.textPrimaryMain,
                        unselectedIconColor = DesignSystem.color.bottomNavInactive,
                        unselectedTextColor = DesignSystem.color.bottomNavInactive,
                        indicatorColor = DesignSystem.color.buttonSecondaryHover,
                    ),
                )
            }
        }
    }
}
