package com.global.settings

import com.global.guacamole.storage.Preferences
import com.global.settings.text_size.ui.TextSizeViewModel
import com.global.settings.text_size.ui.availableTextSizes
import com.global.testing.RunningApp
import com.sylerio.guacamole.GuacamoleApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The text size menu's choice, as the app wires it: a size from the list is stored and is where a
 * later menu starts; an index outside the list changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TextSizeTest {
    private val running = RunningApp()

    @After
    fun stop() = running.stop()

    private fun menu() = running.koin.get<TextSizeViewModel>()

    @Test
    fun chosenSizeIsKeptAndAnUnknownOneIgnored() {
        menu().handleIntent(TextSizeViewModel.Intent.OnSizeChanged(2))
        assertTrue(RunningApp.waitFor { running.koin.get<Preferences>().articleTextSize == availableTextSizes[2] })
        menu().handleIntent(TextSizeViewModel.Intent.OnSizeChanged(availableTextSizes.size))
        // A menu opened later (its state is read once the menu is on screen) starts at the stored size.
        val later = menu()
        val shown = mutableListOf<Int>()
        val onScreen = CoroutineScope(Dispatchers.Unconfined).launch { later.container.refCountStateFlow.collect { shown += it.currentTextSizeIndex } }
        assertTrue(RunningApp.waitFor { shown.lastOrNull() == 2 })
        onScreen.cancel()
        assertEquals(availableTextSizes[2], running.koin.get<Preferences>().articleTextSize)
    }
}
