package com.global.guacamole.utils

/** Number helpers for raw stream bytes. */
object NumberUtils {
    /** The byte read as 0..255 instead of -128..127. */
    @JvmStatic
    fun toUnsigned(value: Byte): Int = value.toInt() and 0xFF
}
