package com.global.stack_block.api.ui

import androidx.compose.foundation.layout.PaddingValues

/**
 * Stack bloklari içerisindeki ana blocklar içerisindeki title,image altlarinda veya üstlerinde nasıl bir boşluk olacağa dair
 * padding helper
 * */
data class StackItemPadding(
    val imagePadding:PaddingValues = PaddingValues(),
    val containerPadding : PaddingValues = PaddingValues(),
    val titlePadding : PaddingValues = PaddingValues()
)
