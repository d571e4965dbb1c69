/*
 * Defines composable text styles that all start from one base style and differ only in font size
 * and line height, both read from dimension resources. Each getter runs at call time inside
 * composition, so values follow the current resource configuration and every access builds a new
 * TextStyle. Letter spacing for every style comes from a single string resource.
 */
package com.global.ui_components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.global.player.R
import androidx.compose.ui.res.dimensionResource as dimensionToDp
import androidx.compose.ui.text.font.FontStyle

object TextAppearance {

    @Composable
    private fun baseTextStyle(): TextStyle {
        val aviano = FontFamily.Default
        // Letter spacing is stored as a string resource and parsed with toFloat, which throws
        // NumberFormatException if the text is not a number; a value of 0.05 yields 0.05 em.
        return TextStyle(
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = aviano,
            letterSpacing = stringResource(R.string.text_letter_spacing).toFloat().em,
        )
    }

    val frog: TextStyle
        /**
         * dimensionResource returns Dp, and .value.sp reuses the bare number as sp. A 16 dp
         * resource therefore becomes 16.sp and scales with the user's font scale instead of screen
         * density. Every other style follows the same pattern with its own pair of resources.
         */
        @Composable get() = baseTextStyle().copy(
        fontSize = dimensionToDp(R.dimen.frog_text_size).value.sp,
        lineHeight = dimensionToDp(R.dimen.frog_line_height).value.sp,
    )

    val bear: TextStyle
        @Composable get() = baseTextStyle().copy(
        fontSize = dimensionToDp(R.dimen.bear_text_size).value.sp,
        lineHeight = dimensionToDp(R.dimen.bear_line_height).value.sp,
    )

    val zebra: TextStyle
        @Composable get() = baseTextStyle().copy(
        fontSize = dimensionToDp(R.dimen.zebra_text_size).value.sp,
        lineHeight = dimensionToDp(R.dimen.zebra_line_height).value.sp,
    )

    val hippo: TextStyle
        @Composable get() = baseTextStyle().copy(
        fontSize = dimensionToDp(R.dimen.hippo_text_size).value.sp,
        lineHeight = dimensionToDp(R.dimen.hippo_line_height).value.sp,
    )

    val dog: TextStyle
        @Composable get() = baseTextStyle().copy(
        fontSize = dimensionToDp(R.dimen.dog_text_size).value.sp,
        lineHeight = dimensionToDp(R.dimen.dog_line_height).value.sp,
    )

    val wolf: TextStyle
        @Composable get() = baseTextStyle().copy(
        fontSize = dimensionToDp(R.dimen.wolf_text_size).value.sp,
        lineHeight = dimensionToDp(R.dimen.wolf_line_height).value.sp,
    )

    val ant: TextStyle
        @Composable get() = baseTextStyle().copy(
        fontSize = dimensionToDp(R.dimen.ant_text_size).value.sp,
        lineHeight = dimensionToDp(R.dimen.ant_line_height).value.sp,
    )

    val rhino: TextStyle
        @Composable get() = baseTextStyle().copy(
        fontSize = dimensionToDp(R.dimen.rhino_text_size).value.sp,
        lineHeight = dimensionToDp(R.dimen.rhino_line_height).value.sp,
    )

    val lion: TextStyle
        @Composable get() = baseTextStyle().copy(
        fontSize = dimensionToDp(R.dimen.lion_text_size).value.sp,
        lineHeight = dimensionToDp(R.dimen.lion_line_height).value.sp,
    )

    val cat: TextStyle
        @Composable get() = baseTextStyle().copy(
        fontSize = dimensionToDp(R.dimen.cat_text_size).value.sp,
        lineHeight = dimensionToDp(R.dimen.cat_line_height).value.sp,
    )
}
