/*
 * Builds state-transition functions for the settings screen. Each call captures its arguments and
 * returns a lambda that maps a SettingsState to a new one through copy. Fields the lambda doesn't
 * name carry over unchanged, so partial updates from different sources can be applied in any order
 * without clearing each other. Loading, data and error are set by separate reducers, and neither
 * data nor errorReducer clears the loading flag.
 */
package com.global.settings.ui

import com.global.guacamole.data.signin.SignInLinksDTO
import com.global.guacamole.types.NetworkException

object SettingsReducers {
    // Loaded data ends an earlier failure, so the error view hides again after a retry.
    fun data(initialSettingsData: InitialSettingsData): (SettingsState) -> SettingsState =
        { state -> state.copy(brandItems = initialSettingsData.stationItems, alexaStatus = initialSettingsData.alexaStatus, errorType = null) }

    /**
     * Sets only the error kind, so loading stays as it was.
     */
    fun errorReducer(throwable: Throwable): (SettingsState) -> SettingsState =
        { state -> state.copy(errorType = NetworkException(throwable).kind) }

    /**
     * Touches only the two manage-content flags, so it can run before or after generalSettings
     * without either one overwriting the other.
     */
    fun manageContent(
        topicSelectionEnabled: Boolean,
        manageAudienceEnabled: Boolean,
    ): (SettingsState) -> SettingsState = { state ->
        state.copy(
            topicSelectionEnabled = topicSelectionEnabled,
            manageAudienceEnabled = manageAudienceEnabled,
        )
    }

    /**
     * Replaces all ten general-section fields together; a later single-field reducer such as
     * isHdRadioToggleChecked then overrides just one of them. paywallEnabled is second in the
     * parameters but is set fifth in copy, and named arguments keep it matched.
     */
    fun generalSettings(
        darkModeEnabled: Boolean,
        paywallEnabled: Boolean,
        isHdRadioToggleVisible: Boolean,
        isHdRadioToggleChecked: Boolean,
        isHdRadioDescriptionVisible: Boolean,
        userConsentEnabled: Boolean,
        links: SignInLinksDTO,
        autoDeletePodcastDownloads: Boolean,
        isAutoDeletePodcastDownloadsVisible: Boolean,
        downloadOverMeteredNetwork: Boolean
    ): (SettingsState) -> SettingsState = { state ->
        state.copy(
            darkModeEnabled = darkModeEnabled,
            isHdRadioToggleVisible = isHdRadioToggleVisible,
            isHdRadioToggleChecked = isHdRadioToggleChecked,
            isHdRadioDescriptionVisible = isHdRadioDescriptionVisible,
            paywallEnabled = paywallEnabled,
            userConsentEnabled = userConsentEnabled,
            links = links,
            autoDeletePodcastDownloads = autoDeletePodcastDownloads,
            isAutoDeletePodcastDownloadsVisible = isAutoDeletePodcastDownloadsVisible,
            downloadOverMeteredNetwork = downloadOverMeteredNetwork
        )
    }

    /**
     * Changes only the checked flag; toggle visibility and description stay as generalSettings
     * last set them.
     */
    fun isHdRadioToggleChecked(value: Boolean): (SettingsState) -> SettingsState =
        { state ->
            state.copy(isHdRadioToggleChecked = value)
        }

    /**
     * Clears the flag that loading sets; since data and errorReducer leave it alone, the caller
     * must apply this itself.
     */
    fun stopLoading(): (SettingsState) -> SettingsState = { state ->
        state.copy(loading = false)
    }

    /**
     * Leaves the error untouched.
     */
    fun loading(): (SettingsState) -> SettingsState = { state ->
        state.copy(loading = true)
    }

    /**
     * Updates only the stored preference; its visibility flag stays as generalSettings set it.
     */
    fun autoDeletePodcastDownloads(value: Boolean): (SettingsState) -> SettingsState =
        { state ->
            state.copy(autoDeletePodcastDownloads = value)
        }

    fun downloadOverMeteredNetwork(value: Boolean): (SettingsState) -> SettingsState =
        { state ->
            state.copy(downloadOverMeteredNetwork = value)
        }

    /**
     * Returns the same state object unchanged, for callers that need a reducer when nothing should
     * change.
     */
    fun emptyReducer(): (SettingsState) -> SettingsState = { state -> state }
}
