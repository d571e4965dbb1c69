/*
 * Lets the top app bar draw either a text title or the brand logo through one Content call, which
 * receives the brand resources and the title colour; each variant uses only what it needs.
 */
package com.global.ui_components.appbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.design_system.theme.DesignSystem

/**
 * What the top app bar shows as its title: a line of text, or the app's brand logo.
 */
sealed interface TopAppBarTitle {

    @Composable
    fun Content(provider: BrandResourcesProvider, color: Color)

    data class Text(val text: String) : TopAppBarTitle {
        @Composable
        override fun Content(provider: BrandResourcesProvider, color: Color) {
            // Kept to one line and cut with an ellipsis when too long; the provider is not used
            // here.
            Text(
                text = text,
                color = color,
                style = DesignSystem.font.systemTitleSBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    /**
     * The brand logo; the app name is its content description.
     */
    class Logo : TopAppBarTitle {
        @Composable
        override fun Content(provider: BrandResourcesProvider, color: Color) {
            // Draws the logo at a fixed height of 32dp and ignores color, so the app bar's title
            // colour has no effect on it.
            Image(
                painter = painterResource(provider.appBrandLogo),
                contentDescription = provider.appName,
                modifier = Modifier.height(32.dp)
            )
        }
    }
}
