/*
 * Holds the social row's model: the social items plus the fields every page block carries, such as
 * the order index and the fetch state.
 */
package com.global.social_block.data

import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import com.global.layout.views.page.block.social.item.SocialItem

/** A row of buttons, one per social network, each opening the network's page. */
data class RedesignedSocialBlock(
    val items: List<SocialItem>,
    override val title: String,
    override val subtitle: String?,
    override val identifier: String,
    override var fetchBeforePresentation: ShouldFetch,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override val visibility: String?,
    override val sortBy: Sort?,
    override var index: Int,
) : Block {

    /**
     * Counts one per social item, so an empty list gives zero.
     */
    override val totalItems: Int
        get() = items.size
}
