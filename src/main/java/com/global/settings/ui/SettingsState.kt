/*
 * Immutable settings-screen state for the MVI layer, holding brand entries, feature and toggle
 * flags, sign-in links, Alexa status, loading and error kind.
 */
package com.global.settings.ui

import com.global.guacamole.data.signin.SignInLinksDTO
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.types.NetworkException
import com.global.settings.domain.BrandSettings

/**
 * Every boolean defaults to false except autoDeletePodcastDownloads, which starts true; links and
 * errorType stay null until set.
 */
data class SettingsState(
    val brandItems: List<BrandSettings> = emptyList(),
    val appVersion: String = "",
    val topicSelectionEnabled: Boolean = false,
    val manageAudienceEnabled: Boolean = false,
    val darkModeEnabled: Boolean = false,
    val isHdRadioToggleVisible: Boolean = false,
    val isHdRadioToggleChecked: Boolean = false,
    val isHdRadioDescriptionVisible: Boolean = false,
    val paywallEnabled: Boolean = false,
    val links: SignInLinksDTO? = null,
    val userConsentEnabled: Boolean = false,
    val autoDeletePodcastDownloads: Boolean = true,
    val isAutoDeletePodcastDownloadsVisible: Boolean = false,
    val downloadOverMeteredNetwork: Boolean = false,
    val alexaStatus: AlexaStatus = AlexaStatus(),
    val loading: Boolean = false,
    val errorType: NetworkException.Kind? = null,
) : MviState {
    companion object {
        /**
         * One shared instance built from all defaults, which copy() calls leave unchanged.
         */
        val DEFAULT_STATE = SettingsState()
    }
}
