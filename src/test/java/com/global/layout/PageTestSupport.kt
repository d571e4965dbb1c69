package com.global.layout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.global.brandhub.api.ui.BrandHubFragmentProvider
import com.global.brandhub.nowplaying.NowPlayingShowUseCase
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.layout.chips.PageGroupViewModel
import com.global.navigation.links.SectionLink
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.mockk.mockk
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.R

/** What the layout page tests do on the running app's main screen. */
internal object PageTestSupport {

    /** The texts the main screen shows now (views and Compose). */
    fun texts(main: Activity): List<String> = mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it) }

    /**
     * Waits (bounded) until [text] is on the main screen; false when it never shows. The app's work
     * runs on the main looper and the screen's frames on the test's clock, so both are let run.
     */
    fun waitForText(compose: ComposeTestRule, main: Activity, text: String, timeoutMs: Long = 10_000): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            compose.waitForIdle()
            if (texts(main).any { text in it }) return true
            AppStarter.idle(100)
        }
        return false
    }

    /** Taps the bottom navigation tab labelled [label] (stubs/backend/config.json), as a user would. */
    fun tapTab(main: Activity, label: String) {
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_bar)!!
        val index = (0 until bar.menu.size()).first { bar.menu.getItem(it).title == label }
        ((bar.getChildAt(0) as ViewGroup).getChildAt(index) as View).performClick()
        AppStarter.idle(300)
    }

    /**
     * Definitions the brand hub part registers (now playing), which some blocks reach through
     * playback, and the brand hub page a group may hold: a plain stand-in while the app has none.
     */
    fun standInsForOtherParts() {
        val koin = GlobalContext.get()
        if (koin.getOrNull<INowPlayingInteractor>() == null) {
            loadKoinModules(module { single<INowPlayingInteractor> { mockk(relaxed = true) } })
        }
        if (koin.getOrNull<NowPlayingShowUseCase>() == null) {
            loadKoinModules(module { single<NowPlayingShowUseCase> { mockk(relaxed = true) } })
        }
        if (koin.getOrNull<BrandHubFragmentProvider>() == null) {
            loadKoinModules(module { single<BrandHubFragmentProvider> { NoBrandHub } })
        }
    }

    private object NoBrandHub : BrandHubFragmentProvider {
        @Composable
        override fun Content(link: SectionLink, onDeepLink: (PageGroupViewModel.Intent) -> Unit) = Unit

        @Composable
        override fun Composable(link: SectionLink, onDeepLink: (PageGroupViewModel.Intent) -> Unit) = Unit
    }

    /** The page's block list (the first vertically scrolling list on screen). */
    fun blockList(compose: ComposeTestRule) = compose.onAllNodes(hasScrollToIndexAction())[0]
}
