/*
 * Binds downloaded shows into list rows themed by brand. getItemViewType returns each show's brand
 * id, and onCreateViewHolder uses that id to inflate the row layout through a layout inflater
 * themed for the brand. ViewHolder.bind then fills the title, station name, count badge, image,
 * hero background and the optional compose badge line. Tapping a row passes its show to the
 * callback given at construction. The showBadgeLine flag is shared by every row and read at bind
 * time, so it has to be set before the rows are bound.
 */
package com.global.downloads.ui.mydownloads.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.global.configuration.style.BrandThemeResolver
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.core.ContextUtils
import com.global.downloads.domain.DownloadedShow
import com.global.downloads.impl.databinding.MydownloadsShowRowBinding
import com.global.layout.views.RecyclerListAdapter
import com.global.player.R
import com.global.ui_components.badge.BadgeDrawableHolder
import unnamed.DownloadedShowContent

internal class MyDownloadsAdapter(
    private val mItemClickListener: (DownloadedShow) -> Unit
) : RecyclerListAdapter<MyDownloadsAdapter.ViewHolder, DownloadedShow>() {

    /**
     * Setting this flag does not notify the adapter, so rows already bound keep their old
     * badge-line state until they are bound again.
     */
    var showBadgeLine : Boolean = false

    /**
     * RecyclerView recycles holders only within one view type. Because the type is the brand id, a
     * holder inflated with one brand's theme is only ever rebound to shows of that same brand.
     */
    override fun getItemViewType(position: Int): Int {
        return get(position).brandDescription.id
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = get(position)
        holder.bind(item, showBadgeLine )
    }

    /**
     * Here viewType is the brand id from getItemViewType, and it picks the theme the row is
     * inflated with.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = ContextUtils.createThemedLayoutInflater(
            parent.context,
            LayoutInflater.from(parent.context),
            BrandThemeResolver.getTheme(viewType)
        )
        return ViewHolder(
            MydownloadsShowRowBinding.bind(
                layoutInflater.inflate(
                    R.layout.mydownloads_show_row,
                    parent,
                    false
                )
            )
        )
    }

    inner class ViewHolder(
        val binding: MydownloadsShowRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once for each holder and reused on every later bind of that holder.
         */
        private val badgeDrawableHolder = BadgeDrawableHolder(
            binding.root.context,
            binding.itemImage, binding.badgeLayout
        )


        fun bind(
            item: DownloadedShow,
            showBadgeLine: Boolean
        ) {
            binding.apply {
                title.text = item.title
                subtitle.text = item.stationName
                badgeDrawableHolder.updateNumber(item.count)
                itemImage.setUrl(item.imageUrl)
                // The listener is set again on every bind so it captures the current item, not the
                // show a recycled holder was bound to before.
                itemView.setOnClickListener {
                    mItemClickListener.invoke(item)
                }
                val resolvedResources = RedesignedBrandResourcesResolver.getBrandResources(item.brandDescription.id)
                // The background is only set when the brand supplies one. Since rows are split by
                // brand, a recycled holder always gets the same brand's result.
                resolvedResources.heroBackground?.let { heroBackground.setImageResource(it) }
                // GONE, rather than INVISIBLE, removes the compose view from the layout, so rows
                // without the badge line take no space for it.
                if (showBadgeLine) {
                    badgeComposeView.visibility = View.VISIBLE
                    badgeComposeView.setContent {
                        DownloadedShowContent(
                            item = item
                        )
                    }
                } else
                    badgeComposeView.visibility = View.GONE
            }
        }
    }
}
