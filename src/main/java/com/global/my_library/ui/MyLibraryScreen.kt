/*
 * Shows the library screen as a top app bar with a two-tab row in its bottom slot, above a
 * horizontal pager with podcasts on page 0 and radio on page 1. The pager state drives both the
 * tabs and the pages: a tab click animates the pager, a swipe moves it, and the tabs read their
 * highlight from its current page. Each change of current page is sent to the view model as a
 * tab-selected intent.
 */
package com.global.my_library.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.global.my_library.ui.podcasts.PodcastsLibraryTab
import com.global.my_library.ui.radio.RadioLibraryTab
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import androidx.compose.material.Tab as AnimatedSurface

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyLibraryScreen(
    initialPage: Int,
    selected: Boolean,
    onNavigateBack: () -> Unit,
    viewModel: MyLibraryViewModel = koinViewModel(),
) {
    // The initial page is clamped to 0..1, so a value such as 5 opens radio and -1 opens podcasts.
    // The fixed page count of 2 must match the two tabs and the pager branch below.
    val pagerState = rememberPagerState(initialPage.coerceIn(0, 1)) { 2 }
    val scope = rememberCoroutineScope()

    // Report the selected tab whenever the visible page changes
    LaunchedEffect(pagerState.currentPage) {
        // The effect is keyed on the current page, so it also runs on first composition and
        // reports the initial page. After that it restarts only when the page actually changes.
        viewModel.handleIntent(
            MyLibraryViewModel.Intent.OnTabSelected(
                position = pagerState.currentPage,
            )
        )
    }

    // The pager takes all height left under the app bar through weight(1f) inside this column.
    Column(modifier = Modifier.fillMaxSize()) {
    // The back button is shown only while selected is true.
    DrawTopAppBar(
        title = TopAppBarTitle.Text(stringResource(R.string.my_library_title)),
        onBackClick = onNavigateBack,
        showBackButton = selected,
        bottomContent = {
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth(),
                indicator = {},
                divider = {},
            ) {
                MyLibrarySection(
                    title = stringResource(R.string.my_library_podcasts_title),
                    selected = pagerState.currentPage == 0,
                    onClick = {
                        scope.launch {
                            // animateScrollToPage suspends, so it runs in the remembered scope
                            // launched from the plain click callback. The page change then reaches
                            // the effect above, which reports it.
                            pagerState.animateScrollToPage(0)
                        }
                    },
                )

                MyLibrarySection(
                    title = stringResource(R.string.my_library_radio_title),
                    selected = pagerState.currentPage == 1,
                    onClick = {
                        scope.launch {
                            pagerState.animateScrollToPage(1)
                        }
                    }
                )
            }
        }
    )
    // Page 0 is podcasts and page 1 is radio, as the tabs above.
    HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
        if (page == 0) PodcastsLibraryTab() else RadioLibraryTab()
    }
    }
}

@Composable
fun MyLibrarySection(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // AnimatedSurface is the material Tab imported under another name. The indicator and divider
    // are empty, so selection appears only through this selected flag.
    AnimatedSurface(
        text = { Text(text = title) },
        onClick = onClick,
        selected = selected
    )
}
