/*
 * Scan step that pairs each new stream state with a playback status derived from it and from the
 * previous pair's status; the previous stream state is dropped.
 */
package com.global.videos.ui;

import com.global.guacamole.playback.streams.StreamStatus;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class StatePairCombiner implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new Pair(obj2, FullScreenExoPlayerPresenterKt._access$toPlaybackStatus((StreamStatus.State) obj2, (PlaybackStatus) ((Pair) obj).getSecond()));
    }
}
