/*
 * Exercises TopicSelectorReducer's state functions on a content state built from one selected and
 * two unselected topics. Adding a topic appends it to the selected block, removing one puts it
 * after the remaining unselected topics, and the reset section appears once the selection no
 * longer matches the default order. A loading state passes through unchanged.
 */
package com.global.topic_selector

import com.global.guacamole.mvi3.Lce
import com.global.topic_selector.domain.data.TopicSelectorSection
import com.global.topic_selector.domain.data.TopicSelectorSection.Item
import com.global.topic_selector.ui.TopicSelectorReducer
import com.global.topic_selector.ui.TopicSelectorViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The topic selector's list rules: what ticking and unticking a topic do to the shown list. */
class TopicSelectorReducerTest {
    /**
     * Selected from the start, and defaultOrder holds only its id, so the built state matches the
     * default selection and carries no reset entry.
     */
    private val news = Item("news", "News", isSelected = true)
    private val sport = Item("sport", "Sport")
    private val music = Item("music", "Music")
    private val defaultOrder = listOf("news")
    /**
     * Built from Lce.Loading with the selected list first and the rest after; the expected lists
     * below follow that order.
     */
    private val shown = TopicSelectorReducer.buildContentState(Lce.Loading, listOf(news), listOf(sport, music), defaultOrder)

    /**
     * Both helpers cast to Lce.Content, so calling them on any other state throws instead of
     * returning an empty list.
     */
    private fun Lce<TopicSelectorViewState>.items() = (this as Lce.Content).data.sections.filterIsInstance<Item>()
    private fun Lce<TopicSelectorViewState>.hasReset() = (this as Lce.Content).data.sections.contains(TopicSelectorSection.Reset)

    @Test
    fun aTickedTopicJoinsTheEndOfTheSelectionAndAnUntickedOneGoesBack() {
        assertFalse(shown.hasReset())

        // The reducers are curried: addTopicReducer(topic, defaultOrder) returns a function from
        // state to state, which is then applied to shown.
        val ticked = TopicSelectorReducer.addTopicReducer(music, defaultOrder)(shown)
        // Music goes right after news, the last selected topic, and sport stays unselected at the
        // end.
        assertEquals(listOf("news" to true, "music" to true, "sport" to false), ticked.items().map { it.id to it.isSelected })
        // A selection other than the default offers the reset entry.
        assertTrue(ticked.hasReset())

        // ticked.items()[0] is news; removing it places it after sport, the one topic still
        // unselected, rather than back at its old position.
        val unticked = TopicSelectorReducer.removeTopicReducer(ticked.items()[0], defaultOrder)(ticked)
        assertEquals(listOf("music" to true, "sport" to false, "news" to false), unticked.items().map { it.id to it.isSelected })
    }

    @Test
    fun nothingChangesWhileTheTopicsAreLoading() {
        // The reducer returns the loading state itself, with no content to change.
        assertEquals(Lce.Loading, TopicSelectorReducer.addTopicReducer(music, defaultOrder)(Lce.Loading))
    }
}
