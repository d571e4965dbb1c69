package com.global.stations_selector

import com.global.brandhub.ui.BrandHubIntent
import com.global.brandhub.ui.BrandHubViewModel
import android.content.ComponentName
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.global.design_system.bottom_sheet.BottomSheetState
import com.global.design_system.bottom_sheet.DesignSystemBottomSheet
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.mvi3.Lce
import com.global.navigation.DynamicSection
import com.global.navigation.PageType
import com.global.navigation.links.SectionLink
import com.global.stations_selector.api.STATIONS_SELECTOR_CONTENT_KEY
import com.global.guacamole.brand.BrandUniversalId
import com.global.stations_selector.domain.SaveMyStationsUseCase
import com.global.stations_selector.domain.data.StationScreenSections
import com.global.stations_selector.ui.StationsSelectorIntents
import com.global.stations_selector.ui.StationsSelectorViewModel
import com.global.testing.AppUnderTest
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The stations selector bottom sheet from the brand hub, as the app wires it (signed in, as the
 * selector needs, with both stand-in stations saved as the user's): the hub shows both brands, its
 * "My stations" opens the sheet, the sheet lists the stations (GET /my-stations), and tapping the
 * second one moves the hub to that brand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StationsSelectorSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theHubOpensTheSheetAndATappedStationMovesTheHub() = AppUnderTest().use { app ->
        app.signIn()
        val saved = app.koin.get<SaveMyStationsUseCase>().invoke(listOf("station-north", "station-south").map(::BrandUniversalId)).test()
        assertTrue(app.waitFor { saved.values().isNotEmpty() })
        val hub = app.koin.get<BrandHubViewModel> {
            parametersOf(SectionLink(dynamicSection = DynamicSection(PageType.BRANDHUB, "/features/radio", "Radio", "radio", false)))
        }
        fun hubState() = (hub.uiState.value as? Lce.Content)?.data
        assertTrue(app.waitFor { hubState()?.brands?.size == 2 })
        assertEquals(0, hubState()?.initialBrandIndex)

        // The main screen's sheet host (holding the selector from an earlier opening) opens the
        // sheet and reports it open.
        shadowOf(app.app.packageManager).addActivityIfNotPresent(ComponentName(app.app, AppCompatActivity::class.java))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        BottomSheetState.contentKey = STATIONS_SELECTOR_CONTENT_KEY
        host.get().setContent { DesignSystemTheme { DesignSystemBottomSheet { } } }
        compose.waitUntil(10_000) { BottomSheetState.isCollapsed && BottomSheetState.openBottomSheet.subscriptionCount.value > 0 }
        compose.waitForIdle()
        hub.sendIntent(BrandHubIntent.ShowStationsSelectorIntent)
        compose.waitUntil(10_000) { !BottomSheetState.isCollapsed }
        // Its content goes with it (the selector's loading spinner animates without end).
        host.pause().stop().destroy()

        val selector = app.koin.get<StationsSelectorViewModel>()
        fun stations() = selector.uiState.value.sections.filterIsInstance<StationScreenSections.Station>()
        assertTrue(app.waitFor { stations().size == 2 })
        assertEquals(listOf("Station North" to true, "Station South" to true), stations().map { it.name to it.isInMyStations })

        selector.sendIntent(StationsSelectorIntents.OnStationClicked(stations()[1]))
        assertTrue(app.waitFor { hubState()?.initialBrandIndex == 1 })
        assertEquals("Station South", hubState()?.brands?.get(1)?.brandDescription?.name)
        assertTrue(app.backend.requests.toString(), "GET /my-stations -> 200" in app.backend.requests)
    }
}
