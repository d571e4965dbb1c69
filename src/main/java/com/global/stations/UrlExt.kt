package com.global.stations

/**
 * Appends [path] to this base URL with one slash between them; an absolute or empty path is
 * returned as it is.
 */
internal fun String.joinUrl(path: String?): String = when {
    path.isNullOrEmpty() -> path.orEmpty()
    path.startsWith("http://") || path.startsWith("https://") -> path
    else -> trimEnd('/') + "/" + path.trimStart('/')
}
