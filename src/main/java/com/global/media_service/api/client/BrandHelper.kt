package com.global.media_service.api.client

/**
 * Brand look-ups the media service needs from the app.
 */
interface BrandHelper {
    fun getGlobalMoodTheme(): Int
}
