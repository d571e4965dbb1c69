package com.global.catchup.views.settings

import com.global.db.dao.catchup.CatchupShowSummary
import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviIntent
import com.global.guacamole.mvi.MviState

sealed class CatchUpSettingsIntent : MviIntent {
    /** The screen's first intent: the subscribed shows and their autodownload settings load. */
    object InitialIntent : CatchUpSettingsIntent()
    data class AllAutodownloadsToggled(val enabled: Boolean) : CatchUpSettingsIntent()
    data class ShowAutodownloadToggled(val show: CatchupShowSummary, val autodownload: Boolean) : CatchUpSettingsIntent()
}

sealed class CatchUpSettingsAction : MviAction {
    object LoadSettingsAction : CatchUpSettingsAction()
    data class UpdateAllAutodownloadsAction(val enabled: Boolean) : CatchUpSettingsAction()
    data class UpdateShowAutodownloadAction(val show: CatchupShowSummary, val autodownload: Boolean) : CatchUpSettingsAction()
}

/** A row of the settings list: the switch for every show, or one subscribed show. */
sealed class SettingsItem {
    data class AllAutodownloadsItem(val autodownloadAll: Boolean) : SettingsItem()
}

data class ShowItem(val show: CatchupShowSummary) : SettingsItem()

data class CatchUpSettingsState(val items: List<SettingsItem> = emptyList()) : MviState
