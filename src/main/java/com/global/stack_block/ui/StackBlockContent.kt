/*
 * Renders a stack block by picking a compact or medium layout from the window width, then turning
 * each cluster into a clipped card column of rows. Custom clusters pass all their rows and take a
 * colour built by ColourUtils.parseColour from their own value and the secondary card surface.
 * Default items wrap their one row as a single-row list and drop the card background when that row
 * is a pair. Inside a card, two-item rows render side by side, single promo items as headers and
 * other single items as regular items. Both layouts share this path and differ only in spacing and
 * padding sizes.
 */
package com.global.stack_block.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.isWidthCompact
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.StackBlockItemMetadata
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.layout.views.page.item.FlagType
import com.global.stack_block.api.ui.SideBySideItemPadding
import com.global.stack_block.api.ui.StackItemPadding
import com.global.stack_block.api.ui.sideBySideItemCompactCustomPadding
import com.global.stack_block.api.ui.sideBySideItemCompatDefaultPadding
import com.global.stack_block.api.ui.sideBySideItemMediumCustomPadding
import com.global.stack_block.api.ui.sideBySideItemMediumDefaultPadding
import com.global.stack_block.api.ui.regularItemCompactCustomPadding
import com.global.stack_block.api.ui.regularItemCompactDefaultPadding
import com.global.stack_block.api.ui.regularItemMediumCustomPadding
import com.global.stack_block.api.ui.regularItemMediumDefaultPadding
import com.global.stack_block.data.ClusterParams
import com.global.stack_block.data.StackBlockContentParams
import com.global.ui_components.compose.ColourUtils

/**
 * Read only by the preview, which passes it to the block container's params.
 */
private val additionalLink: AdditionalLink = AdditionalLink(Link(), "Title", "More")

/**
 * Both branches receive the same cluster list, so a change of width class swaps only the sizes and
 * paddings applied to identical content.
 */
@Composable
public fun StackBlockContent(items: List<ClusterParams>): Unit {
  if(isWidthCompact()) {
    CompactStackBlockContent(items)
  } else {
    MediumStackBlockContent(items)
  }

}

/**
 * The sample block holds one default cluster with a single-item row, so it never reaches
 * SideBySideRow and keeps its card background.
 */
@Composable
@DesignSystemScreenPreview
public fun StackBlockPreview(): Unit {
  BlockContainer(BlockContainerParams("Latest News", "lbc", "From Sample Radio", additionalLink)) {
    StackBlockContent(listOf(ClusterParams.DefaultStackItem(listOf(generateDummyItem()))))
  }
}

/**
 * padding styles regular single items, padding1 promo header items and padding2 side-by-side
 * pairs. Each row must hold at least one item: every size other than 2 takes the single-item path
 * and reads only row[0], so an empty row would throw.
 */
@Composable
private fun StackClusterRow(
  list: List<List<StackBlockContentParams>>,
  color: Color,
  spacing: Dp,
  padding: StackItemPadding,
  padding1: StackItemPadding,
  padding2: SideBySideItemPadding,
  isLast: Boolean,
  hideBackground: Boolean = false,
): Unit {
  // Clipping comes before the background, so the colour is drawn inside the rounded corners rather
  // than as a square behind them.
  val modifier = Modifier.clip(RoundedCornerShape(DesignSystem.radius.x1))
  // The card background is drawn unless the caller asks to leave it out.
  Column(if (!hideBackground) modifier.background(color) else modifier, Arrangement.Top, Alignment.Start) {
    for (index in list.indices) {
      val row = list[index]
      if(row.size == 2) {
        SideBySideRow(row, padding2)
      } else {
        if(row[0].isPromo) {
          StackHeaderItem(row[0], padding1)
        } else {
          StackRegularItemImpl(row[0], padding)
        }
      }
      // Gaps go only between rows inside the card, so three rows give two spacers.
      if(index != list.size - 1) {
        Spacer(Modifier.height(spacing))
      }
    }
  }
  // This spacer sits outside the card and separates clusters; the last cluster skips it, so n
  // clusters give n - 1 gaps.
  if(!isLast) {
    Spacer(Modifier.height(spacing))
  }
}

/**
 * Expects at least two items and draws only the first two.
 */
@Composable
private fun SideBySideRow(list: List<StackBlockContentParams>, padding: SideBySideItemPadding):
    Unit {
  // Min intrinsic height plus fillMaxHeight on both children makes the two cards equally tall, and
  // weight 1f on each splits the width left after spaceBetweenItems in half.
  Row(Modifier.height(IntrinsicSize.Min), Arrangement.spacedBy(padding.spaceBetweenItems, Alignment.CenterHorizontally), Alignment.Top) {
    val index: Int = 0
    StackSideBySideItemImpl(list[index], padding, Modifier.weight(1f).fillMaxHeight())
    StackSideBySideItemImpl(list[1], padding, Modifier.weight(1f).fillMaxHeight())
  }
}

