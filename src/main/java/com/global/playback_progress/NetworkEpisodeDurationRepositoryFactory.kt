/*
 * Creates a NetworkEpisodeDurationRepository on each invoke, giving it the catch-up and episodes
 * APIs and the time utilities that scope.a returns for those classes.
 */
package com.global.playback_progress

import Ob.a_2
import Rb.b
import com.global.guacamole.data.bff.catchup.CatchUpApi
import com.global.guacamole.data.bff.podcasts.EpisodesApi
import com.global.guacamole.utils.time.TimeUtils
import com.global.playback_progress.platform.NetworkEpisodeDurationRepository

/**
 * Factory definition for [NetworkEpisodeDurationRepository], resolving its APIs and
 * [TimeUtils] from the scope.
 */
internal class NetworkEpisodeDurationRepositoryFactory : Function2<b, a_2, NetworkEpisodeDurationRepository> {
    /**
     * Arguments are named, so reordering the constructor's parameters does not break this call;
     * parameterHolder is not read.
     */
    override fun invoke(scope: b, parameterHolder: a_2): NetworkEpisodeDurationRepository = NetworkEpisodeDurationRepository(
        catchUpApi = scope.a(CatchUpApi::class, null, null),
        episodesApi = scope.a(EpisodesApi::class, null, null),
        timeUtils = scope.a(TimeUtils::class, null, null),
    )
}
