/*
 * Maps a pair of stream state and playback status to a stream of full-screen player reducers. The
 * first three state ordinals each give exactly one reducer. Any other state gives nothing, except
 * for a stopped live video, which resumes audio and hands over to the presenter's playback
 * observation.
 */
package com.global.videos.ui;

import com.global.core.video.ExoPlayerManager;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.playback.api.streams.IStreamMultiplexer;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class StatusToReducerMapper implements Function1 {
    public final ExoPlayerManager $exoPlayerManager;
    public final IStreamMultiplexer $streamMultiplexer;

    public StatusToReducerMapper(IStreamMultiplexer iStreamMultiplexer, ExoPlayerManager exoPlayerManager) {
        this.$streamMultiplexer = iStreamMultiplexer;
        this.$exoPlayerManager = exoPlayerManager;
    }

    @Override
    public final Object invoke(Object obj) {
        StreamStatus.State component1 = (StreamStatus.State) ((Pair) obj).component1();
        PlaybackStatus component2 = (PlaybackStatus) ((Pair) obj).component2();

        switch (component1.ordinal()) {
            case 0:
                return Observable.just(FullScreenExoPlayerReducer.INSTANCE.loadingReducer());
            case 1:
                // The ready reducer is told whether the current stream model is an on-demand
                // video.
                return Observable.just(FullScreenExoPlayerReducer.INSTANCE.videoPlayerReadyReducer(FullScreenExoPlayerPresenterKt._access$isOnDemandVideo(this.$streamMultiplexer.getCurrentStreamModel())));
            case 2:
                return Observable.just(FullScreenExoPlayerReducer.INSTANCE.videoPlayerPausedReducer());
            default:
                // Both conditions must hold: the derived status is STOPPED and the current model
                // is a live video; for example, STOPPED for an on-demand video gives an empty
                // stream.
                if (component2 != PlaybackStatus.STOPPED || !FullScreenExoPlayerPresenterKt._access$isLiveVideo(this.$streamMultiplexer.getCurrentStreamModel())) {
                    return Observable.empty();
                }
                // Audio is resumed before playback observation starts, with null passed as its
                // third argument.
                this.$streamMultiplexer.resumeAudio();
                return FullScreenExoPlayerPresenter.observeVideoPlayback(this.$exoPlayerManager, this.$streamMultiplexer, null);
        }

    }
}
