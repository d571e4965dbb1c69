/*
 * Renders an info banner block as a tappable card. InfoBannerBlockContent gets a view model for
 * the block from the page's Koin scope, collects its state and passes the image, title, subtitle
 * and button label to BannerCard. BannerCard picks a stacked layout on compact widths and a
 * single-row layout otherwise, and both layouts share BannerImage and ArrowLinkRow. The card and
 * the arrow link both send the same OnClick intent. A blank title or a blank or null subtitle is
 * left out, and a null button label hides the link.
 */
package com.global.info_banner_block.impl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.global.design_system.theme.ContentDescription
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthCompact
import com.global.design_system.theme.isWidthMedium
import com.global.info_banner_block.impl.data.InfoBannerBlock
import com.global.layout.views.page.block.compose.LocalPageKoinScope
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState

@Composable
fun InfoBannerBlockContent(block: InfoBannerBlock) {
    // Without a page scope, or once it is closed, the view model cannot be resolved.
    val scope = LocalPageKoinScope.current ?: return
    if (scope.closed) return
    // The key is the block's hashCode, so each block gets its own view model in the page scope,
    // while blocks whose hashCode is equal resolve to the same instance and share its state.
    val viewModel: InfoBannerBlockViewModel = koinViewModel(
        key = block.hashCode().toString(),
        scope = scope,
        parameters = { parametersOf(block) }
    )
    // Delegating with by means each new state the view model emits recomposes the card with fresh
    // values.
    val state by viewModel.collectAsState()
    BannerCard(
        params = state.image,
        title = state.title,
        subtitle = state.subtitle,
        buttonLabel = state.buttonLabel,
        onClick = { viewModel.handleIntent(InfoBannerBlockViewModel.Intent.OnClick) }
    )

}

/**
 * Passes no image, so the preview shows only the text column and the arrow link.
 */
@DesignSystemScreenPreview
@Composable
fun InfoBlockContentPreview() {
    DesignSystemTheme {
        BannerCard(
            params = null,
            title = "Title",
            subtitle = "Subtitle",
            buttonLabel = "Button",
            onClick = { }
        )
    }
}

/**
 * Draws a text label followed by a trailing arrow as one clickable button, and is placed beside or
 * below the banner text by the two layouts.
 */
@Composable
fun ArrowLinkRow(
    text: String,
    onClick: () -> Unit
) {
    // The clip comes before clickable so the ripple stays inside the rounded corners instead of
    // filling a rectangle.
    val shape = RoundedCornerShape(DesignSystem.radius.x2)
    Row(
        modifier = Modifier
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.Button,
                onClick = onClick
            )
            .padding(
                horizontal = DesignSystem.spacing.x2,
                vertical = DesignSystem.spacing.x1
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight with fill = false lets the label shrink in a narrow row without growing past
        // 150dp, which keeps room for the spacer and the 20dp arrow.
        Text(
            modifier = Modifier
                .widthIn(max = 150.dp)
                .weight(1f, fill = false),
            text = text,
            style = DesignSystem.font.systemTextMBold,
            color = DesignSystem.color.interactivePrimaryDefault
        )

        Spacer(modifier = Modifier.width(DesignSystem.spacing.x1))

        // Reusing the label as the content description gives the arrow the same spoken name as the
        // text beside it.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = text,
            modifier = Modifier.size(20.dp),
            tint = DesignSystem.color.interactivePrimaryDefault
        )
    }
}

/**
 * Compact layout: the image sits on the left and the column stacks title, subtitle and then the
 * link, so the link appears under the text rather than beside it.
 */
