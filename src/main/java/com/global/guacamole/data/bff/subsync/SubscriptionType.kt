package com.global.guacamole.data.bff.subsync

/** What a synced subscription is to. */
enum class SubscriptionType {
    SHOW,
    PODCAST
}
