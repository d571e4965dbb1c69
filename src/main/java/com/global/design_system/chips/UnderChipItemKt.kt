/*
 * True when the list holds no text item, including when it is empty.
 */
@file:JvmName("UnderChipItemKt")

package com.global.design_system.chips

fun List<UnderChipItem>.hasNoText(): Boolean =
    none { it is UnderChipItem.Text }
