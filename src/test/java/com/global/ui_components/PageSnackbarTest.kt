package com.global.ui_components

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.global.guacamole.navigation.INavigator
import com.global.navigation.links.ShowDetailLink
import com.global.testing.RunningApp
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The design system's snackbar on a page of the running app: a podcast's page reports the show
 * added to the library (its show details block's button) in the snackbar the page places over its
 * blocks.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class PageSnackbarTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun addingAShowToTheLibraryIsReportedInASnackbar() {
        val seen = mutableSetOf<String>()
        val report = AppStarter.start(atMain = { main ->
            GlobalContext.get().get<INavigator>().navigate(ShowDetailLink(href = "/podcasts/show-1"))
            RunningApp.waitFor { compose.onAllNodes(hasTestTag("add_to_library_button")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("add_to_library_button").performClick()
            // Taken while it shows: the snackbar leaves after its time.
            RunningApp.waitFor { compose.waitForIdle(); seen += RunningApp.composeTexts(main); "Added to library" in seen }
        })
        assertTrue(report.toString(), "POST /subsync/subscriptions/PODCAST -> 200" in report.requests)
        assertTrue("no snackbar: $seen", "Added to library" in seen && "Find it in My library." in seen)
    }
}
