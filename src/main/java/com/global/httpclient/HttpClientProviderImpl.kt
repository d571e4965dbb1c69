/*
 * Builds the app's OkHttp clients lazily from shared parts. A base client with the user-agent
 * interceptor, plus body logging in debug builds, serves as the no-cache client and is extended
 * with the standard cache. A separate user-agent-only client is extended with a 30-second ping for
 * web sockets. Clients made with newBuilder share their source's connection pool and dispatcher.
 */
package com.global.httpclient

import com.global.httpclient.cache.GetStandardCacheUseCase
import com.global.httpclient.okhttp.UserAgentInterceptor
import com.global.httpclient.okhttp.UserAgentProvider
import com.global.logger.api.android_logger.Logger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * Created at the first logged line, not at load.
 */
internal val lazyLogger = lazy { Logger.create("HttpLoggingInterceptor") }

/**
 * Builds each client once, on first use. Request and response bodies are logged only in debug
 * builds.
 */
class HttpClientProviderImpl(
    private val userAgentProvider: UserAgentProvider,
    private val getStandardCacheUseCase: GetStandardCacheUseCase,
    private val isDebug: Boolean,
) : HttpClientProvider {

    private val baseClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(userAgentProvider))
            .apply {
                if (isDebug) {
                    addInterceptor(
                        HttpLoggingInterceptor { lazyLogger.value.d(it) }
                            .setLevel(HttpLoggingInterceptor.Level.BODY),
                    )
                }
            }
            .build()
    }

    /**
     * getStandardCacheUseCase runs once, on first access.
     */
    override val cachedClient: OkHttpClient by lazy {
        baseClient.newBuilder().cache(getStandardCacheUseCase()).build()
    }

    /**
     * Every read returns the same baseClient, and the first read builds it.
     */
    override val noCacheClient: OkHttpClient
        get() = baseClient

    override val simpleClient: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(UserAgentInterceptor(userAgentProvider)).build()
    }

    private val pingingWebSocketClient: OkHttpClient by lazy {
        simpleClient.newBuilder().pingInterval(WEB_SOCKET_PING_SECONDS, TimeUnit.SECONDS).build()
    }

    override fun getWebSocketClient(): OkHttpClient = pingingWebSocketClient

    private companion object {
        const val WEB_SOCKET_PING_SECONDS = 30L
    }
}
