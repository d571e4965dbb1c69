/*
 * A downloaded episode's URL paired with a premium flag.
 */
package com.global.downloads.mydownloads

data class DownloadedEpisode(
    val url: String,
    val isPremium: Boolean,
)
