package com.global.layout.views.page.block

/**
 * Whether a block's content must be fetched before it is shown. ALWAYS blocks are replaced by
 * their fetched copy, which is marked ALREADY_FETCHED.
 */
enum class ShouldFetch {
    ALWAYS,
    NEVER,
    ALREADY_FETCHED,
}
