package com.global.drm.util

/**
 * Matches a content path against a token's path pattern, in which '*' stands for any run of
 * characters, e.g. "/radio/*/hls.m3u8" matches "/radio/heart/hls.m3u8". A pattern without a path
 * matches every path.
 */
internal object PathMatcher {

    fun pathMatches(pattern: String?, path: String?): Boolean {
        if (pattern.isNullOrEmpty()) return true
        val regex = pattern.split(WILDCARD).joinToString(".*") { Regex.escape(it) }
        return Regex(regex).matches(path.orEmpty())
    }

    private const val WILDCARD = "*"
}
