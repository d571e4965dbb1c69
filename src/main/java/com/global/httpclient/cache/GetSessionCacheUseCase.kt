/*
 * Creates an 8 MiB OkHttp cache in the session_cache folder and evicts every entry each time it is
 * invoked, so entries don't outlive one creation.
 */
package com.global.httpclient.cache

import android.content.Context
import java.io.IOException
import okhttp3.Cache

class GetSessionCacheUseCase(private val context: Context) {
    operator fun invoke() =
        Cache(CacheUtil.getCacheDir(context, "session_cache"), 8 * 1024 * 1024L).also {
            try {
                // A failure while evicting is ignored, and the cache is still returned.
                it.evictAll()
            } catch (e: IOException) {
            }
        }
}
