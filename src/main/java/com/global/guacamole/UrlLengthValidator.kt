package com.global.guacamole

import java.io.IOException

/** Stops requests whose URL is longer than servers commonly accept (8 KB). */
class UrlLengthValidator {
    /** Throws when [url] is too long, so the request fails instead of being cut by a server. */
    fun validate(url: String) {
        if (url.length > MAX_URL_LENGTH) {
            throw IOException("URL of ${url.length} characters is longer than $MAX_URL_LENGTH: ${url.take(100)}...")
        }
    }

    companion object {
        const val MAX_URL_LENGTH = 8192
    }
}
