package com.global.guacamole

/** Items for streams whose items only tell that something happened. */
object Constants {
    @JvmField
    val EMPTY: Any = Unit

    @JvmField
    val SIGNAL: Any = Unit
}
