/*
 * Function-call forms of DesignSystem.color and font; they still have to be called from composable
 * code.
 */
package com.global.design_system.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

@Composable
@ReadOnlyComposable
fun DesignSystem.getColor(): Colors = color

@Composable
@ReadOnlyComposable
fun DesignSystem.getFont(): Fonts = font
