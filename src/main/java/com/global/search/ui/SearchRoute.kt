package com.global.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.navigation.INavigator
import com.global.navigation.deeplink.NavigationLinkMapper
import org.koin.compose.koinInject

/** The search screen as SearchFragment shows it, in the design system's theme: a clicked result opens its link. */
@Composable
internal fun SearchRoute(
    viewModel: SearchViewModel,
    hasBackButton: Boolean,
    linkMapper: NavigationLinkMapper,
    onBackClick: () -> Unit,
    navigator: INavigator = koinInject(),
) {
    DesignSystemTheme {
        SearchScreen(
            model = viewModel,
            isBackVisible = hasBackButton,
            onSearchItemClicked = remember(linkMapper, navigator) { { link -> linkMapper.navigateToLink(link, navigator) } },
            onBackClick = onBackClick,
        )
    }
}
