/*
 * Lays out a show's header as a row: a square image beside a column with the title, subtitle,
 * badges and any extra content from the caller. The fontSize parameter sets both the width and the
 * height of the image, so the image is always square. The caller's modifier is applied only to the
 * image, not to the row or the column. The column fills the rest of the width. Test tags are
 * exposed as resource ids so UI tests can find the image, title and subtitle.
 */
package com.global.show_details_block.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.layout.views.page.block.compose.views.BadgeRow
import com.global.show_details_block.domain.ShowDetailsBlockMetadata
import com.global.ui_components.compose.RemoteImage

/**
 * Opting in is required because testTagsAsResourceId is marked experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BlockMetadata(
    modifier: Modifier = Modifier,
    fontSize: Dp,
    metadata: ShowDetailsBlockMetadata,
    items: List<BadgeParams>,
    textStyle: TextStyle,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // Children sit x4 apart and are centred vertically, so a short text column lines up with the
    // middle of the image.
    Row(
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title doubles as the content description. Clip comes after width and height, so the
        // rounded corners are cut from the image at its final size.
        RemoteImage(
            url = metadata.image.url,
            contentDescription = metadata.title,
            modifier = modifier
                .testTag("show_image")
                .semantics { testTagsAsResourceId = true }
                .width(fontSize)
                .height(fontSize)
                .clip(RoundedCornerShape(DesignSystem.spacing.x1)),
            painter = painterResource(R.drawable.cg_trustflow_default_image),
        )
        // Filling the width lets ellipsis truncation happen at the row's edge rather than at the
        // text's natural width.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title may wrap to three lines before it is cut with an ellipsis. Its style comes
            // from the caller, unlike the subtitle's fixed style.
            Text(
                text = metadata.title,
                modifier = Modifier
                    .testTag("title")
                    .semantics { testTagsAsResourceId = true },
                style = textStyle,
                color = DesignSystem.color.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
            // The subtitle is kept to one line and is tagged publisher for UI tests.
            Text(
                text = metadata.subtitle,
                modifier = Modifier
                    .testTag("publisher")
                    .semantics { testTagsAsResourceId = true },
                style = DesignSystem.font.systemTextLRegular,
                color = DesignSystem.color.textTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The badges come before the caller's slot, so the content always renders last in the
            // column.
            BadgeRow(items)
            // With the default empty lambda, nothing extra is drawn here.
            content()
        }
    }
}
