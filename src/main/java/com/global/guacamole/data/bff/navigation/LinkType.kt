/*
 * Lists what a link may open; Link.type holds one, and is null when a link gives no type.
 */
package com.global.guacamole.data.bff.navigation

/**
 * What a BFF link opens.
 */
enum class LinkType {
    ARTICLE,
    BUNDLE,
    CATCH_UP_EPISODE,
    EPISODE,
    EXTERNAL,
    FEATURE,
    LIST,
    LIVE,
    LIVE_EVENT,
    MANAGE_ACCOUNT,
    PAIRING,
    PHONE,
    PLAYLIST,
    PODCAST,
    PODCAST_EPISODE,
    SCHEDULE,
    SCHEDULES,
    SETTINGS,
    SHOW_EPISODE,
    SUBSCRIPTIONS,
    TEXT,
    VIDEO,
}
