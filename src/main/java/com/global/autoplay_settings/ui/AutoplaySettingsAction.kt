/*
 * Actions for autoplay settings: an initial action and a next-episode toggle carrying the enabled
 * flag.
 */
package com.global.autoplay_settings.ui

import com.global.guacamole.mvi3.MviAction

sealed class AutoplaySettingsAction: MviAction {
    object InitialAction: AutoplaySettingsAction()
    data class ToggleNextEpisode(val enabled: Boolean): AutoplaySettingsAction()
}
