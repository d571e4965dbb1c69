/*
 * Shows DownloadedShow items as list rows, each inflated with its brand's theme. The brand id of
 * an item is also its view type, so onCreateViewHolder gets that id and resolves the theme from
 * it. As a result, rows of different brands are never recycled into one another. ViewHolder.bind
 * fills a row from its item and sends clicks to the listener passed to the constructor.
 */
package com.sylerio.guacamole.mydownloads.main.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.global.configuration.style.BrandThemeResolver
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.core.ContextUtils
import com.global.layout.views.RecyclerListAdapter
import com.global.ui_components.badge.BadgeDrawableHolder
import com.sylerio.guacamole.R
import com.sylerio.guacamole.databinding.MydownloadsShowRowBinding
import com.sylerio.guacamole.mydownloads.models.DownloadedShow
import com.sylerio.guacamole.types.OnItemClickListener

class MyDownloadsAdapter(private val mItemClickListener: OnItemClickListener<DownloadedShow>) :
    RecyclerListAdapter<MyDownloadsAdapter.ViewHolder, DownloadedShow>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val binding = MydownloadsShowRowBinding.bind(
            ContextUtils.createThemedLayoutInflater(context, LayoutInflater.from(context), BrandThemeResolver.getTheme(viewType))
                .inflate(R.layout.mydownloads_show_row, parent, false)
        )

        return ViewHolder(binding)
    }

    /**
     * Returning the brand id makes RecyclerView keep a separate holder pool per brand, and
     * onCreateViewHolder gets this id as viewType.
     */
    override fun getItemViewType(position: Int) = get(position).brandDescription.id

    inner class ViewHolder(val binding: MydownloadsShowRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once for each holder and reused across binds; bind only updates the number it
         * shows.
         */
        private val badgeDrawableHolder = BadgeDrawableHolder(binding.root.context, binding.itemImage, binding.badgeLayout)

        fun bind(item: DownloadedShow) {
            binding.subtitleText.setText(item.title)
            binding.titleText.setText(item.stationName)
            badgeDrawableHolder.updateNumber(item.count)
            binding.itemImage.setUrl(item.imageUrl)

            // Set again on every bind, so a recycled row reports the item it currently shows.
            itemView.setOnClickListener { mItemClickListener.onItemClicked(item) }

            // When heroBackground is null, setImageResource is not called and artwork keeps the
            // image it had before.
            RedesignedBrandResourcesResolver
                .getBrandResources(item.brandDescription.id)
                .heroBackground
                ?.let(binding.artwork::setImageResource)
        }
    }
}
