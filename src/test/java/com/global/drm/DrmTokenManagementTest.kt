package com.global.drm

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.global.debug_menu.api.data.DebugMenuLink
import com.global.drm.domain.DrmTokenRepository
import com.global.drm.ui.DrmTokenManagementActivity
import com.global.media_service.MediaAppWiring
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.navigation.domain.ActivityIntentFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * DRM tokens: the debug menu's token management screen lists the stored tokens and clears them;
 * a protected episode whose licence the backend refuses (the stand-in refuses every one, and a
 * signed-out user has no account token to ask with) does not play, shows the app's error and
 * stores no token.
 */
// A phone-sized screen: the screen's buttons sit below its token list.
@Config(qualifiers = "w400dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class DrmTokenManagementTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val wiring = MediaAppWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun debugMenuScreenListsAndClearsTokens() {
        val koin = wiring.start().koin
        val intent = checkNotNull(koin.get<ActivityIntentFactory>().createIntent(DebugMenuLink.DrmTokenManagement)).intent
        ActivityScenario.launch<DrmTokenManagementActivity>(intent).use {
            // The stored tokens load off the main thread; the buttons are written in capitals.
            shows("INJECT FUTURE WILDCARD TOKEN")
            compose.onNodeWithText("INJECT FUTURE WILDCARD TOKEN").performClick()
            shows("**")

            compose.onNodeWithText("CLEAR").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("**").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("**").assertDoesNotExist()
        }
    }

    private fun shows(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun protectedEpisodeWhoseLicenceIsRefusedShowsTheErrorAndStoresNoToken() {
        val koin = wiring.start().koin
        val notifications = shadowOf(wiring.app.getSystemService(NotificationManager::class.java))

        wiring.startEpisode("episode-protected")

        // No screen shows messages here, so the message bus's error comes as a notification.
        wiring.whileWaiting(20_000) { notifications.allNotifications.none { it.text() == "Something went wrong" } }
        assertEquals(
            wiring.backend.requests.toString(),
            listOf("Something went wrong"),
            notifications.allNotifications.map { it.text() }.filter { it == "Something went wrong" },
        )
        assertEquals(false, koin.get<MediaSessionConnectionMedia3>().isPlaying)
        assertEquals(emptyList<Any>(), runBlocking { koin.get<DrmTokenRepository>().getStoredTokens().first().orEmpty() })
    }

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
}
