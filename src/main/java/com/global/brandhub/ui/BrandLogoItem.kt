/*
 * Draws a brand's logo, loaded asynchronously by Coil from item.logo, on a white rounded
 * background, with the brand name as its content description.
 */
package com.global.brandhub.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

@Composable
fun BrandLogoItem(
    item: BrandItem,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its size applies before the clip; at the wheel's 72 dp
    // the 100 dp corners are clamped and the logo becomes a circle.
    val rounded = modifier
        .clip(RoundedCornerShape(100.dp))
        .background(Color.White)
    AsyncImage(
        item.logo,
        item.brandDescription.name,
        modifier = rounded
    )
}
