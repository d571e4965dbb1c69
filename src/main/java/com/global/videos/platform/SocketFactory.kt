/*
 * Builds Scarlet websocket clients for the brand hub, one for each URL emitted by
 * brandHubUrlObservable. Each client uses an OkHttp websocket client, Gson messages, RxJava 2
 * streams and the lifecycle the caller passes in.
 */
package com.global.videos.platform

import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.httpclient.HttpClientProvider
import com.global.logger.api.android_logger.Logger
import com.global.videos.domain.BrandHubSocket
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.retry.ExponentialWithJitterBackoffStrategy
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import io.reactivex.rxjava3.core.Observable

class SocketFactory(
    private val httpClientProvider: HttpClientProvider,
    internal val apiFactory: Api,
    internal val retryHandler: IRetryHandler
) {
    private val brandHubUrlObservable by lazy(
        BrandHubUrlSupplier(this)
    )

    companion object {
        val LOG = Logger.create<SocketFactory>()
    }

    /**
     * Each call builds a separate chain; share().cache() makes one returned observable subscribe
     * upstream once and replay every socket built so far to later subscribers.
     */
    fun getBrandHubSocket(lifecycle: Lifecycle): Observable<BrandHubSocket> {
        return brandHubUrlObservable
            .map {
                LOG.d("Creating new socket")
                val okHttpClient = httpClientProvider.getWebSocketClient()
                val okWsFactory = okHttpClient.newWebSocketFactory(it)
                // Reconnects back off exponentially with jitter, from 5_000 ms up to 60_000 ms.
                Scarlet.Builder()
                    .webSocketFactory(okWsFactory)
                    .addMessageAdapterFactory(GsonMessageAdapter.Factory())
                    .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                    .backoffStrategy(ExponentialWithJitterBackoffStrategy(5_000L, 60_000L))
                    .lifecycle(lifecycle)
                    .build()
                    .create<BrandHubSocket>()
            }
            .share()
            .cache()
    }
}
