package com.global.stack_block.api.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Side by side block içerisindeki ana blocklar içerisindeki title,image altlarinda veya üstlerinde nasıl bir boşluk olacağa dair
 * helper
 * */
class SideBySideItemPadding(
    val contentPadding:PaddingValues = PaddingValues(),
    val containerPadding:PaddingValues = PaddingValues(),
    val spaceBetweenItems:Dp = 0.dp,
)
