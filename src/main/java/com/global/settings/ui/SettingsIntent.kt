/*
 * Defines the closed set of user and lifecycle events that the settings screen sends into its MVI
 * pipeline as MviIntent values. Most are payload-free singletons. The rest carry what the handler
 * needs to act: a toggle's new value, a policy tag, brand settings, or an Android Context,
 * activity or debug listener.
 */
package com.global.settings.ui

import android.content.Context
import com.global.debug_menu.api.ui.DebugConfigListener
import com.global.guacamole.mvi3.MviIntent
import com.global.settings.domain.BrandSettings
import androidx.activity.ComponentActivity

sealed class SettingsIntent : MviIntent {
    object InitialIntent : SettingsIntent()
    data object DarkModeClicked : SettingsIntent()
    object PaywallClicked : SettingsIntent()
    object UserConsentClicked : SettingsIntent()
    data class AlexaAccountLinking(val source: LinkingStartSource) : SettingsIntent()
    data class SleepTimerClicked(val context: Context) : SettingsIntent()
    object ProvideFeedback : SettingsIntent()
    data class PolicyLinkClicked(val tag: String) : SettingsIntent()
    object CatchupAutodownloadsClicked : SettingsIntent()
    object PlaybackAutoplayClicked : SettingsIntent()
    data class QRCodeRequested(val debugConfigListener: DebugConfigListener) : SettingsIntent()

    /**
     * Carries the activity itself, so this intent holds a live UI reference for as long as it is
     * kept.
     */
    data class DebugUserConsentClicked(
        val activity: ComponentActivity
    ) : SettingsIntent()

    data class BrandSettingClicked(
        val brandSettings: BrandSettings
    ) : SettingsIntent()

    object GeneralSettingsViewReady : SettingsIntent()
    object ManageContentViewReady : SettingsIntent()

    /**
     * Carries the switch's new value, so the handler stores it rather than inverting the current
     * state.
     */
    data class HdRadioEnabledChanged(val enabled: Boolean) : SettingsIntent()

    data object TopicSelectionClicked : SettingsIntent()
    data object ManageAudienceClicked : SettingsIntent()
    data object ManageNotificationsClicked : SettingsIntent()
    object ThirdPartyLicensesClicked : SettingsIntent()
    /**
     * Both download toggles carry the new value, which suits the single-field reducers
     * autoDeletePodcastDownloads and downloadOverMeteredNetwork.
     */
    data class AutoDeletePodcastDownloadsSettingChanged(val enabled: Boolean): SettingsIntent()
    data class DownloadOverMeteredNetworkSettingChanged(val enabled: Boolean): SettingsIntent()
}
