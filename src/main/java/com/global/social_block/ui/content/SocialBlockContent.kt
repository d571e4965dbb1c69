/*
 * Draws the social block from the view model's state as a centred column: the title, an optional
 * subtitle and a row of round network icons. The buttons drawn come from the view model's state,
 * not straight from the block. Each tap goes back to the view model as an OnClick intent carrying
 * the network type.
 */
package com.global.social_block.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.global.design_system.theme.DesignSystem
import com.global.social_block.ui.view_model.SocialBlockViewModel
import org.orbitmvi.orbit.compose.collectAsState

/**
 * The block's title and subtitle over one row of network buttons; a tap on a button goes to the
 * view model with the network's type.
 */
@Composable
fun SocialBlockContent(
    title: String,
    subtitle: String?,
    viewModel: SocialBlockViewModel,
) {
    // Recomposes whenever the view model's state changes, so the row follows its button list.
    val state by viewModel.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DesignSystem.spacing.x4),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, color = DesignSystem.color.textPrimary, style = DesignSystem.font.systemTitleSBold)
        // A null, empty or blank subtitle is skipped, so no empty text line takes space.
        if (!subtitle.isNullOrBlank()) {
            Text(text = subtitle, color = DesignSystem.color.textSecondary, style = DesignSystem.font.systemTextSRegular)
        }
        Row(
            modifier = Modifier.padding(top = DesignSystem.spacing.x4),
            horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4),
        ) {
            // One icon per button, in state order; an empty list leaves the row with no icons.
            state.buttons.forEach { button ->
                SocialItem(button.socialType, button.imageUrl) {
                    // The lambda receives the network type that SocialItem reports, not the button
                    // object.
                    viewModel.handleIntent(SocialBlockViewModel.Intent.OnClick(it))
                }
            }
        }
    }
}

/** One network's round icon; a tap reports the network's type. */
@Composable
fun SocialItem(socialType: String, imageUrl: String, onClick: (String) -> Unit) {
    // The network type doubles as the content description read out by screen readers. The icon is
    // a fixed 40 dp circle whatever the image's size.
    AsyncImage(
        model = imageUrl,
        contentDescription = socialType,
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .clickable { onClick(socialType) },
    )
}
