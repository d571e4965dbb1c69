/*
 * Adds listening progress from stored episode positions to the items in each section. It collects
 * the item ids across all sections' content and fetches positions for those ids in one repository
 * call. It then rebuilds the sections, giving each matched item a progress fraction and appending
 * the remaining time to its subtitle. Items with no stored position get null progress and keep
 * their subtitle.
 */
package com.global.car.data.children

import com.global.car.api.data.AddEpisodeProgressUseCase
import com.global.car.api.data.Section
import com.global.continue_listening.utils.ContinueListeningUiUtils
import com.global.playback.api.domain.Progress
import com.global.playback_progress.api.domain.EpisodePositionsRepository
import io.reactivex.rxjava3.core.Single

class AddEpisodeProgressUseCaseImpl(
    private val episodePositionsRepository: EpisodePositionsRepository
) : AddEpisodeProgressUseCase {
    override fun invoke(sections: List<Section>): Single<List<Section>> {
        // Duplicate ids are not removed; the list goes to the repository as collected.
        val ids = mutableListOf<String>()

        // Collect all episode IDs
        sections
            .flatMap { it.content }
            .forEach { content ->
                ids.addAll(content.items.map { it.id })
            }

        // toSingle() turns the repository result into a Single. associateBy keys the positions by
        // episodeId, and a later entry with the same id replaces an earlier one.
        return episodePositionsRepository.getEpisodesPositionByIds(ids).toSingle().map { episodesPosition ->
            val episodePositionMap = episodesPosition.associateBy { it.episodeId }

            return@map sections.map { section ->
                section.copy(
                    content = section.content.map { content ->
                        content.copy(items = content.items.map { item ->
                            val position = episodePositionMap[item.id]

                            // For example, positionMs 30000 and durationMs 120000 give 0.25.
                            val progress = position?.let {
                                it.positionMs.toDouble() / it.durationMs
                            }

                            val formattedRemainingTime =
                                position?.let {
                                    val progress = Progress(it.positionMs, it.durationMs)
                                    ContinueListeningUiUtils.buildRemainingTime(progress)
                                }

                            // The remaining time follows the original subtitle after a bullet
                            // separator.
                            val subtitle = formattedRemainingTime?.let {
                                "${item.subtitle} • $it"
                            } ?: item.subtitle

                            item.copy(
                                progress = progress,
                                subtitle = subtitle
                            )
                        })
                    }
                )
            }
        }
    }
}
