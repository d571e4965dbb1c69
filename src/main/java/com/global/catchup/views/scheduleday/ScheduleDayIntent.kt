/*
 * Intents of the schedule day screen: the first load, a pull to refresh, a tap on an episode, and
 * a request to listen live.
 */
package com.global.catchup.views.scheduleday

import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.mvi3.MviIntent

sealed class ScheduleDayIntent : MviIntent {
    /** The presenter's initialIntent: the day's episodes load. */
    object InitialIntent : ScheduleDayIntent()
    object PullToRefreshIntent : ScheduleDayIntent()
    data class ShowEpisodeIntent(val episode: CatchUpEpisodeDTO) : ScheduleDayIntent()
    object ListenLiveIntent : ScheduleDayIntent()
}
