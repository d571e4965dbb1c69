package com.global.navigation.links

/**
 * How a video link's href is read: [BFF] is a BFF video href or id to look up, [DIRECT] a stream
 * URL played as it is.
 */
enum class UrlType {
    BFF,
    DIRECT,
}
