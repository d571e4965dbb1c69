/*
 * Wraps a block's content in a flat, rounded card, with an optional header above it and an
 * optional footer below it. Every layout choice depends on window width: compact width reads the
 * mobileContainer flags and the smaller spacing steps, and any other width reads tabletContainer
 * and the larger ones. RedesignedBlockContainer picks one cellPadding and passes it to the header,
 * the content and the footer, so their insets line up. When the header or footer is absent, a
 * spacer of that height stands in, but only if the block needs padding. The additional link goes
 * in the footer when there is one and otherwise in the header's icon row, never in both.
 */
package com.global.layout.views.page.block.compose.views.block_container

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthCompact
import com.global.layout.R
import com.global.layout.ui.utils.applyWindowSizeTextStyle
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.ContentPadding

@Composable
fun RedesignedBlockContainer(
    block: BlockContainerParams,
    highlighted: Boolean = false,
    content: @Composable () -> Unit
) {
    DesignSystemTheme {
        // Chosen once here and shared, so the title, the content edges and the footer link all sit
        // on the same inset.
        val cellPadding = if (isWidthCompact()) {
            DesignSystem.cardSpacing.x4
        } else {
            DesignSystem.cardSpacing.x6
        }
        MainCardContainer(
            highlighted = highlighted
        ) {
            Column {
                // Without a header, the content starts flush at the card's top edge unless
                // needsPadding asks for a cellPadding-high spacer.
                if (block.hasHeader()) {
                    BlockHeader(params = block, topPadding = cellPadding)
                } else {
                    ContainerPaddings(params = block, topPadding = cellPadding)
                }
                // All three children read DesignSystem values, so they must stay inside the
                // DesignSystemTheme block above.
                WrappedContent(
                    params = block,
                    topPadding = cellPadding,
                    content = content
                )
                if (block.hasFooter()) {
                    BlockFooter(params = block, topPadding = cellPadding)
                } else {
                    ContainerPaddings(params = block, topPadding = cellPadding)
                }
            }
        }
    }
}

@Composable
private fun WrappedContent(params: BlockContainerParams, topPadding: Dp, content: @Composable () -> Unit) {
    // When no padding is needed, the content is drawn edge to edge inside the card with no
    // horizontal inset.
    if (params.needsPadding()) {
        PaddedContent(params.contentPadding, content, topPadding)
    } else {
        content()
    }
}

@Composable
private fun PaddedContent(padding: ContentPadding?, content: @Composable () -> Unit, defaultPadding: Dp) {
    var startPadding = defaultPadding
    var endPadding = defaultPadding
    // A missing contentPadding, or a missing side of it, falls back to cellPadding. For example,
    // startPadding 0 with endPadding null gives start 0.dp and end cellPadding.
    padding?.let {
        startPadding = it.startPadding?.dp ?: defaultPadding
        endPadding = it.endPadding?.dp ?: defaultPadding
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = startPadding, end = endPadding),
        contentAlignment = Alignment.TopCenter
    ) {
        content.invoke()
    }
}

@Composable
private fun ContainerPaddings(params: BlockContainerParams, topPadding: Dp) {
    if (params.needsPadding()) {
        Spacer(modifier = Modifier.height(topPadding))
    }
}

@Composable
private fun BlockFooter(params: BlockContainerParams, topPadding: Dp) {
    val extraTopPadding = DesignSystem.spacing.x2
    // The link row below adds its own extraTopPadding inside its click area, so that amount is
    // taken off the outer padding to keep the text on the cellPadding inset. A topPadding of zero
    // stays zero so the subtraction cannot go negative.
    val paddings = if (topPadding == 0.dp) 0.dp else topPadding - extraTopPadding
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = paddings,
                top = DesignSystem.spacing.x2,
                end = paddings,
                bottom = paddings
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no link, the row is still laid out and still takes its paddings, so the footer
        // keeps its height.
        params.additionalLink?.let { additionalLink ->
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(DesignSystem.radius.x2))
                    .clickable(onClick = { params.onAdditionalLinkClick(additionalLink) })
                    .padding(extraTopPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = params.additionalLink.linkTitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DesignSystem.font.systemTextMBold,
                    color = DesignSystem.color.interactivePrimaryDefault
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(DesignSystem.color.interactivePrimaryDefault)
                )
            }
        }
    }
}

@Composable
private fun BlockHeader(params: BlockContainerParams, topPadding: Dp) {
    val HARDCODED_8DP = DesignSystem.spacing.x2
    // The title column and the icons bring their own 8dp, so it is taken off the outer padding.
    val paddings = if (topPadding == 0.dp) 0.dp else topPadding - HARDCODED_8DP
    // Start uses the full topPadding because the title column has no start padding of its own. Top
    // and end use the reduced value, and the column's and icons' 8dp add it back. For example,
    // with cellPadding 24dp and x2 at 8dp, the top is 16dp outside plus 8dp in the column, which
    // gives 24dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = topPadding,
                top = paddings,
                end = paddings,
                bottom = DesignSystem.spacing.x2
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Top)
                .weight(1F)
                .padding(
                    top = HARDCODED_8DP,
                    end = HARDCODED_8DP,
                    bottom = HARDCODED_8DP
                ),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1),
            horizontalAlignment = Alignment.Start
        ) {
            Title(params)
            Subtitle(params)
        }
        Row(
            modifier = Modifier.align(Alignment.Top),
            horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TopRightLogo(params)
            SettingsLinkIcon(params)
            // The link is shown here only when there is no footer, because BlockFooter shows it
            // otherwise.
            if (!params.hasFooter()) {
                renderAdditionalLink(params)
            }
        }
    }
}

