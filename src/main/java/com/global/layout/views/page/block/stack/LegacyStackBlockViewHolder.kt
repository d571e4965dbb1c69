/*
 * Renders a StackBlock as an optional title above a grid RecyclerView. The grid manager is built
 * once per holder in init, taking its column count from the layout_column_count resource.
 * STACK_PROMO rows span every column, and all other rows take one. bind reuses that manager and
 * the inherited adapter, then replaces the scroll listener for the new block.
 */
package com.global.layout.views.page.block.stack

import android.graphics.Color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.global.action.UserAction
import com.global.layout.R
import com.global.layout.databinding.StackViewBinding
import com.global.layout.views.page.PageScrollEvent
import com.global.layout.views.page.block.BlockViewHolder
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.block.StackBlock
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("for LegacyStackBlockPromoItemViewHolder")
internal class LegacyStackBlockViewHolder(
    private val binding: StackViewBinding,
    val itemClicks: PublishSubject<UserAction>,
    scrollEvents: PublishSubject<PageScrollEvent>,
) : BlockViewHolder<StackBlock>(binding, itemClicks, scrollEvents) {

    val layoutManager: GridLayoutManager

    init {
        val spanCount = binding.root.context.resources.getInteger(R.integer.layout_column_count)
        layoutManager = GridLayoutManager(binding.root.context, spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The lookup reads the adapter's view type at layout time. For example, with a span
            // count of 2, a promo row returns 2 and sits alone, while two ordinary items share a
            // row.
            override fun getSpanSize(position: Int) =
                when (ItemViewType.fromInt(adapter.getItemViewType(position))) {
                    ItemViewType.STACK_PROMO -> spanCount // Override span count for promo items
                    else -> 1 // Default behaviour
                }
        }
    }

    override fun bind(item: StackBlock) {
        super.bind(item)
        when {
            // A blank title (empty or whitespace only) hides the text view with GONE. Otherwise it
            // is made visible again, because an earlier bind of this holder may have hidden it.
            item.title.isBlank() -> binding.textView.isGone = true
            else -> {
                binding.textView.isVisible = true
                binding.textView.text = item.title
            }
        }
        binding.recyclerView.apply {
            // A null backgroundColor gives a transparent background. A non-null value must be a
            // string that Color.parseColor accepts, or it throws IllegalArgumentException.
            setBackgroundColor(if (item.backgroundColor != null) Color.parseColor(item.backgroundColor) else Color.TRANSPARENT)
            layoutManager = this@LegacyStackBlockViewHolder.layoutManager
            adapter = this@LegacyStackBlockViewHolder.adapter
            scheduleLayoutAnimation()
            isNestedScrollingEnabled = false
        }
        // This runs after the adapter is attached, so the listener is set on the list that was
        // just configured for this item.
        replaceScrollListener(binding.recyclerView, item)
    }
}
