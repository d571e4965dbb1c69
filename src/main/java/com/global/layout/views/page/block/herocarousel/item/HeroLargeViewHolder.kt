/*
 * Binds a BlockItem into the large hero carousel layout. Taps on the root are turned into click
 * actions and pushed into the shared itemClicks subject. The image is loaded at size 720 and given
 * the item's transition name, and the title is set as the root's content description. Any
 * non-BlockItem is ignored.
 */
package com.global.layout.views.page.block.herocarousel.item

import androidx.core.view.ViewCompat
import com.global.core.utils.view.load
import com.global.layout.databinding.HeroCarouselLargeItemViewBinding
import com.global.layout.views.ViewHolder
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.ItemClickAction
import com.global.layout.views.page.item.transitionName
import com.global.navigation.BaseItem
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.subjects.PublishSubject

internal class HeroLargeViewHolder(
    private val binding: HeroCarouselLargeItemViewBinding,
    private val itemClicks: PublishSubject<TapAction>,
) : ViewHolder(binding) {

    override fun bind(item: BaseItem, relatedItems: List<BaseItem>) = when (item) {
        is BlockItem -> {
            // Each bind adds a new subscription to root clicks. The action carries
            // heroLargeItemImage, which is the same view whose transition name is set below, so
            // the receiver gets the view that holds the item's name.
            binding.root.clicks()
                .map { TapAction.ClickAction(ItemClickAction(item, item.id, item.itemIndex, binding.heroLargeItemImage)) }
                .safeSubscribe(itemClicks)
            binding.heroLargeItemImage.load(item.imageUrl, size = 720)
            ViewCompat.setTransitionName(binding.heroLargeItemImage, item.transitionName())
            binding.root.contentDescription = item.title
        }
        else -> {}
    }

    companion object
}
