/*
 * Defines the closed set of events the settings screen passes to its MVI handler. Objects stand
 * for clicks and view-ready signals that carry no data. Data classes carry the input a handler
 * needs, such as a toggle value, a link tag, an Activity or a Context.
 */
package com.global.settings.ui

import android.content.Context

import com.global.debug_menu.api.ui.DebugConfigListener
import com.global.guacamole.mvi3.MviAction
import com.global.settings.domain.BrandSettings

import androidx.activity.ComponentActivity

/**
 * Because the class is sealed, a when over SettingsAction can cover every subclass without an else
 * branch, so adding a subclass makes such a when fail to compile until the new case is handled.
 */
sealed class SettingsAction : MviAction {
    object LoadDataAction : SettingsAction()
    data class AutoDeletePodcastDownloadsSettingChanged(val enabled: Boolean) : SettingsAction()
    data class DownloadOverMeteredNetworkSettingChanged(val enabled: Boolean) : SettingsAction()
    data class HdRadioEnabledChanged(val enabled: Boolean) : SettingsAction()
    object GeneralSettingsViewReady : SettingsAction()
    object ManageContentViewReady : SettingsAction()
    object PaywallClicked : SettingsAction()
    object UserConsentClicked : SettingsAction()
    data class PolicyLinkClicked(val tag: String) : SettingsAction()
    object CatchupAutodownloadsClicked : SettingsAction()
    object PlaybackAutoplayClicked : SettingsAction()
    /**
     * A data object, unlike a plain object, gets a toString that prints just its name.
     */
    data object TopicSelectionClicked : SettingsAction()
    data object ManageNotificationsClicked : SettingsAction()
    data object ManageAudienceClicked : SettingsAction()
    data object DarkModeClicked : SettingsAction()
    object ThirdPartyLicensesClicked : SettingsAction()
    data class DebugUserConsentClicked(val activity: ComponentActivity) : SettingsAction()
    data class QRCodeRequested(val debugConfigListener: DebugConfigListener) : SettingsAction()
    data class AlexaAccountLinking(val source: LinkingStartSource) : SettingsAction()
    data class SleepTimerClicked(val context: Context) : SettingsAction()
    data class BrandSettingClicked(val brandSettings: BrandSettings) : SettingsAction()
    object ProvideFeedback : SettingsAction()
}
