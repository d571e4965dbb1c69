/*
 * Draws the Global ID card from a GlobalIdConfiguration. For each image, the system theme chooses
 * the dark or light variant, and forWidth then chooses its URL for the window width. The header
 * uses the config text when present and a string resource otherwise. The body and the button text
 * have one string for SIGN_IN and another for every other type.
 */
package com.global.account_access.ui.global_id

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.global.account_access.domain.configuration.GlobalIdConfiguration
import com.global.account_access.domain.configuration.ImageConfiguration
import com.global.design_system.button.PrimaryButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthExpanded
import com.global.design_system.theme.isWidthMedium
import com.global.player.R
import com.global.ui_components.compose.ResizeableAsyncImage

/**
 * The Global ID card: the logo beside the header, the body for [type], the all-brands image and
 * the action button, which reports [type]'s ordinal. Images follow the theme and the window
 * width; the resource ids are shown until an image loads.
 */
@Composable
internal fun GlobalIdCardContent(
    configuration: GlobalIdConfiguration,
    allBrandsImageRes: Int?,
    logoImageRes: Int?,
    type: GlobalIdType,
    onActionClick: (Int) -> Unit,
) {
    // The theme is read during composition, so a theme change recomposes the card and switches
    // both images.
    val isDark = isSystemInDarkTheme()
    Column(modifier = Modifier.padding(DesignSystem.spacing.x4)) {
        Row(
            modifier = Modifier.padding(bottom = DesignSystem.spacing.x4),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The logo is fixed at 72 dp, and its URL comes from logoDark or logo, then the width.
            ResizeableAsyncImage(
                modifier = Modifier.padding(end = DesignSystem.spacing.x4).size(72.dp),
                model = (if (isDark) configuration.logoDark else configuration.logo).forWidth(),
                placeholder = logoImageRes,
            )
            // Only a null text falls back to the resource, so an empty config text shows an empty
            // header.
            Text(
                text = configuration.text ?: stringResource(R.string.global_id_card_header),
                modifier = Modifier.weight(1f),
                color = DesignSystem.color.textSecondary,
                style = DesignSystem.font.systemTextSRegular,
            )
        }
        // Any type other than SIGN_IN gets the sign-up body.
        Text(
            text = stringResource(
                if (type == GlobalIdType.SIGN_IN) R.string.global_id_card_body_sign_in else R.string.global_id_card_body_sign_up
            ),
            modifier = Modifier.padding(bottom = DesignSystem.spacing.x3),
        )
        ResizeableAsyncImage(
            modifier = Modifier.fillMaxWidth().padding(bottom = DesignSystem.spacing.x3).height(36.dp),
            model = (if (isDark) configuration.allBrandsImageDark else configuration.allBrandsImage).forWidth(),
            placeholder = allBrandsImageRes,
        )
        // The button reports type.ordinal, so the receiver depends on GlobalIdType's declaration
        // order, and reordering that enum changes the number it receives.
        PrimaryButton(
            text = stringResource(
                if (type == GlobalIdType.SIGN_IN) R.string.global_id_card_action_sign_in else R.string.global_id_card_action_sign_up
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onActionClick(type.ordinal) },
        )
    }
}

/**
 * Expanded is checked before medium, so an expanded window gets extended; a width that is neither
 * gets compact, and an empty URL in the chosen slot is returned as is.
 */
@Composable
private fun ImageConfiguration.forWidth(): String = when {
    isWidthExpanded() -> extended
    isWidthMedium() -> medium
    else -> compact
}
