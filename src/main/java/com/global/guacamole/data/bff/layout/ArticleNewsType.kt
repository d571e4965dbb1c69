/*
 * Gson reads an item's "content_type" into these constants by their SerializedName values; an
 * unlisted value reads as null.
 */
package com.global.guacamole.data.bff.layout

import com.google.gson.annotations.SerializedName

/** The kind of a news item. */
enum class ArticleNewsType {
    @SerializedName("article") ARTICLE,
    @SerializedName("audio") AUDIO,
    @SerializedName("video_article") VIDEO_ARTICLE,
    @SerializedName("gallery") GALLERY,
    @SerializedName("competition") COMPETITION,
}
