package com.global.block.episode_details_block.api.domain

import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlock
import io.reactivex.rxjava3.core.Single

/**
 * Builds the offline episode details block for the episode at href.
 */
interface CreateOfflineEpisodeDetailsBlockUseCase {
    operator fun invoke(href: String): Single<EpisodeDetailsBlock>
}
