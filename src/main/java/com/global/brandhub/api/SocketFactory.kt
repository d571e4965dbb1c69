/*
 * Builds Scarlet websocket clients for the brand hub. It fetches the socket URL once through the
 * REST stations call, retrying with connectivity-aware backoff, and replays it. Each socket pairs
 * the injected OkHttp websocket client with Gson message parsing and RxJava2 streams. It
 * reconnects with jittered exponential backoff, and the caller's lifecycle decides when it
 * connects.
 */
package com.global.brandhub.api

import com.global.corecontracts.error.rx2.IRetryHandler
import com.global.guacamole.api.IHttpClientProvider
import com.global.guacamole.types.Logger
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.retry.ExponentialWithJitterBackoffStrategy
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.OkHttpClientUtils

import io.reactivex.Observable

import kotlin.collections.listOf

class SocketFactory(
    private val httpClientProvider: IHttpClientProvider,
    private val apiFactory: ApiFactory,
    private val retryHandler: IRetryHandler
) {
    /**
     * replay(1).autoConnect(0) starts the request on first access and keeps the last URL for later
     * subscribers. Because doOnNext sits after autoConnect, the URL is logged once per subscriber.
     */
    private val brandHubUrlObservable by lazy {
        apiFactory
            .getBrandHubApi()
            .stations(listOf(1)) //Placeholder station id. We are just using it to get the socket url
            .map { it.nowPlayingUrl }
            .toObservable()
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
            .replay(1)
            .autoConnect(0)
            .doOnNext {
                LOG.d("Got now_playing_url: $it")
            }
    }

    private fun createBrandHubSocket(
        url: String,
        socketLifecycle: Lifecycle
    ): BrandHubSocket {
        LOG.d("Creating new socket")
        // The backoff starts at BACKOFF_DURATION_MILLIS and is capped at
        // BACKOFF_MAX_DURATION_MILLIS. The lifecycle passed in drives when Scarlet opens and
        // closes the connection.
        return Scarlet
            .Builder()
            .webSocketFactory(
                OkHttpClientUtils.newWebSocketFactory(httpClientProvider.getWebSocketClient(), url)
            )
            .addMessageAdapterFactory(GsonMessageAdapter.Factory())
            .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
            .backoffStrategy(
                ExponentialWithJitterBackoffStrategy(
                    BACKOFF_DURATION_MILLIS,
                    BACKOFF_MAX_DURATION_MILLIS
                )
            )
            .lifecycle(socketLifecycle)
            .build()
            .create(BrandHubSocket::class.java)
    }

    /**
     * Each call builds a new chain and so a new socket. Sharing holds only among subscribers of
     * the returned observable, so callers keep one instance, as the controller does through its
     * lazy property.
     */
    fun getBrandHubSocket(socketLifecycle: Lifecycle): Observable<BrandHubSocket> =
        brandHubUrlObservable
            //cache() shares one created socket across all subscribers
            .map { createBrandHubSocket(it, socketLifecycle) }
            .share()
            .cache()

    companion object {
        val LOG = Logger.FACTORY.create(SocketFactory::class)

        private const val BACKOFF_DURATION_MILLIS = 5_000L
        private const val BACKOFF_MAX_DURATION_MILLIS = 60_000L
    }
}
