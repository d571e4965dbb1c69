package com.global.playbar.data

/** The extra action button the playbar shows for a stream; NONE hides it. */
enum class PlaybarActionType {
    NONE,
    SKIP
}
