/*
 * Binds a stack block item to the stack item view. It skips any item that is not a StackBlockItem
 * with the STACK_REGULAR view type. For other items it sends root clicks to the shared itemClicks
 * subject as a ClickAction that carries the item image view, and it gives that same image view a
 * transition name. It also loads the image, sets the title and subtitle in a shared text color,
 * and draws the flags. Finally it builds an accessibility description from the link type, the
 * readable flags, the title and the subtitle.
 */
package com.global.layout.views.page.block.stack.item

import android.graphics.Color
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import com.global.core.utils.view.load
import com.global.layout.databinding.StackItemViewBinding
import com.global.layout.views.ViewHolder
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.block.compose.model.StackBlockItem
import com.global.layout.views.page.item.BlockItemFlags
import com.global.layout.views.page.item.FlagType
import com.global.layout.views.page.item.ItemClickAction
import com.global.layout.views.page.item.transitionName
import com.global.navigation.BaseItem
import io.reactivex.rxjava3.subjects.PublishSubject
import viewclicks.clicks

@Deprecated("Will be removed with stack block cleanup 17.06.2024")
@StabilityInferred(parameters = 0)
internal class LegacyStackBlockRegularItemViewHolder(
    private val binding: StackItemViewBinding,
    private val itemClicks: PublishSubject<TapAction>,
) : ViewHolder(binding) {

    override fun bind(item: BaseItem, relatedItems: List<BaseItem>) {
        // Items that fail either check return before any view is touched, so the views keep
        // whatever an earlier bind set.
        if (item !is StackBlockItem) return
        if (item.viewType != ItemViewType.STACK_REGULAR) return

        // Each click is mapped with the item captured in this bind and pushed into itemClicks, so
        // every subscriber of that subject receives it.
        binding.root.clicks()
            .map { TapAction.ClickAction(ItemClickAction(item, item.id, item.itemIndex, binding.itemImage)) }
            .safeSubscribe(itemClicks)

        binding.itemImage.load(item.imageUrl, size = 512)

        ViewCompat.setTransitionName(binding.itemImage, item.transitionName())

        val title = item.title
        binding.titleTextView.text = title

        val subtitle = item.subtitle
        binding.subtitleTextView.text = subtitle

        // A non-null textColor must be a string that Color.parseColor accepts, such as "#RRGGBB",
        // or the call throws; a null textColor falls back to the white resource.
        val textColor = item.textColor?.let { Color.parseColor(it) }
            ?: binding.root.resources.getColor(com.global.layout.R.color.white, null)
        binding.titleTextView.setTextColor(textColor)
        binding.subtitleTextView.setTextColor(textColor)

        // flagsContainer is nullable, so flags are drawn only in layouts that include it.
        binding.flagsContainer?.flagsLayout?.let { BlockItemFlags.setFlags(1, item.flags, it) }

        // Flags are dropped when UNKNOWN, so an item whose flags are only [UNKNOWN] gets the
        // without-flags description.
        val flagsContentDescription = item.flags.filterNot { it == FlagType.UNKNOWN }

        binding.root.contentDescription = if (flagsContentDescription.isEmpty()) {
            binding.root.context.getString(
                com.global.layout.R.string.row_item_container_content_description_text_without_flags,
                item.link.type,
                item.title,
                item.subtitle,
            )
        } else {
            // Flag labels are joined with the default ", " separator before they are inserted
            // between the link type and the title.
            binding.root.context.getString(
                com.global.layout.R.string.row_item_container_content_description_text_with_flags,
                item.link.type,
                flagsContentDescription.joinToString { it.label() },
                item.title,
                item.subtitle,
            )
        }
    }

    companion object
}
