/*
 * Drives the stations selector sheet inside a bare AppCompatActivity. After signing in, switching
 * on the reset flag and saving one of the two stations through the use case, it points the shared
 * BottomSheetState at the selector, renders the sheet's composable directly, then clicks the reset
 * entry and the dialog's confirm button. The empty compose rule finds nodes in the composition
 * this activity hosts, and app.waitFor polls until each expected text appears or disappears.
 */
package com.global.ui_components

import android.content.ComponentName
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.material.BottomSheetValue
import com.global.design_system.bottom_sheet.BottomSheetState
import com.global.design_system.theme.DesignSystemTheme
import com.global.feature_toggle.api.Feature
import com.global.stations_selector.api.STATIONS_SELECTOR_CONTENT_KEY
import com.global.guacamole.brand.BrandUniversalId
import com.global.stations_selector.domain.SaveMyStationsUseCase
import com.global.stations_selector.ui.StationsSelectorBottomSheet
import com.global.testing.AppUnderTest
import com.global.ui_components.compose.CustomSnackbarHostState
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The design system's dialog on the stations selector sheet (signed in, one of the stand-in's two
 * stations saved as the user's, resetting switched on): "Reset stations to default" asks first,
 * and the dialog's confirm button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StationsResetDialogTest {
    /**
     * An empty rule launches no activity; it only gives access to compositions created during the
     * test, here the one set on the built activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun resetToDefaultAsksInADialogThatItsConfirmCloses() = AppUnderTest().use { app ->
        app.signIn()
        app.enableFlags(Feature.RESET_MY_STATIONS)
        // test() subscribes straight away; waiting for a value ensures the station is saved before
        // the sheet loads the user's stations.
        val saved = app.koin.get<SaveMyStationsUseCase>().invoke(listOf(BrandUniversalId("station-north"))).test()
        assertTrue(app.waitFor { saved.values().isNotEmpty() })
        // The main screen's sheet host opens the selector's sheet.
        BottomSheetState.show(STATIONS_SELECTOR_CONTENT_KEY)
        // Follows show, which selects the content key; this call sets the sheet's value to
        // expanded.
        BottomSheetState.updateSheetState(BottomSheetValue.Expanded)
        // Registers a plain AppCompatActivity with the shadow package manager before
        // buildActivity, in case the app's manifest does not declare one.
        shadowOf(app.app.packageManager).addActivityIfNotPresent(ComponentName(app.app, AppCompatActivity::class.java))
        // setup() takes the activity through create, start and resume, so the content set next is
        // composed in a visible window.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent {
            // Column gives the ColumnScope that Render takes as its receiver; the empty lambda and
            // the remembered snackbar host state are the other arguments Render needs.
            DesignSystemTheme { Column { StationsSelectorBottomSheet().Render(this, {}, remember { CustomSnackbarHostState() }) } }
        }
        // hasText without substring matching is an exact match on a node's text, so this is true
        // when at least one node shows exactly that text.
        fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        // Waits for the station that was not saved to be listed as well as the reset entry, so the
        // sheet has loaded both stations before anything is clicked.
        assertTrue(app.waitFor { shown("Station South") && compose.onAllNodes(hasText("Reset stations to default", ignoreCase = true)).fetchSemanticsNodes().isNotEmpty() })

        // onNode fails unless exactly one node matches, so hasClickAction narrows the match to the
        // clickable entry.
        compose.onNode(hasText("Reset stations to default", ignoreCase = true) and hasClickAction()).performClick()
        assertTrue(app.waitFor { shown("Reset to default?") && shown("Your stations will go back to the default list.") })
        // Exact, case-insensitive match on "Reset", limited to nodes under a dialog, so the
        // sheet's own "Reset stations to default" entry cannot match.
        compose.onNode(hasText("Reset", ignoreCase = true) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        // The dialog counts as closed once its title is no longer on screen.
        assertTrue(app.waitFor { !shown("Reset to default?") })
        // Finishes the hand-built activity before use closes the app.
        activity.finish()
    }
}
