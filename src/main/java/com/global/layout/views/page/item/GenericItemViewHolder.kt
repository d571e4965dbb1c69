/*
 * Binds a generic BlockItem to a carousel item view. Root clicks go into the shared itemClicks
 * subject, the image is loaded and given a transition name, and the content description is the
 * title alone. The title and subtitle styles switch on whether the item's styles contain Ordered.
 */
package com.global.layout.views.page.item

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import com.global.core.utils.view.load
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.layout.R
import com.global.layout.databinding.CarouselItemViewBinding
import com.global.layout.views.ViewHolder
import com.global.layout.views.actions.TapAction
import com.global.navigation.BaseItem
import io.reactivex.rxjava3.subjects.PublishSubject
import viewclicks.clicks

@StabilityInferred(parameters = 0)
internal class GenericItemViewHolder(
    private val binding: CarouselItemViewBinding,
    private val itemClicks: PublishSubject<TapAction>,
) : ViewHolder(binding) {

    /**
     * This is read once from the inflated layout, so a non-ordered bind can restore the limit
     * after an Ordered bind on this reused holder set it to 2.
     */
    private val defaultSubtitleMaxLines = binding.subtitleTextView.maxLines

    override fun bind(item: BaseItem, relatedItems: List<BaseItem>) {
        // Items that are not BlockItem are ignored and leave the previous bind's content in place.
        if (item !is BlockItem) return

        binding.root.clicks()
            .map { TapAction.ClickAction(ItemClickAction(item, item.id, item.itemIndex, binding.itemImage)) }
            .safeSubscribe(itemClicks)

        binding.itemImage.load(item.imageUrl, size = 512)

        ViewCompat.setTransitionName(binding.itemImage, item.transitionName())

        with(binding.root) {
            contentDescription = item.title
        }

        binding.titleTextView.text = item.title
        binding.subtitleTextView.text = item.subtitle

        // Both branches set the text appearance and maxLines, because a reused holder would
        // otherwise keep Ordered styling for the next item.
        if (item.styles.contains(ItemStyleType.Ordered)) {
            binding.titleTextView.setTextAppearance(R.style.Widget_GuacamoleLayout_OrderedItemTitle)
            binding.subtitleTextView.setTextAppearance(R.style.Widget_GuacamoleLayout_OrderedItemSubtitle)
            binding.subtitleTextView.maxLines = 2
        } else {
            binding.titleTextView.setTextAppearance(R.style.Widget_GuacamoleLayout_ItemTitle)
            binding.subtitleTextView.setTextAppearance(R.style.Widget_GuacamoleLayout_ItemSubtitle)
            binding.subtitleTextView.maxLines = defaultSubtitleMaxLines
        }
    }

    companion object
}
