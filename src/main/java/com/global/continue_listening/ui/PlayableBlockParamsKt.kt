/*
 * Builds the PlayableBlockParams that PlayableBlockContent renders from a PlayableBlock. It pairs
 * the block's observed episodes with a single click callback that turns every tap into a page
 * intent.
 */
package com.global.continue_listening.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.global.continue_listening.domain.PlayableBlock
import com.global.continue_listening.domain.UnfinishedEpisode
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.data.bff.layout.BlockType
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.compose.model.ClickType
import com.global.layout.views.page.block.compose.views.liveradio.rememberObservableState
import com.global.layout.views.page.item.ItemClickAction
import com.global.layout.views.page.item.LinkItem
import com.global.navigation.links.EpisodeLink
import com.global.navigation.links.ShowEpisodeLink

/**
 * Items stay empty until episodes emit. A tap on an item opens its episode (a podcast episode, or a
 * catch-up episode from "home"); a tap on its play button plays it. Each sends one page intent.
 */
@Composable
internal fun PlayableBlock.mapToPlayableBlockParams(
    onIntent: (PageIntent) -> Unit
): PlayableBlockParams =
    PlayableBlockParams(
        items = rememberObservableState(episodes, emptyList()),
        onClick = remember(this, onIntent) {
            { type, episode, index ->
                val action = when (type) {
                    // The item link and the ClickAction both carry the tapped item's index, and
                    // the ClickAction also carries the block identifier.
                    ClickType.ITEM_CLICK -> {
                        // The when has no else branch, so every UnfinishedEpisode subtype must map
                        // to a link here.
                        val link = when (episode) {
                            is UnfinishedEpisode.UnfinishedPodcastPlayable -> EpisodeLink(href = episode.episode.href)
                            is UnfinishedEpisode.UnfinishedCatchUpPlayable ->
                                ShowEpisodeLink(episode.episode.brandId, "home", episode.episode.href)
                        }
                        TapAction.ClickAction(ItemClickAction(LinkItem(link, index), identifier, index))
                    }
                    // The play action carries the episode itself plus TapExtraInfo naming this
                    // block, the item's index and the PLAYABLE block type.
                    ClickType.PLAY_CLICK -> TapAction.PlayAction(
                        episode.episode,
                        TapExtraInfo(blockId = identifier, itemIndexInBlock = index, blockType = BlockType.PLAYABLE)
                    )
                }
                // Both tap kinds are wrapped in the same UserClickIntent, so onIntent receives
                // exactly one intent per tap.
                onIntent(PageIntent.UserClickIntent(action))
            }
        }
    )
