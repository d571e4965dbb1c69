/*
 * Builds a themed block container on Compose: a card that holds a header row, the caller's content
 * and an optional footer with a link. BlockContainer is the entry point and takes one base padding
 * (spacing.x4). It passes that padding to the header, content, spacer and footer helpers, and each
 * helper subtracts the inner padding of its own clickable children so the visible edges line up.
 * Whether the content is inset and whether the link sits in the header or the footer come from the
 * mobile or tablet config in BlockContainerParams, picked by isWidthCompact.
 */
package com.global.layout.views.page.block.compose.views.block_container

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthCompact
import com.global.layout.ui.utils.applyWindowSizeTextStyle
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.ContentPadding
import com.global.layout.views.page.block.compose.views.BadgeRow
import com.global.layout.views.page.block.compose.views.FlagSize
import com.global.player.R

/**
 * Draws the header, then the content, then an optional bottom spacer, then the footer row only
 * when hasFooter is true. The header omits its own link in that case, so the additional link
 * appears in one place only.
 */
@Composable
fun BlockContainer(
    params: BlockContainerParams,
    card: Boolean = false,
    content: @Composable () -> Unit
) {
    DesignSystemTheme {
        renderCard(card) {
            Column {
                val padding = DesignSystem.spacing.x4
                renderBlockContent(params, padding)
                renderContainer(params, padding, content)
                renderSpacer(params, padding)
                if (hasFooter(params)) {
                    renderAdditionalLinkRow(params, padding)
                }
            }
        }
    }
}

@Composable
fun renderSettingsIcon(params: BlockContainerParams?) {
    // Draws nothing when params or its settingsLink is null. The clip comes before clickable so
    // the ripple is rounded, and the padding comes after it so the padded area is also tappable.
    params?.settingsLink?.let { settingsLink ->
        Image(
            painter = painterResource(id = R.drawable.ic_settings_dark),
            contentDescription = stringResource(settingsLink.contentDescription),
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp))
                .clickable { renderSettingsTap(params, settingsLink) }
                .padding(DesignSystem.spacing.x2),
            colorFilter = ColorFilter.tint(DesignSystem.color.interactivePrimaryDefault)
        )
    }
}

@Composable
fun renderBlockContent(params: BlockContainerParams, padding: Dp) {
    val doublePadding = DesignSystem.spacing.x2
    // The inner title column adds doublePadding on top and the right-side items add spacing.x2
    // around themselves, so subPadding plus that inner padding gives back the full padding. For
    // example, with padding 16.dp and x2 8.dp, subPadding is 8.dp and the title starts 16.dp from
    // the top. A zero padding stays zero rather than going negative.
    val subPadding = if (padding != 0.dp) padding - doublePadding else 0.dp
    Row(
        Modifier
            .fillMaxWidth()
            .padding(
                start = padding,
                top = subPadding,
                end = subPadding,
                bottom = doublePadding
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The column claims all the remaining width only when there are badges, so the badge row
        // is laid out beside a full-width title. Without badges the column need not fill its
        // share.
        Column(
            Modifier
                .align(Alignment.Top)
                .weight(1f, fill = params.badges.isNotEmpty())
                .padding(top = doublePadding, end = doublePadding, bottom = doublePadding),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1),
            horizontalAlignment = Alignment.Start
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                // The title takes the width left after the spacer and badges, so long titles wrap
                // instead of pushing the badges out.
                renderTitle(params, modifier = Modifier.weight(1f, fill = true))
                if (params.badges.isNotEmpty()) {
                    Spacer(modifier = Modifier.width(DesignSystem.spacing.x4))
                    BadgeRow(params.badges, FlagSize.MEDIUM)
                }
            }
            renderSubtitle(params = params)
        }
        Row(
            Modifier.align(Alignment.Top),
            horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            renderTopRightLogo(params = params)
            renderSettingsIcon(params = params)
            // The header link is shown only when no footer is shown, which keeps it from being
            // drawn twice.
            if (!hasFooter(params = params)) {
                renderAdditionalLink(params = params)
            }
        }
    }
}

