package com.global.collapsed.impl.domain;

import io.reactivex.rxjava3.functions.Function;

public final class OfflineEpisodeOnErrorMapper implements Function {
    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // The error value is ignored, so every failure maps to the same fallback episode.
        return new OfflineEpisode(false, null, false, 6, null);
    }
}
