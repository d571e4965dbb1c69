package com.global.settings.ui.linking

import com.global.feature_awareness.domain.model.Button
import com.global.guacamole.mvi3.MviIntent

/** What the account-linking screen reports: its start, the page loads, the button, retries and back. */
sealed class LinkingIntent : MviIntent {
    data object InitialIntent : LinkingIntent()
    data object LoadIncentivePageIntent : LinkingIntent()
    data object LoadLinkedDevicesPageIntent : LinkingIntent()
    data class OnButtonClicked(val button: Button) : LinkingIntent()
    data object RetryIncentive : LinkingIntent()
    data object Retry : LinkingIntent()
    data object Back : LinkingIntent()
    data object Close : LinkingIntent()
}