@Composable
fun renderAdditionalLinkRow(params: BlockContainerParams, padding: Dp) {
    val doublePadding = DesignSystem.spacing.x2
    // The footer link has doublePadding inside its clickable area, so the row uses subPadding on
    // its sides and bottom to keep the link's visible edge at the full padding. A zero padding
    // gives zero here as well.
    val subPadding = if (padding != 0.dp) padding - doublePadding else 0.dp
    Row(
        Modifier
            .fillMaxWidth()
            .padding(
                start = subPadding,
                top = doublePadding,
                end = subPadding,
                bottom = subPadding
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row stays empty but keeps its padding when additionalLink is null. This can only
        // happen when hasFooter is true and no link is set.
        params.additionalLink?.let { link ->
            Row(
                Modifier
                    .clip(RoundedCornerShape(DesignSystem.radius.x2))
                    .clickable { renderAdditionalLinkTap(params, link) }
                    .padding(doublePadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = link.linkTitle,
                    color = DesignSystem.color.interactivePrimaryDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DesignSystem.font.systemTextMBold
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
private fun renderAdditionalLink(params: BlockContainerParams) {
    // This is the header form of the link: the title alone with no chevron, clipped before
    // clickable so the ripple follows the rounded corners.
    params.additionalLink?.let { link ->
        Text(
            text = link.linkTitle,
            modifier = Modifier
                .clip(RoundedCornerShape(DesignSystem.radius.x2))
                .clickable {
                    renderAdditionalLinkTap(params, link)
                }
                .padding(DesignSystem.spacing.x2),
            color = DesignSystem.color.interactivePrimaryDefault,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DesignSystem.font.systemTextMBold
        )
    }
}

@Composable
fun renderTopRightLogo(params: BlockContainerParams) {
    // topRightLogo is a drawable resource id. The logo is drawn only when it is set, and its size
    // is capped by the max icon width and size dimens while keeping it smaller if the image is
    // smaller.
    params.topRightLogo?.let {
        Image(
            painter = painterResource(id = it),
            contentDescription = stringResource(R.string.logo),
            modifier = Modifier
                .padding(DesignSystem.spacing.x2)
                .widthIn(max = dimensionResource(R.dimen.default_max_icon_width))
                .heightIn(max = dimensionResource(R.dimen.default_max_icon_size))
        )
    }
}

@Composable
fun renderPaddedContent(
    padding: ContentPadding?,
    content: @Composable () -> Unit,
    defaultPadding: Dp
) {
    // Each side is resolved on its own. If startPadding is 0 and endPadding is null, start becomes
    // 0.dp and end falls back to defaultPadding. A null ContentPadding uses defaultPadding on both
    // sides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = padding?.startPadding?.dp ?: defaultPadding,
                end = padding?.endPadding?.dp ?: defaultPadding
            ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Reads the footer flag from the mobile config on compact widths and from the tablet config
 * otherwise. Exactly one side of the or can match.
 */
@Composable
fun hasFooter(params: BlockContainerParams): Boolean =
    (!isWidthCompact() && params.tabletContainer.hasFooter) || (isWidthCompact() && params.mobileContainer.hasFooter)

/**
 * Has no maxLines or overflow, so long titles wrap onto as many lines as they need.
 */
@Composable
fun renderTitle(params: BlockContainerParams, modifier: Modifier) =
    Text(
        text = params.title,
        modifier = modifier,
        color = DesignSystem.color.textPrimary,
        style = getBlockTitleTextStyle()
    )

@Composable
fun renderSubtitle(params: BlockContainerParams) {
    // A null subtitle and an empty subtitle both draw nothing. Otherwise the text is cut with an
    // ellipsis after two lines.
    params.subtitle?.takeIf { it.isNotEmpty() }?.let { subtitle ->
        Text(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            color = DesignSystem.color.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = applyWindowSizeTextStyle(
                DesignSystem.font.systemTextSRegular,
                DesignSystem.font.systemTextSRegular,
                DesignSystem.font.systemTextMRegular
            )
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun renderCard(card: Boolean, content: @Composable () -> Unit) {
    // Compact widths use a smaller side margin (x4) than wider ones (x6).
    val horizontalSpacing = DesignSystem.layoutSpacing.h
    val horizontalPadding = if (isWidthCompact()) {
        horizontalSpacing.x4
    } else {
        horizontalSpacing.x6
    }
    // A card-style block uses layoutSpacing.v.x0 above and below. Other blocks use spacing.x1 on
    // compact widths and x3 otherwise.
    val verticalPadding = if (card) {
        DesignSystem.layoutSpacing.v.x0
    } else {
        val spacing = DesignSystem.spacing
        if (isWidthCompact()) spacing.x1 else spacing.x3
    }
    // testTagsAsResourceId exposes the test tag as a resource id so UI tests can find the
    // container as home_block_container. The elevation is taken from spacing.x0.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontalPadding, verticalPadding)
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("home_block_container"),
        shape = RoundedCornerShape(DesignSystem.cardRadius.x1),
        backgroundColor = DesignSystem.color.surfaceCardPrimaryDefault,
        elevation = DesignSystem.spacing.x0,
        content = content
    )
}

@Composable
fun renderContainer(
    params: BlockContainerParams,
    padding: Dp,
    content: @Composable () -> Unit
) {
    // Padded content is inset by ContentPadding or by the base padding. Otherwise the content is
    // drawn at the full card width.
    if (needsPadding(params)) {
        renderPaddedContent(params.contentPadding, content, padding)
    } else {
        content()
    }
}

@Composable
fun renderSpacer(params: BlockContainerParams, padding: Dp) {
    // The bottom gap is added only for padded content, so content drawn at full width reaches the
    // bottom edge of the card.
    if (needsPadding(params)) {
        Spacer(modifier = Modifier.height(padding))
    }
}

/**
 * Uses the same width-based choice between the mobile and tablet configs as hasFooter.
 */
@Composable
fun needsPadding(params: BlockContainerParams): Boolean =
    (!isWidthCompact() && params.tabletContainer.needsPadding) || (isWidthCompact() && params.mobileContainer.needsPadding)

/**
 * The compact title style is passed first and the medium style fills the other two slots.
 */
@Composable
fun getBlockTitleTextStyle(): TextStyle =
    applyWindowSizeTextStyle(
        DesignSystem.font.systemBlockTitleCompact,
        DesignSystem.font.systemBlockTitleMedium,
        DesignSystem.font.systemBlockTitleMedium
    )