@Composable
private fun TopRightLogo(params: BlockContainerParams) {
   // topRightLogo is a drawable resource id. When it is null nothing is drawn, and the logo is
   // capped by the logo_max dimens.
   params.topRightLogo?.let {
       Image(
           painter = painterResource(id = it),
           contentDescription = stringResource(R.string.content_description_dazn_logo),
           modifier = Modifier
               .padding(DesignSystem.spacing.x2)
               .widthIn(max = dimensionResource(id = R.dimen.logo_max_width))
               .heightIn(max = dimensionResource(id = R.dimen.logo_max_height))
       )
   }
}

@Composable
private fun SettingsLinkIcon(params: BlockContainerParams) {
    // The same settingsLink object supplies the content description resource and is handed back to
    // onSettingsLinkClick.
    params.settingsLink?.let {
        Image(
            painter = painterResource(id = R.drawable.ic_settings),
            contentDescription = stringResource(id = it.contentDescription),
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp))
                .clickable(onClick = { params.onSettingsLinkClick(it) })
                .padding(DesignSystem.spacing.x2),
            colorFilter = ColorFilter.tint(DesignSystem.color.interactivePrimaryDefault)
        )
    }
}

@Composable
private fun Title(params: BlockContainerParams) {
    Text(
        text = params.title,
        style = applyWindowSizeTextStyle(DesignSystem.font.systemTitleXSBold, DesignSystem.font.systemTitleMBold, DesignSystem.font.systemTitleLBold),
        color = DesignSystem.color.textPrimary
    )
}

@Composable
private fun Subtitle(params: BlockContainerParams) {
    params.subtitle?.let {
        // A null or empty subtitle emits nothing, so the column's spacedBy gap is not added under
        // the title. Longer text is cut to two lines with an ellipsis.
        if (it.isNotEmpty()) {
            Text(
                text = it,
                color = DesignSystem.color.textSecondary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth(),
                style = applyWindowSizeTextStyle(DesignSystem.font.systemTextSRegular, DesignSystem.font.systemTextSRegular, DesignSystem.font.systemTextMRegular)
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MainCardContainer(
    highlighted: Boolean,
    content: @Composable () -> Unit
) {
    val horizontalPadding: Dp = if (isWidthCompact()) {
        DesignSystem.layoutSpacing.h.x4
    } else {
        DesignSystem.layoutSpacing.h.x6
    }
    // Highlighted cards get zero vertical outer padding, and horizontal padding is unaffected.
    // Otherwise compact width uses the smaller vertical gap.
    val verticalPadding: Dp = if (highlighted) {
        DesignSystem.layoutSpacing.v.x0
    } else if (isWidthCompact()) DesignSystem.spacing.x1 else DesignSystem.spacing.x3
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .semantics { testTagsAsResourceId = true }
            .testTag("home_block_container"),
        backgroundColor = DesignSystem.color.surfaceCardPrimaryDefault,
        shape = RoundedCornerShape(DesignSystem.cardRadius.x1),
        elevation = DesignSystem.spacing.x0
    ) {
        content()
    }
}

@Composable
private fun BlockContainerParams.hasHeader(): Boolean {
    // && binds tighter than ||, so this reads as (tablet width and tablet flag) or (compact width
    // and mobile flag), and only one container's flag ever decides. hasFooter and needsPadding
    // below follow the same rule.
    return !isWidthCompact() && tabletContainer.hasHeader || (isWidthCompact() && mobileContainer.hasHeader)
}

@Composable
private fun BlockContainerParams.hasFooter(): Boolean {
    return !isWidthCompact() && tabletContainer.hasFooter || (isWidthCompact() && mobileContainer.hasFooter)
}

@Composable
private fun BlockContainerParams.needsPadding(): Boolean {
    return !isWidthCompact() && tabletContainer.needsPadding || (isWidthCompact() && mobileContainer.needsPadding)
}

@Composable
private fun renderAdditionalLink(params: BlockContainerParams) {
    // Header variant of the link: plain text without the chevron, with the same x2 padding inside
    // its clickable, clipped area as the footer version.
    params.additionalLink?.let { additionalLink ->
        Text(
            text = params.additionalLink.linkTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DesignSystem.font.systemTextMBold,
            color = DesignSystem.color.interactivePrimaryDefault,
            modifier = Modifier
                .clip(RoundedCornerShape(DesignSystem.radius.x2))
                .clickable(onClick = { params.onAdditionalLinkClick(additionalLink) })
                .padding(DesignSystem.spacing.x2)
        )
    }

}
