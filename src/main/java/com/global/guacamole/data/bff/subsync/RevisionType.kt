package com.global.guacamole.data.bff.subsync

/** The kinds of content the sync service keeps a revision for; the name is sent and stored. */
enum class RevisionType {
    SHOW,
    PODCAST
}
