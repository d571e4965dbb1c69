/*
 * Shows a BlockItem in the hero carousel item layout: taps on the root view become
 * TapAction.ClickAction values pushed into the shared itemClicks subject, the image loads at size
 * 512 with the item's transition name, and the title becomes the content description. Any other
 * BaseItem leaves the views as they are.
 */
package com.global.layout.views.page.block.herocarousel.item

import androidx.core.view.ViewCompat
import com.global.core.utils.view.load
import com.global.layout.databinding.HeroCarouselItemViewBinding
import com.global.layout.views.ViewHolder
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.ItemClickAction
import com.global.layout.views.page.item.transitionName
import com.global.navigation.BaseItem
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.subjects.PublishSubject

internal class HeroItemViewHolder(
    private val binding: HeroCarouselItemViewBinding,
    private val itemClicks: PublishSubject<TapAction>,
) : ViewHolder(binding) {

    override fun bind(item: BaseItem, relatedItems: List<BaseItem>) = when (item) {
        is BlockItem -> {
            // Every call to bind subscribes again to the root view's clicks. The action carries
            // heroItemImage, which is the view that gets the item's transition name below.
            binding.root.clicks()
                .map { TapAction.ClickAction(ItemClickAction(item, item.id, item.itemIndex, binding.heroItemImage)) }
                .safeSubscribe(itemClicks)
            binding.heroItemImage.load(item.imageUrl, size = 512)
            // The name comes from the item, so the view in the click action can be matched to a
            // shared-element transition for that item.
            ViewCompat.setTransitionName(binding.heroItemImage, item.transitionName())
            binding.root.contentDescription = item.title
        }
        else -> { /* do nothing */ }
    }

    companion object
}
