package com.global.settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.settings.ui.linking.LinkingActivity
import com.global.testing.RunningApp
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The account-linking screen settings opens: not linked yet, it shows the BFF's incentive page (its
 * header and body) and its button starts the Alexa linking; linked, it shows the linked devices page.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's height: the page's header and both body items are on screen at once.
@Config(application = GuacamoleApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class LinkingScreenTest {
    private lateinit var running: RunningApp

    @After
    fun stop() = running.stop()

    private fun open(linked: Boolean) = Robolectric.buildActivity(
        LinkingActivity::class.java,
        LinkingActivity.createIntent(running.app, isAlexaLinked = linked),
    ).setup().get()

    @Test
    fun incentivePageLinksAlexa() {
        running = RunningApp()
        val screen = open(linked = false)
        assertTrue(RunningApp.waitFor { "Music for every mood with Live Playlists" in RunningApp.composeTexts(screen) })
        // The page's header (the incentive's message and description) above its body titles.
        val header = listOf("Connect Alexa to your account", "A quick one-time setup to listen on your Alexa devices.")
        assertTrue(RunningApp.composeTexts(screen).containsAll(header + "Crystal-clear sound with HD Radio"))
        // Both read on the page's blue: white, the design system's text on primary.
        val colours = RunningApp.composeNodes(screen).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text in header } }
            .map { n -> mutableListOf<TextLayoutResult>().also { n.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.first().layoutInput.style.color }
        assertEquals(listOf(Color.White, Color.White), colours)
        assertTrue("GET /linking/incentives -> 200" in running.requests)

        // Linking needs the signed-in user's token; signed out, the lookup fails and says so.
        val messages = running.koin.get<IMessageBus>().messagesObservable.test()
        // The design system's button shows its title in capitals.
        assertTrue(RunningApp.clickCompose(screen, "LINK NOW"))
        assertTrue(RunningApp.waitFor { messages.values().any { it is ErrorMessage } })
    }

    @Test
    fun linkedAccountShowsItsDevicesWhileTheIncentiveFeatureIsOn() {
        running = RunningApp(mapOf("alexa_linking_incentive_page_gplay20592_072023" to "on"))
        val screen = open(linked = true)
        assertTrue(RunningApp.waitFor { "\u201cAlexa, play the Gold Greats playlist\u201d" in RunningApp.composeTexts(screen) })
        assertTrue(listOf("Linked devices", "Alexa", "Linked", "To unlink your account, use the Alexa app.").all { it in RunningApp.composeTexts(screen) })
        assertFalse("GET /linking/incentives -> 200" in running.requests)
    }
}
