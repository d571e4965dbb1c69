/*
 * Badge states for the library entry: none, podcast, catch-up, or both.
 */
package com.global.my_library.api

enum class MyLibraryBadgeState {
    CLEAR,
    PODCAST,
    CATCHUP,
    PODCAST_AND_CATCHUP
}
