/*
 * Three wrapper functions each pick a drawable and turn a click into the matching SignInIntent,
 * carrying the origin they were given. They all hand off to SocialBox, which draws a 40dp
 * bordered, clickable square with a 24dp icon centred in it. SocialBox picks the icon tint from
 * the system dark-theme setting, and it picks the accessibility label by matching the drawable id
 * against the three known icons.
 */
package com.global.account_access.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.global.account_access.ui.signin.SignInIntent
import com.global.core.SignInGateOrigin
import com.global.design_system.theme.DesignSystem
import com.global.player.R

@Composable
fun AppleSocialBox(onIntent: (SignInIntent) -> Unit, origin: SignInGateOrigin) {
    // The Apple icon is tinted black in light theme and white in dark theme, so it contrasts with
    // the background in both.
    SocialBox(
        R.drawable.ic_apple_colored,
        Color.Black,
        Color.White,
        onClick = {
            onIntent(SignInIntent.OnAppleClickIntent(origin))
        }
    )
}

@Composable
fun FacebookSocialBox(onIntent: (SignInIntent) -> Unit, origin: SignInGateOrigin) {
    // No colours are passed here, so the colour filter is null and the drawable keeps its own
    // colours in both themes.
    SocialBox(
        R.drawable.ic_facebook_colored,
        onClick = {
            onIntent(SignInIntent.OnFacebookClickIntent(origin))
        }
    )
}

@Composable
fun TwitterSocialBox(onIntent: (SignInIntent) -> Unit, origin: SignInGateOrigin) {
    // This uses the same black and white pair as the Apple box, so the X icon switches colour with
    // the theme in the same way.
    SocialBox(
        R.drawable.ic_x_colored,
        Color.Black,
        Color.White,
        onClick = {
            onIntent(SignInIntent.OnXClickIntent(origin))
        }
    )
}

@Composable
fun SocialBox(
    @DrawableRes iconRes: Int,
    tint: Color? = null,
    borderColor: Color? = null,
    onClick: () -> Unit
) {
    // clickable comes last in the chain and wraps the whole 40dp box, so the entire bordered
    // square, not just the icon, takes taps.
    Box(
        modifier = Modifier.width(40.dp).height(40.dp)
            .border(
                1.dp,
                DesignSystem.color.borderDefault,
                RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The first colour tints the icon in light theme, the second in dark theme
        val tinkColor: Color?
        if (isSystemInDarkTheme())
            // Despite its name, borderColor is used only as the dark-theme tint; the border itself
            // always uses borderDefault.
            tinkColor = borderColor
        else
            tinkColor = tint
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = when (iconRes) {
                R.drawable.ic_apple_colored -> stringResource(R.string.apple)
                R.drawable.ic_facebook_colored -> stringResource(R.string.facebook)
                R.drawable.ic_x_colored -> stringResource(R.string.twitter)
                else -> ""
            },
            modifier = Modifier.width(24.dp).height(24.dp),
            colorFilter = tinkColor?.let { ColorFilter.tint(it) }
        )
    }
}
