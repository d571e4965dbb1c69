/*
 * Keeps an element laid out but invisible and hidden from accessibility.
 */
package com.global.design_system.chips

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.clearAndSetSemantics

fun Modifier.hide(): Modifier =
    this.alpha(0f).clearAndSetSemantics { }
