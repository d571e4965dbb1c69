/*
 * Tracks the article text size as an index into a fixed list of scale factors: on creation it maps
 * the stored size to its index, and each size change writes the chosen size to preferences, then
 * moves the index.
 */
package com.global.settings.text_size.ui

import com.global.guacamole.storage.Preferences
import com.global.mvi.MviViewModel
import org.orbitmvi.orbit.viewmodel.container
import org.orbitmvi.orbit.Container

class TextSizeViewModel(
    private val preferences: Preferences
) : MviViewModel<TextSizeViewModel.Intent, TextSizeViewModel.State, Nothing>() {

    override val container: Container<State, Nothing> =
        container(State(), onCreate = {
            // Falls back to the first size when the stored one is not in the list
            val index = availableTextSizes.indexOf(preferences.articleTextSize)
                .takeIf { it != -1 } ?: 0
            reduce { state.copy(currentTextSizeIndex = index) }
        })

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OnSizeChanged -> handleOnSizeChanged(intent)
        }
    }

    private fun handleOnSizeChanged(intent: Intent.OnSizeChanged) = intent {
        val newTextSize = intent.index
        // A repeated selection, or an index outside the list (such as 5 with five sizes), changes
        // neither preferences nor state.
        if (newTextSize == state.currentTextSizeIndex) return@intent
        val textSize = state.textSizes.getOrNull(newTextSize) ?: return@intent
        preferences.articleTextSize = textSize
        reduce { state.copy(currentTextSizeIndex = newTextSize) }
    }

    sealed interface Intent {
        data class OnSizeChanged(val index: Int) : Intent
    }

    data class State(
        val textSizes: List<Float> = availableTextSizes,
        val currentTextSizeIndex: Int = 0
    )
}
