/*
 * Shows the artist text through AnimateContent under the "song_artist" label, with width held
 * between 300 and 720 dp.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The padding is applied to the inner Text, so it lies inside the width clamp. There is no
 * modifier parameter.
 */
@Composable
fun TrackArtist(text: String, padding: Dp = 0.dp) =
    AnimateContent(text, "song_artist", Modifier.widthIn(300.dp, 720.dp)) { artist ->
        Text(text = artist, modifier = Modifier.padding(horizontal = padding))
    }
