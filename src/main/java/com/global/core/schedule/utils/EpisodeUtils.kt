package com.global.core.schedule.utils

import com.global.core.schedule.models.ScheduleEpisode
import com.global.guacamole.utils.time.TimeProxy
import java.util.Date
import java.util.concurrent.TimeUnit
import java8.util.Optional

/** Times of schedule and catch-up episodes. */
object EpisodeUtils {

    /** Days a catch-up episode stays available after it aired. */
    const val DAYS_TO_EXPIRE = 7

    /** Catch-up episodes listed in the library: those still available. */
    const val EPISODES_RECENT_DAYS = DAYS_TO_EXPIRE

    /** Catch-up episodes the car browse tree lists: those still available. */
    const val CATCHUP_EPISODES_DAYS_LIMIT = DAYS_TO_EXPIRE

    /** When an episode aired at [date] stops being available. */
    @JvmStatic
    fun getExpiry(date: Date): Date = Date(date.time + TimeUnit.DAYS.toMillis(DAYS_TO_EXPIRE.toLong()))

    /** On air from its start (inclusive) until its end (exclusive). */
    @JvmStatic
    fun isShowOnAirNow(episode: ScheduleEpisode): Boolean {
        val now = TimeProxy.currentTimeMillis()
        return episode.from.time <= now && now < episode.to.time
    }

    /** The next start or end of an episode after now, if any: when the on-air episode changes. */
    @JvmStatic
    fun findUpcomingEpisodeTimestampMs(episodes: List<ScheduleEpisode>): Optional<Long> {
        val now = TimeProxy.currentTimeMillis()
        val next = episodes.asSequence()
            .flatMap { sequenceOf(it.from.time, it.to.time) }
            .filter { it > now }
            .minOrNull()
        return Optional.ofNullable(next)
    }
}
