/*
 * Actions for a schedule day: loading episodes (fromRefresh defaults to false), opening an
 * episode, and listening live.
 */
package com.global.catchup.views.scheduleday

import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.mvi3.MviAction

sealed class ScheduleDayAction : MviAction {
    data class GetEpisodesAction(val fromRefresh: Boolean = false) : ScheduleDayAction()
    data class ShowEpisodeAction(val goToEpisode: CatchUpEpisodeDTO) : ScheduleDayAction()
    object ListenLiveAction : ScheduleDayAction()
}
