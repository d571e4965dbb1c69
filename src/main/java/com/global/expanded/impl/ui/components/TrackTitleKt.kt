/*
 * Shows the track title through AnimateContent under the "song_title" label, with width held
 * between 300 and 720 dp.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem

/**
 * The style defaults to the design system's bold M text. The padding goes on the inner Text,
 * inside the width clamp, and callers cannot pass a modifier.
 */
@Composable
fun TrackTitle(text: String, textStyle: TextStyle = DesignSystem.font.systemTextMBold, padding: Dp = 0.dp) =
    AnimateContent(text, "song_title", Modifier.widthIn(300.dp, 720.dp)) { title ->
        Text(text = title, modifier = Modifier.padding(horizontal = padding), style = textStyle)
    }