/**
 * Compact sizes: spacing.x3 between rows and clusters, and header container padding of spacing.x2
 * on all sides for custom clusters.
 */
@Composable
private fun CompactStackBlockContent(items: List<ClusterParams>): Unit {
  Column(Modifier, Arrangement.Top, Alignment.Start) {
    items.forEachIndexed { index, cluster ->
      val isLast: Boolean = index == items.size - 1
      when (cluster) {
        is ClusterParams.CustomCluster -> {
          val backgroundColor = cluster.backgroundColor
          val surfaceCardSecondaryDefault: Color = DesignSystem.color.surfaceCardSecondaryDefault
          // hideBackground is left at its default, so custom clusters always draw their card
          // colour.
          StackClusterRow(cluster.rows, ColourUtils.parseColour(backgroundColor, surfaceCardSecondaryDefault), DesignSystem.spacing.x3, regularItemCompactCustomPadding(), StackItemPadding(containerPadding = PaddingValues(DesignSystem.spacing.x2)), sideBySideItemCompactCustomPadding(), isLast)
        }
        is ClusterParams.DefaultStackItem -> {
          // Wrapping the single row means StackClusterRow adds no inner spacer for default items.
          val list: List<List<StackBlockContentParams>> = listOf(cluster.row)
          val surfaceCardSecondaryDefault1: Color = DesignSystem.color.surfaceCardSecondaryDefault
          val x3: Dp = DesignSystem.spacing.x3
          val compactDefaultPadding: StackItemPadding = regularItemCompactDefaultPadding()
          // Default headers use cardSpacing.x2 horizontally but spacing.x2 vertically, unlike the
          // uniform padding of custom clusters.
          val compactDefaultPadding1: StackItemPadding = StackItemPadding(containerPadding = PaddingValues(vertical = DesignSystem.spacing.x2, horizontal = DesignSystem.cardSpacing.x2))
          // The last argument hides the background only when the row is a pair, so side-by-side
          // default items sit without the card colour while single items keep it.
          StackClusterRow(list, surfaceCardSecondaryDefault1, x3, compactDefaultPadding, compactDefaultPadding1, sideBySideItemCompatDefaultPadding(), isLast, cluster.row.size == 2)
        }
      }
    }
  }
}

/**
 * Mirrors the compact layout with spacing.x4 and the medium padding sets; custom headers get
 * spacing.x4 on all sides.
 */
@Composable
private fun MediumStackBlockContent(items: List<ClusterParams>): Unit {
  Column(Modifier, Arrangement.Top, Alignment.Start) {
    items.forEachIndexed { index, cluster ->
      val isLast: Boolean = index == items.size - 1
      when (cluster) {
        is ClusterParams.CustomCluster -> {
          val backgroundColor = cluster.backgroundColor
          val surfaceCardSecondaryDefault: Color = DesignSystem.color.surfaceCardSecondaryDefault
          StackClusterRow(cluster.rows, ColourUtils.parseColour(backgroundColor, surfaceCardSecondaryDefault), DesignSystem.spacing.x4, regularItemMediumCustomPadding(), StackItemPadding(containerPadding = PaddingValues(DesignSystem.spacing.x4)), sideBySideItemMediumCustomPadding(), isLast)
        }
        is ClusterParams.DefaultStackItem -> {
          val list: List<List<StackBlockContentParams>> = listOf(cluster.row)
          val surfaceCardSecondaryDefault1: Color = DesignSystem.color.surfaceCardSecondaryDefault
          val x4: Dp = DesignSystem.spacing.x4
          val mediumDefaultPadding: StackItemPadding = regularItemMediumDefaultPadding()
          // Medium default headers use cardSpacing.x4 horizontally and spacing.x4 vertically.
          val mediumDefaultPadding1: StackItemPadding = StackItemPadding(containerPadding = PaddingValues(vertical = DesignSystem.spacing.x4, horizontal = DesignSystem.cardSpacing.x4))
          StackClusterRow(list, surfaceCardSecondaryDefault1, x4, mediumDefaultPadding, mediumDefaultPadding1, sideBySideItemMediumDefaultPadding(), isLast, cluster.row.size == 2)
        }
      }
    }
  }
}

/////////////////
// DUMMY ITEMS //
/////////////////

private fun generateDummyItem(): StackBlockContentParams {
  // Sample content for the preview: a LIVE flag, a two-sentence paragraph, metadata text in two
  // forms and an empty lambda as the last argument.
  return StackBlockContentParams("", listOf(FlagType.LIVE),
      "This is a paragraph with more information about something important. " + "This something has many uses and is made of 100% recycled material.",
      "", null, null, false, true, StackBlockItemMetadata("Europe • 2h ago", "Europe, 2h ago"),
      {})
}
