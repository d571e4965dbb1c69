/*
 * Pairs a download URL with request headers, which default to none.
 */
package com.global.downloads.data

data class DownloadSource(
    val url: String,
    val headers: Map<String, String> = emptyMap()
)
