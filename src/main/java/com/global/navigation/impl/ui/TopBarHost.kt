package com.global.navigation.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.navigation.api.Router
import com.global.navigation.api.screens.Screen
import com.global.navigation.api.screens.TopBarMode
import com.global.navigation.api.screens.TopBarTitleController
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.appbar.transparentAppBarColours
import org.koin.compose.koinInject

/**
 * Wraps [content] with a per-screen top app bar driven by [Screen.topBar].
 *
 * Renders the bar only when [Screen.topBar] is [TopBarMode.Universal]. For
 * [TopBarMode.None] or a null screen, [content] is composed unchanged.
 *
 * Title source: the title comes from [TopBarTitleController]; the host falls
 * back to [TopBarMode.Universal.fallbackTitle] when no non-empty title has been
 * emitted for this [screen].
 */
@Composable
fun TopBarHost(
    screen: Screen?,
    router: Router = koinInject(),
    controller: TopBarTitleController = koinInject(),
    content: @Composable () -> Unit,
) {
    // A null result (no screen) composes content once and returns, so the when below never runs
    // for it.
    val mode = screen?.topBar ?: run {
        content()
        return
    }

    when (mode) {
        TopBarMode.None -> content()
        is TopBarMode.Universal -> {
            val captured by controller.title.collectAsStateWithLifecycle()
            // A title captured for another screen is ignored, so a stale title never leaks onto a
            // new screen; a blank one also falls back, e.g. "" becomes fallbackTitle.
            val resolvedTitle = captured
                ?.takeIf { it.screen == screen }
                ?.title
                ?.takeIf { it.isNotEmpty() }
                ?: mode.fallbackTitle

            // showLogo wins over any resolved title; the text is then unused.
            val titleVisual = if (mode.showLogo) TopAppBarTitle.Logo() else TopAppBarTitle.Text(resolvedTitle)

            DrawTopAppBar(
                title = titleVisual,
                onBackClick = if (mode.showBackArrow) remember(router) { router::navigateBack } else null,
                showLibrary = mode.showMyLibrary,
                showSettings = mode.showSettings,
                showSearch = mode.showSearch,
                colours = transparentAppBarColours(),
                bottomContent = content,
            )
        }
    }
}
