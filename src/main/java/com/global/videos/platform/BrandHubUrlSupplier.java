/*
 * Builds a stream of the now-playing URL string by asking the brand hub API's stations call for a
 * list holding only the id 1.
 */
package com.global.videos.platform;

import io.reactivex.rxjava3.core.Observable;
import java.util.Collections;
import kotlin.jvm.functions.Function0;

public final class BrandHubUrlSupplier implements Function0<Observable<String>> {
    public final SocketFactory factory;

    public BrandHubUrlSupplier(SocketFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Observable<String> invoke() {
        final SocketFactory factory = this.factory;
        // autoConnect(0) starts the request at once, without waiting for a subscriber, and
        // replay(1) hands each later subscriber the last URL; each invoke call starts its own new
        // request.
        return factory.getApiFactory$guacamole().getBrandHubApi().stations(Collections.singletonList(1)).map(NowPlayingUrlMapper.INSTANCE).toObservable().retryWhen(factory.getRetryHandler$guacamole().handleWithConnectivityAndBackoff()).replay(1).autoConnect(0).doOnNext(NowPlayingUrlLogger.INSTANCE);
    }
}
