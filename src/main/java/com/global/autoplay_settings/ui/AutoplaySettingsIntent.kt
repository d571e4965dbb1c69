/*
 * Intents that match the actions one to one: an initial intent and a next-episode toggle with its
 * flag.
 */
package com.global.autoplay_settings.ui

import com.global.guacamole.mvi3.MviIntent

sealed class AutoplaySettingsIntent: MviIntent {
    object InitialIntent: AutoplaySettingsIntent()
    data class ToggleNextEpisode(val enabled: Boolean): AutoplaySettingsIntent()
}
