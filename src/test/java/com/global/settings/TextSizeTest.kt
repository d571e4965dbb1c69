package com.global.settings

import com.global.guacamole.storage.Preferences
import com.global.settings.text_size.ui.TextSizeViewModel
import com.global.settings.text_size.ui.availableTextSizes
import com.global.testing.RunningApp
import com.sylerio.guacamole.GuacamoleApplication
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
        val later = menu()
        assertTrue(RunningApp.waitFor { later.container.stateFlow.value.currentTextSizeIndex == 2 })
        assertEquals(availableTextSizes[2], running.koin.get<Preferences>().articleTextSize)
    }
}
