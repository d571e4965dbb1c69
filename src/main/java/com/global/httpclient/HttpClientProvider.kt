package com.global.httpclient

import okhttp3.OkHttpClient

/**
 * The app's shared OkHttp clients.
 */
interface HttpClientProvider {
    /** Backed by the standard disk cache. */
    val cachedClient: OkHttpClient

    /** Same interceptors as [cachedClient], with no cache. */
    val noCacheClient: OkHttpClient

    /** Only the user agent is added. */
    val simpleClient: OkHttpClient

    fun getWebSocketClient(): OkHttpClient
}
