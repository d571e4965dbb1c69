package com.global.media

/** Whether a car browse item opens further items or plays. */
enum class MetadataFlag {
    BROWSABLE,
    PLAYABLE,
}
