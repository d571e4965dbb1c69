/*
 * Lists the five text scale factors offered, smallest first.
 */
@file:JvmName("TextSizeViewModelKt")

package com.global.settings.text_size.ui

val availableTextSizes: List<Float> = listOf(1.0f, 1.25f, 1.5f, 1.75f, 2.0f)
