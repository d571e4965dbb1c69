/*
 * Wraps the global ID card content in a rounded, themed surface and hands it the configuration,
 * both optional numbers, the sign-in or sign-up type and the callback. The preview draws the card
 * with a default configuration, no numbers and the SIGN_IN type.
 */
package com.global.account_access.ui.global_id

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.global.account_access.domain.configuration.GlobalIdConfiguration
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme

import androidx.compose.material.Surface
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Both numbers default to null, so callers may omit them; onIntentBottom receives an Int from the
 * content.
 */
@Composable
fun GlobalIdCard(
    modifier: Modifier = Modifier,
    configuration: GlobalIdConfiguration,
    firstNumber: Int? = null,
    secondNumber: Int? = null,
    type: GlobalIdType,
    onIntentBottom: (Int) -> Unit,
) {
    // Brings the design system into scope, so radius.x4 and color.surfaceSecondaryDefault are read
    // from it.
    with(DesignSystem) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(radius.x4),
            color = color.surfaceSecondaryDefault,
        ) {
            // The content takes the second number before the first one.
            GlobalIdCardContent(
                configuration,
                secondNumber,
                firstNumber,
                type,
                onIntentBottom,
            )
        }
    }
}

@DesignSystemScreenPreview
@Composable
fun GlobalIdCardPreview() {
    val configuration = GlobalIdConfiguration()
    DesignSystemTheme {
        GlobalIdCard(
            modifier = Modifier,
            configuration = configuration,
            firstNumber = null,
            secondNumber = null,
            type = GlobalIdType.SIGN_IN,
            onIntentBottom = {},
        )
    }
}
