package com.global.choose_audience

import com.global.choose_audience.api.domain.GetAudienceIdHeaderValueUseCase
import com.global.feature_toggle.api.Feature
import com.global.settings.api.data.SettingsLink
import com.global.testing.AppUnderTest
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Managing audiences, opened from the settings link as the app wires it (audience selection
 * switched on): the audiences on offer come from the stand-in's /audiences; once the user turns
 * managing on and picks one, its id is what the audience header of later requests carries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ManageAudienceChoiceTest {

    @Test
    fun listsTheAudiencesAndTheHeaderCarriesTheChosenOne() = AppUnderTest().use { app ->
        app.enableFlags(Feature.AUDIENCE_SELECTOR)
        val header = app.koin.get<GetAudienceIdHeaderValueUseCase>()
        val screen = app.open(SettingsLink.OpenManageAudienceScreen)
        assertTrue(app.waitFor { "Set audience" in app.texts(screen) })
        assertNull(header())

        app.tap(screen, "Set audience")
        assertTrue(app.waitFor { app.texts(screen).containsAll(listOf("Kids", "Adults")) })
        app.tap(screen, "Kids")
        assertTrue(app.waitFor { header() == "kids" })
        assertEquals("GET /audiences -> 200", app.backend.requests.first { it.contains("/audiences") })
    }
}
