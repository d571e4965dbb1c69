/*
 * Converts stored podcast rows into the models the screens use. A show row becomes a Podcast whose
 * episode list is supplied by the caller, usually built separately from episode rows, while
 * category items are converted one at a time.
 */
package com.global.podcasts

import com.global.core.FileUtils
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.guacamole.data.bff.podcasts.PodcastItem
import com.global.guacamole.download.CategoryItem
import com.global.guacamole.utils.time.TimeUtils
import java.text.SimpleDateFormat

/**
 * Nullable text fields fall back to empty strings, and href is wrapped as a PODCAST link; the
 * first constructor argument is always passed as an empty string.
 */
fun PodcastShowsEntity.toPodcast(podcastEpisodeItems: List<Podcast.EpisodesItem>): Podcast =
    Podcast(
        "",
        author.orEmpty(),
        episodeImage,
        Link(href.orEmpty(), LinkType.PODCAST),
        description.orEmpty(),
        showId,
        categories.orEmpty().toPodcastCategoryItems(),
        title,
        podcastEpisodeItems,
        isSubscribedToBundleExpression = isSubscribedToBundleExpression
    )

fun CategoryItem.toPodcastCategoryItem(): PodcastItem.CategoriesItem =
    PodcastItem.CategoriesItem(
        name,
        slug,
        link
    )

/**
 * Keeps the input order; an empty list gives an empty list.
 */
fun List<CategoryItem>.toPodcastCategoryItems(): List<PodcastItem.CategoriesItem> =
    map(CategoryItem::toPodcastCategoryItem)

/**
 * A new SimpleDateFormat is made for each episode using the default locale, giving a two-digit
 * day, the full month name and a four-digit year; duration and size text come from TimeUtils and
 * FileUtils, and a missing filePath gives an empty enclosureUrl.
 */
fun List<PodcastEpisodesEntity>.toPodcastEpisodes(timeUtils: TimeUtils): List<Podcast.EpisodesItem> =
    map {
        Podcast.EpisodesItem(
            id = it.episodeId,
            author = it.author.orEmpty(),
            description = it.description.orEmpty(),
            pubDate = SimpleDateFormat("dd MMMM yyyy").format(it.airtime),
            title = it.title,
            enclosureUrl = it.filePath.orEmpty(),
            duration = timeUtils.parseTimestampToTime(it.duration),
            imageUrl = it.episodeImage,
            link = Link(it.href.orEmpty(), LinkType.EPISODE),
            fileSize = FileUtils.getFileSize(it.size),
            universalLink = it.universalLink,
            isExplicit = it.isExplicit,
            isSubscribersOnly = it.isSubscribersOnly,
            hasVideo = it.hasVideo
        )
    }
