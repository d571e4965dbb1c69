/*
 * Holds the body that MonetizationNotAvailable passes to DrawTopAppBar as bottomContent: a
 * centered column with an icon and the not-available title and description strings. Its spacing,
 * colors and fonts come from DesignSystem. Because the lambda is a single val on an object, every
 * caller reuses the same instance instead of building a new lambda on each composition.
 */
package com.global.monetization.impl.ui.paywall.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.global.design_system.theme.ContentDescription
import com.global.design_system.theme.DesignSystem
import com.global.player.R

// Shared composable content shown below the top bar of MonetizationNotAvailable.
internal object ComposableSingletonsMonetizationNotAvailable {
    @JvmField
    val notAvailableLambda: @Composable () -> Unit = {
        // The icon, the title and the description, top to bottom; the icon is decorative.
        Column(
            modifier = Modifier.fillMaxSize().padding(DesignSystem.spacing.x6),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Size is applied before padding, so the icon's box stays x12 and the bottom x4 is
            // taken from inside it. The painted icon is therefore shorter than it is wide.
            Icon(
                painter = painterResource(R.drawable.ic_build_circle),
                contentDescription = ContentDescription.decorative,
                tint = DesignSystem.color.interactivePrimaryDefault,
                modifier = Modifier.size(DesignSystem.spacing.x12).padding(bottom = DesignSystem.spacing.x4),
            )
            // The title takes the icon's primary color and keeps x2 of space before the
            // description.
            Text(
                text = stringResource(R.string.not_available_in_debug_build_title),
                modifier = Modifier.padding(bottom = DesignSystem.spacing.x2),
                color = DesignSystem.color.interactivePrimaryDefault,
                style = DesignSystem.font.systemTextMBold,
            )
            // The description has no padding of its own, so the column's x6 padding is its only
            // margin.
            Text(
                text = stringResource(R.string.not_available_in_debug_build_description),
                color = DesignSystem.color.textSecondary,
                style = DesignSystem.font.systemTextSRegular,
            )
        }
    }
}
