package com.global.layout.views.page.block.article.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.global.guacamole.data.bff.layout.ArticleNewsType
import com.global.layout.R
import com.global.layout.views.page.item.BaseItem

/** A holder of one article of an articles carousel, inflated from layout. */
abstract class BaseArticleViewHolder(parent: ViewGroup, @LayoutRes layout: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    abstract fun bind(item: BaseItem)

    /** The badge drawn over the image for the kind of article; 0 (no badge) for a plain article. */
    @DrawableRes
    fun getBadgeResource(type: ArticleNewsType): Int =
        when (type) {
            ArticleNewsType.AUDIO -> R.drawable.ic_audio_transparent
            ArticleNewsType.VIDEO_ARTICLE -> R.drawable.action_button_play_default
            ArticleNewsType.GALLERY -> R.drawable.ic_image_placeholder
            ArticleNewsType.ARTICLE, ArticleNewsType.COMPETITION -> 0
        }
}
