/*
 * Holds one flag for autoplay settings, and next-episode autoplay starts enabled until it is
 * changed.
 */
package com.global.autoplay_settings.ui

import com.global.guacamole.mvi3.MviState

data class AutoplaySettingsState(val nextEpisode: Boolean = true): MviState
