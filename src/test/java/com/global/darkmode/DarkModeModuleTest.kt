package com.global.darkmode

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.global.core.storage.DataStoreFactoryImpl
import com.global.darkmode.ui.DarkModeViewModel
import com.global.guacamole.data.colourTheme.ColourTheme
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Dark mode as the app wires it: darkModeModule's view model stores the choice, and the night mode follows it. */
@RunWith(RobolectricTestRunner::class)
class DarkModeModuleTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun choosingDarkStoresThePreferenceAndTurnsNightModeOn() {
        // The app's preferences store, as coreDependencies builds it.
        val storage = module {
            single<DataStore> { DataStoreFactoryImpl(context).create(context.packageName + "_preferences") }
            single { Preferences(get()) }
        }
        val koin = startKoin { modules(storage, darkModeModule) }.koin
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        val viewModel = koin.get<DarkModeViewModel>()
        viewModel.handleIntent(DarkModeViewModel.Intent.OnColorThemeOptionClick(ColourTheme.DARK))
        runBlocking {
            withTimeout(5_000) { viewModel.container.stateFlow.first { it.selectedColourTheme == ColourTheme.DARK } }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ColourTheme.DARK, koin.get<Preferences>().colourTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
