/*
 * True when the uri, ignoring any query string, contains "HD".
 */
package com.global.media_service.impl.datasources.utils

fun isHdUrl(uri: String): Boolean {
    val base = uri.substringBefore("?")
    return base.contains("HD")
}
