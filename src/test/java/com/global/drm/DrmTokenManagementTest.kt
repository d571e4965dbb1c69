package com.global.drm

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.global.debug_menu.api.data.DebugMenuLink
import com.global.drm.api.domain.GetDrmTokenUseCase
import com.global.drm.domain.DrmTokenRepository
import com.global.drm.ui.DrmTokenManagementActivity
import com.global.media_service.MediaAppWiring
import com.global.navigation.domain.ActivityIntentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * DRM tokens: the debug menu's token management screen lists the stored tokens and clears them;
 * a licence the backend refuses (the stand-in refuses every one, and a signed-out user has no
 * account token to ask with) gives no token and stores nothing.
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
    fun refusedLicenceGivesNoTokenAndStoresNothing() {
        val koin = wiring.start().koin

        val token = runBlocking { koin.get<GetDrmTokenUseCase>()("content-1", "http://127.0.0.1/protected/content-1.mp3", Dispatchers.IO) }

        assertNull(token)
        assertEquals(emptyList<Any>(), runBlocking { koin.get<DrmTokenRepository>().getStoredTokens().first().orEmpty() })
    }
}
