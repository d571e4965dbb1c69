/*
 * Maps any Throwable to the fallback OfflineEpisode(false, "", false), discarding the error, so an
 * Rx chain that uses it goes on with that value instead of failing.
 */
package com.global.collapsed.impl.domain;

import io.reactivex.rxjava3.functions.Function;

public final class OfflineEpisodeOnErrorMapper implements Function<Throwable, OfflineEpisode> {
    @Override // io.reactivex.rxjava3.functions.Function
    public final OfflineEpisode apply(Throwable obj) {
        return new OfflineEpisode(false, "", false);
    }
}
