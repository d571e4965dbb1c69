/*
 * Seeds the state from the stored autoplay flag once. Each change writes the preference first and
 * then updates the state to match.
 */
package com.global.autoplay_settings.ui

import com.global.guacamole.storage.Preferences
import com.global.mvi.MviViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

/** The autoplay settings: whether the next podcast episode plays on its own, kept in preferences. */
class AutoplaySettingsViewModel(
    private val preferences: Preferences,
) : MviViewModel<AutoplaySettingsViewModel.Intent, AutoplaySettingsState, Nothing>() {

    /**
     * The preference is read only when the model is built. Nothing here watches it for later
     * changes.
     */
    override val container: Container<AutoplaySettingsState, Nothing> =
        container(AutoplaySettingsState(nextEpisode = preferences.autoplayPodcastNextEpisode.get()))

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.NextEpisodeChanged -> intent {
                preferences.autoplayPodcastNextEpisode.set(intent.enabled)
                // After every change the state equals the stored value.
                reduce { state.copy(nextEpisode = intent.enabled) }
            }
        }
    }

    sealed interface Intent {
        data class NextEpisodeChanged(val enabled: Boolean) : Intent
    }
}
