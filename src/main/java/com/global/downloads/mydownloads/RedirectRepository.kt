/*
 * Declares a deferred lookup of where a URL finally redirects, with optional extra headers.
 */
package com.global.downloads.mydownloads

import io.reactivex.Single

interface RedirectRepository {
    fun getRedirectUrl(originalUrl: String, headers: Map<String, String> = emptyMap()): Single<String>
}
