package com.global.playbar.data

/**
 * The extra action button the playbar shows for a stream; NONE hides it. BACK_TO_LIVE leaves My
 * Radio for the brand's live stream.
 */
enum class PlaybarActionType {
    NONE,
    SKIP,
    BACK_TO_LIVE
}