@Composable
fun BannerContentLayout(
    params: ImageParams?,
    title: String,
    subtitle: String?,
    buttonLabel: String?,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DesignSystem.spacing.x4)
    ) {
        if (params != null) {
            BannerImage(params)
            Spacer(modifier = Modifier.width(DesignSystem.spacing.x1))
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            // The check uses takeIf, but the Text reads title directly, which is the same value
            // whenever the block runs.
            title.takeIf(String::isNotBlank)?.let {
                Text(
                    modifier = Modifier
                        .padding(start = DesignSystem.spacing.x2),
                    text = title,
                    color = DesignSystem.color.textPrimary,
                    style = DesignSystem.font.systemTitleXSBold
                )
            }
            subtitle?.takeIf(String::isNotBlank)?.let {
                Text(
                    modifier = Modifier
                        .padding(start = DesignSystem.spacing.x2),
                    text = it,
                    style = DesignSystem.font.systemTextSRegular,
                    color = DesignSystem.color.textPrimary
                )
            }

            if (buttonLabel != null) {
                // The gap is added only when some text is shown above the link. For example, with
                // title "" and subtitle null, no spacer is added and the link sits at the top of
                // the column.
                if (title.isNotBlank() || !subtitle.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(DesignSystem.spacing.x1))
                }
                ArrowLinkRow(
                    text = buttonLabel,
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
fun BannerCard(
    params: ImageParams?,
    title: String,
    subtitle: String?,
    buttonLabel: String?,
    onClick: () -> Unit
) {
    // Compact windows get x4 side margins and every wider window gets x8.
    val horizontalPadding =
        if (isWidthCompact()) DesignSystem.spacing.x4 else DesignSystem.spacing.x8
    // The whole card is clickable with the same callback as the arrow link, so a tap anywhere on
    // the card has the same effect as a tap on the button.
    Card(
        modifier = Modifier.padding(horizontal = horizontalPadding)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(DesignSystem.radius.x1),
        backgroundColor = DesignSystem.color.constantSurfaceCardPrimaryDefault
    ) {
        // The same isWidthCompact check as the padding above chooses the inner layout, so margins
        // and layout change together.
        when {
            isWidthCompact() -> {
                BannerContentLayout(params, title, subtitle, buttonLabel, onClick)
            }

            else -> {
                ResponsiveBannerContent(
                    params = params,
                    title = title,
                    subtitle = subtitle,
                    buttonLabel = buttonLabel,
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
fun BannerImage(
    params: ImageParams
) {
    val context = LocalContext.current
    // SQUARE gives a 92 by 92dp box, and ROUNDED_WIDE gives 92dp high by 92 × 16 / 9 ≈ 163.6dp
    // wide. CIRCLE throws IllegalStateException while composing, so callers must not pass it.
    val modifier = when (params.shape) {
        ImageShape.SQUARE -> Modifier.size(92.dp)
        ImageShape.CIRCLE -> error("Unsupported image shape")
        ImageShape.ROUNDED_WIDE -> Modifier.height(92.dp).aspectRatio(ratio = 16f / 9f)
    }

    // The one placeholder is shown while loading, when the url is null (fallback) and when loading
    // fails. A loaded image fades in over 600 ms.
    val imageRequest = ImageRequest.Builder(context)
        .placeholder(params.placeholder)
        .fallback(params.placeholder)
        .error(params.placeholder)
        .data(params.url)
        .crossfade(600)
        .build()

    // Crop fills the sized box and trims any overflow, so the image keeps the box size whatever
    // its own aspect ratio.
    AsyncImage(
        model = imageRequest,
        contentDescription = ContentDescription.decorative,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Wider layout: image, text column and arrow link sit in one vertically centred row, and the text
 * column takes all the width the image and link leave free.
 */
@Composable
fun ResponsiveBannerContent(
    params: ImageParams?,
    title: String,
    subtitle: String?,
    buttonLabel: String?,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DesignSystem.spacing.x4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (params != null) {
            BannerImage(params)
            Spacer(modifier = Modifier.width(DesignSystem.spacing.x1))
        }
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Medium widths use M titles and S subtitles, and any wider window steps both up one
            // size to L and M.
            val titleStyle = if (isWidthMedium()) {
                DesignSystem.font.systemTitleMBold
            } else {
                DesignSystem.font.systemTitleLBold
            }
            title.takeIf(String::isNotBlank)?.let {
                Text(
                    modifier = Modifier.padding(start = DesignSystem.spacing.x2),
                    text = title,
                    color = DesignSystem.color.textPrimary,
                    style = titleStyle
                )
            }
            subtitle?.takeIf(String::isNotBlank)?.let {
                val style = if (isWidthMedium()) {
                    DesignSystem.font.systemTitleSRegular
                } else DesignSystem.font.systemTitleMRegular
                Text(
                    modifier = Modifier.padding(start = DesignSystem.spacing.x2),
                    text = it,
                    style = style,
                    color = DesignSystem.color.textPrimary
                )
            }
        }

        // Here the spacer is added whenever the link is shown, because it separates the link from
        // the text column horizontally rather than from text above it.
        if (buttonLabel != null) {
            Spacer(modifier = Modifier.width(DesignSystem.spacing.x1))
            ArrowLinkRow(
                text = buttonLabel,
                onClick = onClick
            )
        }
    }
}
