/*
 * Pairs an optional episode with an optional show without looking inside either, and serves as the
 * combiner when two Optional results are zipped.
 */
package com.global.podcasts.domain

import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.podcasts.api.models.Episode
import io.reactivex.rxjava3.functions.BiFunction
import java8.util.Optional
import kotlin.Pair

internal class EpisodeShowPairCombiner :
    BiFunction<Optional<Episode>, Optional<Podcast>, Pair<Optional<Episode>, Optional<Podcast>>> {
    /**
     * Empty Optionals pass through unchanged, so the next step decides what a missing side means.
     */
    override fun apply(
        episode: Optional<Episode>,
        show: Optional<Podcast>
    ): Pair<Optional<Episode>, Optional<Podcast>> = Pair(episode, show)

    companion object {
        // Stateless, so one shared instance is reused.
        val instance = EpisodeShowPairCombiner()
    }
}
