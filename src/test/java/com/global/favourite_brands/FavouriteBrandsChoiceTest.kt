package com.global.favourite_brands

import com.global.favourite_brands.domain.FavouriteBrandsLink
import com.global.favourite_brands.domain.FavouriteBrandsMode
import com.global.favourite_brands.domain.GetAvailableBrandsUseCase
import com.global.guacamole.storage.Preferences
import com.global.testing.AppUnderTest
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Choosing favourite brands for the first time, opened from its link as the app wires it (signed
 * in, as the screen needs): the brands on offer come from the stand-in's /radio-selection, the pick
 * is PUT back, remembered in the preferences, and the screen closes; the brands then read back
 * with the pick selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavouriteBrandsChoiceTest {

    @Test
    fun listsTheBrandsAndSavesThePick() = AppUnderTest().use { app ->
        app.signIn()
        val screen = app.open(FavouriteBrandsLink(FavouriteBrandsMode.ONBOARDING))
        assertTrue(app.waitFor { app.texts(screen).containsAll(listOf("Station North", "Station South")) })

        app.tap(screen, "Station South")
        app.tap(screen, "Next")
        assertTrue(app.waitFor { screen.isFinishing })

        assertTrue(app.backend.requests.toString(), "PUT /radio-selection -> 200" in app.backend.requests)
        assertTrue(app.koin.get<Preferences>().favouriteBrandsSelectionStatus.get())
        val (_, picked) = app.koin.get<GetAvailableBrandsUseCase>().invoke().blockingGet()
        assertEquals(listOf("Station South"), picked.map { it.name })
    }
}
