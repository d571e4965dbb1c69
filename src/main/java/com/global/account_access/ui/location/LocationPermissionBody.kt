/*
 * Lays out the location prompt as a padded full-screen column: the message, then two full-width
 * buttons separated by design-system spacing. It keeps no state and checks no permission itself;
 * each tap only hands a fixed intent object to the caller's handler.
 */
package com.global.account_access.ui.location

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.global.design_system.button.PrimaryButton
import com.global.design_system.button.SecondaryButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.widthFill

/** Why the app asks for the location, with the allow and not-now choices. */
@Composable
internal fun LocationPermissionBody(onIntent: (LocationPermissionViewModel.Intent) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(DesignSystem.spacing.x4)) {
        Text(text = "Allow access to your location to hear your local stations.")
        Spacer(modifier = Modifier.height(DesignSystem.spacing.x6))
        // Both buttons send a fixed intent object, so what follows a tap, including any permission
        // request, is decided by the view model that receives it.
        PrimaryButton(
            text = "Allow location",
            modifier = Modifier.widthFill(),
            onClick = { onIntent(LocationPermissionViewModel.Intent.OnAllowClicked) },
        )
        Spacer(modifier = Modifier.height(DesignSystem.spacing.x4))
        SecondaryButton(
            text = "Not now",
            modifier = Modifier.widthFill(),
            onClick = { onIntent(LocationPermissionViewModel.Intent.OnNotNowClicked) },
        )
    }
}
