package com.global.topic_selector

import com.global.expressions.api.data.NameSpace
import com.global.expressions.api.domain.NamespaceLookup
import com.global.feature_toggle.api.FeatureFlagId
import com.global.settings.api.data.SettingsLink
import com.global.testing.AppUnderTest
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import com.sylerio.guacamole.GuacamoleApplication
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The topic selector, opened from the settings link as the app wires it (signed in, topic
 * selection switched on): it lists the stand-in's /topics, a tapped topic is saved with PUT /topics,
 * and the saved selection reads back, through the selected-topics use case and the topic
 * expressions the pages' blocks use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TopicSelectionTest {

    @Test
    fun listsTheTopicsAndSavesTheSelection() = AppUnderTest().use { app ->
        app.signIn()
        app.enableFlags(FeatureFlagId.TopicSelection)
        val screen = app.open(SettingsLink.OpenTopicSelectionScreen)
        assertTrue(app.waitFor { app.texts(screen).containsAll(listOf("News", "Sport", "Music")) })

        app.tap(screen, "Music")
        // The tapped topic moves up to the user's topics.
        assertTrue(app.waitFor { app.texts(screen).let { it.indexOf("Music") in 0 until it.indexOf("More topics") } })
        app.tap(screen, "Save")
        assertTrue(app.waitFor { "PUT /topics -> 200" in app.backend.requests })

        val selected = app.koin.get<GetSelectedTopicsUseCase>().invoke(true).test()
        assertTrue(app.waitFor { selected.values().lastOrNull() == Optional.of(listOf("news", "music")) })
        val topics = app.koin.get<NamespaceLookup>(named(NameSpace.TOPIC))
        assertTrue(topics.lookupVariable("music"))
        assertFalse(topics.lookupVariable("sport"))
        selected.dispose()
    }
}
