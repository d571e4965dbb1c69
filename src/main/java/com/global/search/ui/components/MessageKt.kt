/*
 * Maps a search screen state, or a thrown error, to a centred message block. ErrorMessage
 * classifies the throwable through NetworkException into a MessageType. Message turns that type
 * into a title string, a description string and an icon. MessageContent draws the icon in a tinted
 * circle above a bold title and a secondary description. A preview stacks all four types in one
 * Column.
 */
package com.global.search.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.types.NetworkException
import com.global.player.R

import androidx.compose.material.icons.rounded.SentimentVeryDissatisfied
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

@Composable
fun ErrorMessage(e: Throwable) {
    // DATA and UNKNOWN failures both fall to the generic Error message; only CONNECTIVITY gets the
    // no-internet text.
    val type = when (NetworkException(e).kind) {
        NetworkException.Kind.CONNECTIVITY -> MessageType.ConnectivityError
        NetworkException.Kind.DATA,
        NetworkException.Kind.UNKNOWN -> MessageType.Error
    }

    Message(type)
}

@Composable
fun Message(type: MessageType) {
    // Each type yields a pair of string resource ids, destructured into title and description; for
    // example, ConnectivityError gives the no-internet title with the network error description.
    val (titleResId, descriptionResId) = when (type) {
        MessageType.Initial -> R.string.search_initial_message to R.string.search_initial_description
        MessageType.Empty -> R.string.search_empty_message to R.string.search_empty_description
        MessageType.ConnectivityError -> R.string.no_internet_connection to R.string.error_network_description
        MessageType.Error -> R.string.error_data_title to R.string.error_data_description
    }

    val title = stringResource(titleResId)
    val description = stringResource(descriptionResId)
    // Both error types share the cloud-off icon, while Initial and Empty use the dissatisfied
    // face.
    val icon = if (type.isError()) Icons.Rounded.CloudOff else Icons.Rounded.SentimentVeryDissatisfied

    MessageContent(
        title = title,
        description = description,
        icon = icon
    )
}

@DesignSystemScreenPreview
@Composable
fun MessagePreview() {
    DesignSystemTheme {
        Column {
            Message(MessageType.Initial)
            Message(MessageType.Empty)
            Message(MessageType.Error)
            Message(MessageType.ConnectivityError)
        }
    }
}

@Composable
fun MessageContent(
    title: String,
    description: String,
    icon: ImageVector
) {
    val spacing = DesignSystem.spacing
    val color = DesignSystem.color

    // Top padding is applied before fillMaxWidth and horizontal padding after it, so the content
    // is inset from both edges of the full available width.
    Column(
        modifier = Modifier
            .padding(top = spacing.x16)
            .fillMaxWidth()
            .padding(horizontal = spacing.x12),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding precedes background, so the spacing.x4 gap sits below the 64dp circle rather
        // than inside it.
        Box(
            modifier = Modifier
                .padding(bottom = spacing.x4)
                .background(color.surfaceSelectedDefault, CircleShape)
                .size(64.dp),
            contentAlignment = Alignment.Center
        ) {
            // The icon fills the 64dp box and is then padded inward; the null content description
            // keeps it out of accessibility announcements.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.matchParentSize().padding(spacing.x4),
                tint = color.primary
            )
        }

        Text(
            modifier = Modifier.padding(bottom = spacing.x1),
            text = title,
            color = color.textPrimary,
            style = DesignSystem.font.systemTextLBold,
            textAlign = TextAlign.Center
        )

        Text(
            text = description,
            color = color.textSecondary,
            style = DesignSystem.font.systemTextMRegular,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Only ConnectivityError and Error count as errors, and Message uses this to choose the icon.
 */
fun MessageType.isError(): Boolean =
    this == MessageType.ConnectivityError || this == MessageType.Error
