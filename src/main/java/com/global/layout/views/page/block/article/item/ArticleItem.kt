/*
 * An article carousel entry built on BlockItem, adding a nullable content type and a live flag.
 * Unless viewType is passed in, it follows isLive: true picks LIVE_ARTICLES_CAROUSEL and false
 * picks ARTICLES_CAROUSEL, so live articles get their own view type.
 */
package com.global.layout.views.page.block.article.item

import com.global.guacamole.data.bff.layout.ArticleNewsType
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.FlagType

class ArticleItem(
    id: String,
    title: String,
    subtitle: String,
    imageUrl: String,
    itemIndex: Int,
    parentIndex: Int,
    val contentType: ArticleNewsType?,
    link: Link,
    val isLive: Boolean,
    viewType: ItemViewType =
        if (isLive) {
            ItemViewType.LIVE_ARTICLES_CAROUSEL
        } else {
            ItemViewType.ARTICLES_CAROUSEL
        },
    styles: List<ItemStyleType>,
    flags: List<FlagType>
) :
    BlockItem(id, title, subtitle, imageUrl, itemIndex, parentIndex, link, viewType, styles, flags)
