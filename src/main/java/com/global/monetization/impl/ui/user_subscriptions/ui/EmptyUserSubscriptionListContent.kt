/*
 * Renders the empty state of the user subscriptions screen: a lock icon, a title and a subtitle
 * centred on the screen, with the RestorePurchasesLink pinned to the bottom.
 * EmptySubscriptionsList builds this layout from the smaller composables below, in a fixed order
 * and with spacing from the design system. Its onClick callback goes only to the restore link. The
 * preview shows the screen inside DesignSystemTheme with a click that does nothing.
 */
package com.global.monetization.impl.ui.user_subscriptions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.ContentDescription
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.monetization.impl.ui.components.RestorePurchasesLink
import com.global.player.R

@Composable
internal fun EmptySubscriptionsList(onClick: () -> Unit) {
    // Reads the spacing scale once, so the outer padding, the spacers and the link padding all
    // share the same steps.
    val spacing = DesignSystem.spacing
    // Both children set their own align, so the Box's TopStart default is never used for them.
    Box(
            modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing.x4)
            .navigationBarsPadding(),
            contentAlignment = Alignment.TopStart
    ) {
        // The column takes the full width and is centred in the Box. Its items stack from the top
        // and are each centred horizontally.
        Column(
                modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The gap between title and subtitle is x1 from the spacer plus the subtitle's own x1
            // padding, so x2 in total, while the icon gets a plain x4 gap.
            LockIcon()
            Spacer(modifier = Modifier.height(spacing.x4))
            Title()
            Spacer(modifier = Modifier.height(spacing.x1))
            Subtitle()
        }
        // Pinned to the bottom of the screen, outside the centered column
        RestorePurchasesLink(
                modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = spacing.x4),
                onClick = onClick
        )
    }
}

@DesignSystemScreenPreview
@Composable
fun EmptySubscriptionsPreview() {
    DesignSystemTheme {
        EmptySubscriptionsList(
                onClick = {},
        )
    }
}

/**
 * Fills a 64dp circle with surfaceSelectedDefault. The icon is inset by spacing.x4 on every side,
 * so it draws at 64dp minus twice x4 on each axis.
 */
@Composable
fun LockIcon(modifier: Modifier = Modifier) {
    val color = DesignSystem.color
    Box(
            modifier = modifier
                .size(64.dp)
                .background(color.surfaceSelectedDefault, CircleShape),
            contentAlignment = Alignment.Center
    ) {
        Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = ContentDescription.decorative,
                modifier = Modifier
                    .padding(DesignSystem.spacing.x4)
                    .fillMaxSize(),
                tint = color.interactivePrimaryDefault,
        )
    }
}

@Composable
fun Subtitle() {
    // The x1 padding applies on all sides, which also narrows the wrapping width of the centred
    // text.
    Text(
            text = stringResource(R.string.user_subscriptions_empty_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(DesignSystem.spacing.x1),
            color = DesignSystem.color.textSecondary,
            textAlign = TextAlign.Center,
            style = DesignSystem.font.systemTextMRegular
    )
}

@Composable
fun Title() {
    // Has no padding of its own, unlike Subtitle, so its spacing comes only from the column's
    // spacers.
    Text(
            text = stringResource(R.string.user_subscriptions_empty_title),
            modifier = Modifier.fillMaxWidth(),
            color = DesignSystem.color.textPrimary,
            textAlign = TextAlign.Center,
            style = DesignSystem.font.systemTextLBold
    )
}
