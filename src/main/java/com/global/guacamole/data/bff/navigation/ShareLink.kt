package com.global.guacamole.data.bff.navigation

/** Content to share: its [title], its [url] and the [shareUrl] sent to other apps. */
class ShareLink(
    val title: String,
    val url: String,
    val shareUrl: String,
) : Link(url)
