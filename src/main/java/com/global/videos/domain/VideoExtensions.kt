package com.global.videos.domain

/** The id of the video at this BFF href: its last path segment ("/videos/v1" gives "v1"). */
fun String.hrefToId(): String = trimEnd('/').substringAfterLast('/')
