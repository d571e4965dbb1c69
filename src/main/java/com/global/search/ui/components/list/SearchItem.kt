/*
 * Shows one search result as a clickable row in a lazy list: a remote image on the left, with the
 * title and a subtitle line stacked beside it. SearchItem hands the item's fields to the smaller
 * composables, and clicks return the whole item to the caller. Image size and title style follow
 * the current window width class. The subtitle line carries one content description for the label
 * and any badge, and its test tag is built from that description.
 */
package com.global.search.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthExpanded
import com.global.design_system.theme.windowWidthSizeClass
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.layout.views.page.block.compose.views.Flag
import com.global.layout.views.page.block.compose.views.FlagSize
import com.global.search.data.SearchItem
import com.global.ui_components.compose.RemoteImage

/**
 * The caller's modifier comes first in the chain, then the lazy-item animation, the click, the
 * background and the padding.
 */
@Composable
fun LazyItemScope.SearchItem(
  modifier: Modifier = Modifier,
  item: SearchItem,
  onClick: (SearchItem) -> Unit,
) {
  // The click handler is added before the padding, so the padded edges of the row are tappable
  // too.
  Row(
    modifier.animateItem().clickable { onClick(item) }
      .background(DesignSystem.color.surfacePrimaryDefault)
      .padding(vertical = DesignSystem.spacing.x1, horizontal = DesignSystem.spacing.x4)
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The title is reused as the image's accessibility description.
    SearchImage(image = item.image, description = item.title)

    // The weight gives the text column all the width the image leaves, so long text is cut off
    // instead of pushing the row wider.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1),
    ) {
      SearchItemTitle(title = item.title)
      SearchItemSubtitle(
        label = item.label,
        badge = item.badge,
        contentDescription = item.labelContentDescription,
      )
    }
  }
}

@Composable
fun SearchImage(modifier: Modifier = Modifier, image: String, description: String) {
  // The side length depends on the width class: COMPACT gives 56dp, MEDIUM gives 64dp, and any
  // other class gives 80dp.
  val size =
    when (windowWidthSizeClass()) {
      WindowWidthSizeClass.COMPACT -> 56.dp
      WindowWidthSizeClass.MEDIUM -> 64.dp
      else -> 80.dp
    }

  // The caller's modifier is added after the fixed size and the rounded clip.
  RemoteImage(
    url = image,
    contentDescription = description,
    modifier =
      Modifier.size(size).clip(RoundedCornerShape(DesignSystem.radius.x1)).then(modifier),
    scale = ContentScale.Crop,
  )
}

@Composable
private fun SearchItemTitle(title: String) {
  // Expanded width uses the larger L bold style, and every other width uses M bold.
  val style =
    when (isWidthExpanded()) {
      true -> DesignSystem.font.systemTextLBold
      else -> DesignSystem.font.systemTextMBold
    }

  // The test tag includes the title, so two items with the same title get the same tag.
  Text(
    text = title,
    style = style,
    color = DesignSystem.color.textPrimary,
    modifier = Modifier.testTag("search_item_title_$title"),
    maxLines = 2,
    overflow = TextOverflow.Ellipsis,
  )
}

@Composable
private fun SearchItemSubtitle(label: String, badge: BadgeParams?, contentDescription: String) {
  // The content description set here stands in for the label and the badge for accessibility, and
  // the test tag reuses it.
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1),
    modifier =
      Modifier.semantics { this.contentDescription = contentDescription }
        .testTag("search_item_subtitle_${contentDescription}"),
  ) {
    // With fill = false the label can shrink and be cut off to leave room for the badge, but it
    // does not stretch when short, so the badge sits right after the text.
    Text(
      text = label,
      style = DesignSystem.font.systemTextXSBold,
      color = DesignSystem.color.textTertiary,
      modifier = Modifier.weight(1f, fill = false),
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
    )
    // With no badge, only the label is shown, without the bullet separator.
    if (badge != null) {
      Text(text = "•", style = DesignSystem.font.systemTextXSBold, color = DesignSystem.color.textTertiary)
      Flag(
        flag = badge.label,
        leadingIcon = badge.imageVector,
        size = FlagSize.SMALL,
        description = null,
      )
    }
  }
}
