/*
 * Creates a 200 MiB OkHttp cache in the standard_cache folder, which isn't emptied on creation.
 */
package com.global.httpclient.cache

import android.content.Context
import okhttp3.Cache

class GetStandardCacheUseCase(private val context: Context) {
    operator fun invoke() = Cache(CacheUtil.getCacheDir(context, "standard_cache"), 200 * 1024 * 1024L)
}
