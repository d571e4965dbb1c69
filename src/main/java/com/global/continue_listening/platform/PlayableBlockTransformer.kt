/*
 * Builds the continue listening block from its DTO. transform copies the layout fields and
 * attaches an episodes stream built by observeEpisodes. When subscribed, that stream loads the
 * unfinished episodes once. For each episode it merges play state and progress into one
 * PlayableUnfinishedEpisode, then merges those into the list the block shows. The work is
 * subscribed on the background scheduler and results are delivered on the main scheduler.
 */
package com.global.continue_listening.platform

import com.global.continue_listening.domain.GetUnfinishedEpisodesUseCase
import com.global.continue_listening.domain.PlayableBlock
import com.global.continue_listening.domain.UnfinishedEpisode
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.platform.block.toSingleOptional
import com.global.layout.views.page.block.Block
import com.global.playback.api.domain.GetPlayStateUseCase
import com.global.playback.api.domain.PlayableEpisode
import com.global.playback_progress.api.domain.GetEpisodeProgressUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

/**
 * Builds the continue listening block. Its items are the user's unfinished episodes, each followed
 * for its play state and progress, so the block updates while an episode plays.
 */
class PlayableBlockTransformer(
    private val getUnfinishedEpisodesUseCase: GetUnfinishedEpisodesUseCase,
    private val getPlayStateUseCase: GetPlayStateUseCase,
    private val getEpisodeProgressUseCase: GetEpisodeProgressUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val expressionEvaluator: ExpressionEvaluator,
    val featureFlags: FeatureFlagProvider,
) : BlockTransformer<BaseBlockDTO> {

    /**
     * Read on first use and kept, so this instance does not see later flag changes.
     */
    private val plusBadgeEnabled by lazy { featureFlags.isEnabled(Feature.CONTINUE_LISTENING_PLUS_BADGE) }

    /**
     * The episode list is produced only when the block's consumer subscribes to episodes, not when
     * the block is built.
     */
    override fun transform(dto: BlockDTO, index: Int): Single<Optional<Block>> =
        PlayableBlock(
            episodes = observeEpisodes(),
            theme = dto.theme,
            title = dto.title,
            subtitle = dto.subtitle,
            identifier = dto.identifier,
            fetchBeforePresentation = dto.getFetchBeforePresentation(),
            timestamp = dto.timestamp,
            dependsOn = dto.dependsOn,
            visibility = dto.visibility,
            sortBy = dto.getSort(),
            index = index,
        ).toSingleOptional()

    private fun observeEpisodes(): Observable<List<PlayableUnfinishedEpisode>> =
        getUnfinishedEpisodesUseCase()
            .flatMapObservable { episodes ->
                if (episodes.isEmpty()) {
                    // combineLatest over no sources completes without emitting. An explicit empty
                    // list lets the block show as empty instead of never receiving a value.
                    Observable.just(emptyList())
                } else {
                    // Emits only after every episode's stream has emitted once, then again
                    // whenever any one changes. Each emission is the full list in the same order
                    // as the episodes. The items arrive untyped, hence the cast.
                    Observable.combineLatest(episodes.map(::observeEpisode)) { items ->
                        items.map { it as PlayableUnfinishedEpisode }
                    }
                }
            }
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)

    /**
     * Emits once both play state and progress have emitted, then on every change of either.
     * Because && short-circuits, when the Plus flag is off the cast and the canUse evaluations are
     * skipped. When it is on, the badge shows if at least one premium playback option's expression
     * evaluates true.
     */
    private fun observeEpisode(episode: UnfinishedEpisode): Observable<PlayableUnfinishedEpisode> =
        Observable.combineLatest(
            getPlayStateUseCase(episode.episode),
            getEpisodeProgressUseCase(episode.episodePosition.episodeId, episode.episodePosition.durationMs),
        ) { playState, progress ->
            PlayableUnfinishedEpisode(
                unfinishedEpisode = episode,
                playState = playState,
                progress = progress,
                // Plus content is the one the user plays from a premium (licensed) stream.
                showPlusBadge = plusBadgeEnabled &&
                    (episode.episode as PlayableEpisode).playback.any { it.isPremium && expressionEvaluator.evaluate(it.canUse) },
                // Only podcast episodes carry an explicit flag.
                showExplicitIcon = (episode as? UnfinishedEpisode.UnfinishedPodcastPlayable)?.episode?.isExplicit == true,
            )
        }
}
