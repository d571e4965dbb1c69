package com.global.videos.platform;

import kotlin.jvm.functions.Function0;

public final class BrandHubUrlSupplier implements Function0<Object> {
    public final SocketFactory factory;

    public BrandHubUrlSupplier(SocketFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        final SocketFactory factory = this.factory;
        // replay(1).autoConnect(0) starts the request at once and hands the last URL to later
        // subscribers. Failures are retried with connectivity-aware backoff.
        return factory.api.getBrandHubApi().stations(kotlin.collections.a_2.b(1)).map(SocketFactory$brandHubUrlObservable$2$1.INSTANCE).toObservable().retryWhen(factory.retryHandler.handleWithConnectivityAndBackoff()).replay(1).autoConnect(0).doOnNext(SocketFactory$brandHubUrlObservable$2$2.INSTANCE);
    }
}
