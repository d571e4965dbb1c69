/*
 * Feeds an endless logo carousel: setData replaces the brand list, and the reported item count is
 * Int.MAX_VALUE, so adapter positions wrap around the list by modulo. Each holder shows a logo
 * with the brand title as its description. It passes its raw adapter position to onClick, but only
 * while isClickEnabled returns true.
 */
package com.global.brandhub.logocarousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.global.brandhub.databinding.ViewLogoSelectorBinding
import com.global.brandhub.hubitem.BrandHubItem

class LogoAdapter(
    private val onClick: (Int) -> Unit,
    private val isClickEnabled: () -> Boolean,
) : RecyclerView.Adapter<LogoAdapter.LogoViewHolder>() {
    private val items = mutableListOf<BrandHubItem>()

    /**
     * Replaces the whole list and redraws every item, with no diffing.
     */
    fun setData(stations: Collection<BrandHubItem>) {
        items.clear()
        items.addAll(stations)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoViewHolder {
        val binding = ViewLogoSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LogoViewHolder(binding, onClick).apply {
            // Square items, five across the parent
            itemView.layoutParams.width = parent.measuredWidth / 5
            itemView.layoutParams.height = itemView.layoutParams.width
        }
    }

    /**
     * An empty list reports zero so the modulo in onBindViewHolder never runs with a size of zero.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) Companion.ZERO else Int.MAX_VALUE

    override fun onBindViewHolder(holder: LogoViewHolder, position: Int) {
        // With three items, position 7 maps to 7 % 3 = 1.
        val baseItem = items[position % items.size]
        holder.bind(position, baseItem)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so recycled holders are only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class LogoViewHolder(
        private val binding: ViewLogoSelectorBinding,
        val onClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            position: Int,
            item: BrandHubItem,
        ): Unit =
            with(binding) {
                logoImage.setUrl(item.logoImageUrl)
                val description = item.brandData.title
                logoImage.contentDescription = description
                // Both views are excluded from accessibility while still carrying the title as
                // their description.
                logoImage.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                container.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                container.contentDescription = item.brandData.title
                // The raw position is passed, not the wrapped index into items.
                root.setOnClickListener { if (isClickEnabled()) onClick(position) }
            }
    }

    private companion object {
        const val ZERO = 0
    }
}
