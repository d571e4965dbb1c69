package com.global.guacamole.data.bff.layout

import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

/** One entry of a generic [BlockDTO]. */
class Item(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("subtitle") val subtitle: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("link") val link: Link = Link(),
    @SerializedName("flags") val flags: List<String> = emptyList(),
    @SerializedName("content_type") val contentType: ArticleNewsType? = null,
    @SerializedName("styles") val styles: List<ItemStyleType> = emptyList(),
)
