/*
 * Buckets the current window width from LocalConfiguration into a ScreenSize and lets composables
 * pick text styles, integers or boolean flags by that bucket. Every helper goes through
 * screenSize, so they all share the same 600 and 840 dp thresholds. Because they read a
 * composition local, callers recompose when the configuration changes, for example on rotation.
 */
package com.global.ui_components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle

@Composable
@Deprecated(
    """ We are now using material3 adaptive screen size CLS approx(usages = 5000, warning = 0 errors = 0) @link https://developer.android.com/develop/ui/compose/layouts/adaptive/use-window-size-classes""",
)
fun screenSize(): ScreenSize {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp

    // Checks run from widest down and the first match wins: 900 dp gives LARGE_TABLET, 700 dp
    // gives MEDIUM_TABLET and 599 dp gives MOBILE.
    return when {
        screenWidthDp >= 840 -> ScreenSize.LARGE_TABLET
        screenWidthDp >= 600 -> ScreenSize.MEDIUM_TABLET
        else -> ScreenSize.MOBILE
    }
}

@Composable
@Deprecated(
    """ We are no longer using this function, we now use on screen size basis CLS approx(usages = 5000, warning = 0 errors = 0)""",
)
/**
 * Returns the argument that matches the current width bucket, so on a 700 dp window mediumStyle
 * comes back.
 */
fun textStyle(mobileStyle: TextStyle, mediumStyle: TextStyle, largeStyle: TextStyle): TextStyle {
    return when (screenSize()) {
        ScreenSize.MOBILE -> mobileStyle
        ScreenSize.MEDIUM_TABLET -> mediumStyle
        ScreenSize.LARGE_TABLET -> largeStyle
    }
}

@Composable
@Deprecated(
    """ We are no longer using this function, we now use on screen size basis CLS approx(usages = 5000, warning = 0 errors = 0)""",
)
fun viewTextStyle(
    mobileValue: Int,
    mediumValue: Int,
    largeValue: Int,
): Int {
    // Same bucket choice as textStyle, applied to plain integers.
    return when (screenSize()) {
        ScreenSize.MOBILE -> mobileValue
        ScreenSize.MEDIUM_TABLET -> mediumValue
        ScreenSize.LARGE_TABLET -> largeValue
    }
}

@Composable
@Deprecated(
    """ We are no longer using this function, we now use on screen size basis CLS approx(usages = 5000, warning = 0 errors = 0)""",
)
fun isMediumTablet(): Boolean =
    when (screenSize()) {
        ScreenSize.MEDIUM_TABLET -> true
        else -> false
    }

@Composable
@Deprecated(
    """ We are no longer using this function, we now use on screen size basis CLS approx(usages = 5000, warning = 0 errors = 0)""",
)
fun isLargeTablet(): Boolean =
    when (screenSize()) {
        ScreenSize.LARGE_TABLET -> true
        else -> false
    }

@Composable
@Deprecated(
    """ We are no longer using this function, we now use on screen size basis CLS approx(usages = 5000, warning = 0 errors = 0)""",
)
/**
 * True for both tablet buckets, that is, any width of 600 dp or more.
 */
fun isAnySizeTablet(): Boolean =
    when (screenSize()) {
        ScreenSize.MEDIUM_TABLET, ScreenSize.LARGE_TABLET -> true
        else -> false
    }

@Composable
@Deprecated(
    """ We are no longer using this function, we now use on screen size basis CLS approx(usages = 5000, warning = 0 errors = 0)""",
)
/**
 * True only when the width is under 600 dp and the height is under 480 dp. A 360 by 400 dp window
 * gives true, while 700 by 400 dp gives false because it counts as MEDIUM_TABLET.
 */
fun isPhoneInLandscapeMode(): Boolean {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val isPhoneInPortrait = (screenSize() == ScreenSize.MOBILE && screenHeightDp < 480)
    return isPhoneInPortrait
}
