/*
 * Turns a ViewItemPair into each kind of navigation link, and most of the links take the item's
 * link href as their target. When the item is a BlockItem, its title, subtitle or image URL are
 * set on the link after it is built. For any other item the link gets only the href. getLinkType
 * reports the type read from the item's link.
 */
package com.global.layout.views.page.item.link

import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.ViewItemPair
import com.global.navigation.LinkMapper
import com.global.navigation.links.ArticleLink
import com.global.navigation.links.EpisodeLink
import com.global.navigation.links.ExternalLink
import com.global.navigation.links.ListLink
import com.global.navigation.links.LiveLink
import com.global.navigation.links.PhoneLink
import com.global.navigation.links.PlaylistLink
import com.global.navigation.links.ScheduleLink
import com.global.navigation.links.ShowDetailLink
import com.global.navigation.links.ShowEpisodeLink
import com.global.navigation.links.TextLink

class ViewItemPairLinkMapper : LinkMapper<ViewItemPair> {

  /**
   * The ImageView goes in as view, and null is allowed when the pair has no view.
   */
  override fun mapToEpisodeLink(source: ViewItemPair): EpisodeLink =
    EpisodeLink(
      view = source.imageView,
      href = source.item.link.href,
    ).apply {
      (source.item as? BlockItem)?.let { item ->
        title = item.title
        imageUrl = item.imageUrl
      }
    }

  override fun mapToScheduleLink(source: ViewItemPair): ScheduleLink =
    ScheduleLink(
      href = source.item.link.href,
    )

  override fun mapToShowDetailLink(source: ViewItemPair): ShowDetailLink =
    ShowDetailLink(
      imageView = source.imageView,
      href = source.item.link.href,
    ).apply {
      (source.item as? BlockItem)?.let { item ->
        title = if (item.styles.contains(ItemStyleType.Ordered)) item.subtitle else item.title
        author = if (item.styles.contains(ItemStyleType.Ordered)) "" else item.subtitle
        imageUrl = item.imageUrl
      }
    }

  /**
   * The href goes into url here, not href.
   */
  override fun mapToListLink(source: ViewItemPair): ListLink =
    ListLink(
      url = source.item.link.href,
    ).apply {
      (source.item as? BlockItem)?.let { item ->
        title = item.title
      }
    }

  override fun mapToPlaylistLink(source: ViewItemPair): PlaylistLink =
    PlaylistLink(
      source = source.item.link.href,
    ).apply {
      (source.item as? BlockItem)?.let { item ->
        title = item.title
        imageUrl = item.imageUrl
      }
    }

  override fun mapToArticleLink(source: ViewItemPair): ArticleLink {
    // The title is "" both when the item is not a BlockItem and when its title is null. It is
    // passed as source, while the href becomes the slug.
    val title = (source.item as? BlockItem)?.run { title ?: "" } ?: ""
    return ArticleLink(
      source = title,
      slug = source.item.link.href,
    )
  }

  override fun mapToExternalLink(source: ViewItemPair): ExternalLink =
    ExternalLink(
      url = source.item.link.href,
    )

  /**
   * The live link takes nothing from the source.
   */
  override fun mapToLiveLink(source: ViewItemPair): LiveLink =
    LiveLink()

  override fun mapToPhoneLink(source: ViewItemPair): PhoneLink =
    PhoneLink(
      phoneNumber = source.item.link.href,
    )

  /**
   * The href is stored in phoneNumber, just as for PhoneLink.
   */
  override fun mapToTextLink(source: ViewItemPair): TextLink =
    TextLink(
      phoneNumber = source.item.link.href,
    )

  override fun mapToShowEpisodeLink(source: ViewItemPair): ShowEpisodeLink =
    ShowEpisodeLink(
      href = source.item.link.href,
    )

  override fun getLinkType(source: ViewItemPair): LinkType = source.item.link.type
}
