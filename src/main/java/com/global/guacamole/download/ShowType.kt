package com.global.guacamole.download

/**
 * The kind of show a download belongs to. Stored in the database by position, so the order is
 * fixed: podcasts 0, radio catch-up 1 (the catch-up queries select `1 AS SHOW_TYPE`).
 */
enum class ShowType {
    PODCAST,
    RADIO,
}
