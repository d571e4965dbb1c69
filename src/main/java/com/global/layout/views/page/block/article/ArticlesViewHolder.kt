/*
 * Binds an ArticleItem into the carousel_item_article layout, setting its image, title, subtitle,
 * flag row, content-type badge, text styles and spoken description. A click on the whole item view
 * is mapped to a ViewItemPair of the item and its image view and pushed into the shared itemClicks
 * subject. The image view also gets the item's transition name. Holders are reused, so each bind
 * sets every visual property again, including clearing the badge and restoring the subtitle's line
 * limit.
 */
package com.global.layout.views.page.block.article

import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

import com.global.core.utils.view.load
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.layout.R
import com.global.layout.views.page.block.article.item.ArticleItem
import com.global.layout.views.page.block.article.item.BaseArticleViewHolder
import com.global.layout.views.page.item.BaseItem
import com.global.layout.views.page.item.BlockItemFlags
import com.global.layout.views.page.item.FlagType
import com.global.layout.views.page.item.ViewItemPair
import com.global.layout.views.page.item.transitionName
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.subjects.PublishSubject

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat

// The views of R.layout.carousel_item_article, looked up by id.
private val View.item_image_article: ImageView get() = ViewCompat.requireViewById<ImageView>(this, R.id.item_image_article)
private val View.badge: ImageView get() = ViewCompat.requireViewById<ImageView>(this, R.id.badge)
private val View.title: TextView get() = ViewCompat.requireViewById<TextView>(this, R.id.title)
private val View.subtitle: TextView get() = ViewCompat.requireViewById<TextView>(this, R.id.subtitle)
private val View.flag_list: LinearLayoutCompat get() = ViewCompat.requireViewById<LinearLayoutCompat>(this, R.id.flag_list)

class ArticlesViewHolder(
    parent: ViewGroup,
    private val itemClicks: PublishSubject<ViewItemPair>
) : BaseArticleViewHolder(parent, R.layout.carousel_item_article) {

    // Read once from the freshly inflated layout, so the non-Ordered branch can restore it after
    // an Ordered item has forced one line on this reused holder.
    private val defaultSubtitleMaxLines = itemView.subtitle.maxLines

    override fun bind(item: BaseItem) {
        // Items of any other type are ignored, and the views keep whatever they showed before.
        if (item !is ArticleItem) return

        RxView.clicks(itemView)
            .map {
                // The image view goes with the item so the receiver can use it as the element
                // whose transition name is set just below.
                ViewItemPair(item, itemView.item_image_article)
            }
            .safeSubscribe(itemClicks)

        itemView.item_image_article?.load(item.imageUrl, overrideSize = 512)
        itemView.item_image_article?.let { imageView ->
            ViewCompat.setTransitionName(imageView, item.transitionName())
        }
        itemView.title?.text = item.title
        itemView.subtitle?.text = item.subtitle

        // flags
        BlockItemFlags.setFlags(2, item, itemView.flag_list)

        // badge
        item.contentType?.let {
            // With no content type the drawable is cleared; otherwise a reused holder would keep
            // the previous item's badge.
            itemView.badge?.setImageResource(getBadgeResource(it))
        } ?: itemView.badge?.setImageDrawable(null)

        // Ordered items get the chart text styles and a one-line subtitle. Both branches set both
        // appearances because a reused holder may still carry the other style.
        if (item.styles.contains(ItemStyleType.Ordered)) {
            TextViewCompat.setTextAppearance(itemView.title, R.style.BlockItemTitle_Carousel_Chart)
            TextViewCompat.setTextAppearance(itemView.subtitle, R.style.BlockItemSubtitle_Carousel_Chart)
            itemView.subtitle?.maxLines = 1
        } else {
            TextViewCompat.setTextAppearance(itemView.title, R.style.BlockItemTitle_Carousel)
            TextViewCompat.setTextAppearance(itemView.subtitle, R.style.BlockItemSubtitle_Carousel)
            itemView.subtitle?.maxLines = defaultSubtitleMaxLines
        }

        // UNKNOWN flags are dropped, so an item whose flags are all UNKNOWN uses the plain string,
        // while two defined flags are read out joined as "a, b".
        val definedFlags = item.flags.filterNot { it == FlagType.UNKNOWN }
        itemView.contentDescription = if (definedFlags.isEmpty()) {
            itemView.context.getString(
                R.string.accessibility_block_item,
                item.link.type,
                item.title,
                item.subtitle
            )
        } else {
            itemView.context.getString(
                R.string.accessibility_block_flagged_item,
                item.link.type,
                definedFlags.joinToString { it.value },
                item.title,
                item.subtitle
            )
        }
    }
}
