/*
 * Exposes one read-only user agent string for implementers to supply.
 */
package com.global.media_service.api.util

interface UserAgentProvider {

    val userAgent: String
}
