package com.global.continue_listening.domain

import com.global.continue_listening.platform.PlayableUnfinishedEpisode
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import com.global.layout.views.page.block.ThemedBlock
import io.reactivex.rxjava3.core.Observable

/**
 * The continue listening block: its items are not part of the page data but come from [episodes],
 * which emits the user's unfinished episodes whenever they, their play state or progress change.
 */
data class PlayableBlock(
    val episodes: Observable<List<PlayableUnfinishedEpisode>>,
    override val theme: String,
    override val title: String,
    override val subtitle: String?,
    override val identifier: String,
    override var fetchBeforePresentation: ShouldFetch,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override val visibility: String?,
    override val sortBy: Sort?,
    override var index: Int,
) : ThemedBlock {

    override val totalItems: Int
        get() = 0
}
