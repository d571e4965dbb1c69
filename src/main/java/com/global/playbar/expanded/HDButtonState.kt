package com.global.playbar.expanded

/** HD button on the expanded playbar: lit, unlit, or hidden for streams without HD. */
enum class HDButtonState {
    ACTIVE,
    INACTIVE,
    GONE
}
