package com.global.drm.util

/**
 * Matches a content path against a token's path pattern, in which each '*' stands for any run of
 * characters. A pattern without a path matches every path.
 */
internal object PathMatcher {

    fun pathMatches(pattern: String?, path: String?): Boolean {
        if (pattern.isNullOrEmpty()) return true
        val regex = pattern.split(WILDCARD).joinToString(".*") { Regex.escape(it) }
        return Regex(regex).matches(path.orEmpty())
    }

    private const val WILDCARD = "*"
}
