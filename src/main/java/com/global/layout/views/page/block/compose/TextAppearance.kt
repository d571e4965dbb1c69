/*
 * Builds the app's Compose text styles from one sans-serif base, with each variant overriding only
 * font size and line height taken from dimension resources. Every getter is @Composable and builds
 * a new style on each read, so these styles can only be read during composition and follow the
 * current resource configuration.
 */
package com.global.layout.views.page.block.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.global.design_components.R

object TextAppearance {

  /**
   * Letter spacing comes from a string resource parsed with toFloat and applied in em; a value
   * that is not a number throws NumberFormatException while composing.
   */
  private val baseTextAppearance: TextStyle
    @Composable
    get() =
      TextStyle(
        fontFamily = FontFamily.SansSerif,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        letterSpacing = stringResource(R.string.text_letter_spacing).toFloat().em,
      )

  /**
   * dimensionResource gives Dp, and .value.sp keeps only the number: a dimen of 20dp becomes
   * fontSize 20.sp, so the size then follows the font scale setting. The other variants below work
   * the same way with their own dimens.
   */
  val rhino: TextStyle
    @Composable
    get() =
      baseTextAppearance.copy(
        fontSize = dimensionResource(R.dimen.rhino_text_size).value.sp,
        lineHeight = dimensionResource(R.dimen.rhino_line_height).value.sp,
      )

  val hippo: TextStyle
    @Composable
    get() =
      baseTextAppearance.copy(
        fontSize = dimensionResource(R.dimen.hippo_text_size).value.sp,
        lineHeight = dimensionResource(R.dimen.hippo_line_height).value.sp,
      )

  val bear: TextStyle
    @Composable
    get() =
      baseTextAppearance.copy(
        fontSize = dimensionResource(R.dimen.bear_text_size).value.sp,
        lineHeight = dimensionResource(R.dimen.bear_line_height).value.sp,
      )

  val lion: TextStyle
    @Composable
    get() =
      baseTextAppearance.copy(
        fontSize = dimensionResource(R.dimen.lion_text_size).value.sp,
        lineHeight = dimensionResource(R.dimen.lion_line_height).value.sp,
      )

  val dog: TextStyle
    @Composable
    get() =
      baseTextAppearance.copy(
        fontSize = dimensionResource(R.dimen.dog_text_size).value.sp,
        lineHeight = dimensionResource(R.dimen.dog_line_height).value.sp,
      )

  val cat: TextStyle
    @Composable
    get() =
      baseTextAppearance.copy(
        fontSize = dimensionResource(R.dimen.cat_text_size).value.sp,
        lineHeight = dimensionResource(R.dimen.cat_line_height).value.sp,
      )

  val ant: TextStyle
    @Composable
    get() =
      baseTextAppearance.copy(
        fontSize = dimensionResource(R.dimen.ant_text_size).value.sp,
        lineHeight = dimensionResource(R.dimen.ant_line_height).value.sp,
      )
}
