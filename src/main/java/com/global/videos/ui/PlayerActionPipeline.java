/*
 * Handles the get-data action of the full-screen player by turning media session stream status
 * changes into a stream of reducers for the player state. The statuses are filtered and mapped,
 * then folded into a pair of the latest stream state and a derived playback status. Each pair is
 * switched to its own reducer stream, and any error ends the whole stream with one error reducer.
 */
package com.global.videos.ui;

import com.global.core.video.ExoPlayerManager;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;
import com.global.media_service.api.MediaSessionConnectionMedia3;
import com.global.playback.api.streams.IStreamMultiplexer;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import unnamed.DelegatingFunction;
import unnamed.DispatchingBiFunction;
import unnamed.ErrorMappingFunction;
import unnamed.FeatureFlagsResolverHolder;
import unnamed.ListenerAdapter;

public final class PlayerActionPipeline implements Function2 {

    public final IStreamMultiplexer $streamMultiplexer;
    public final MediaSessionConnectionMedia3 $mediaSession;
    public final ExoPlayerManager $exoPlayerManager;

    public PlayerActionPipeline(IStreamMultiplexer iStreamMultiplexer, MediaSessionConnectionMedia3 mediaSessionConnectionMedia3, ExoPlayerManager exoPlayerManager) {
        this.$streamMultiplexer = iStreamMultiplexer;
        this.$mediaSession = mediaSessionConnectionMedia3;
        this.$exoPlayerManager = exoPlayerManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FullScreenExoPlayerAction.GetDataAction getDataAction = (FullScreenExoPlayerAction.GetDataAction)obj;
        FullScreenExoPlayerState fullScreenExoPlayerState = (FullScreenExoPlayerState)obj2;
        // Audio is paused or stopped only when the current stream model is not a video; a video
        // stream is left as it is.
        if (!FullScreenExoPlayerPresenterKt._access$isVideo(this.$streamMultiplexer.getCurrentStreamModel())) {
            this.$streamMultiplexer.pauseOrStopAudio();
        }

        io.reactivex.Observable rx2Observable = Rx3ExtensionsKt.toRx2Observable(this.$mediaSession.onStreamStatusChanged());
        FeatureFlagsResolverHolder cuing = new FeatureFlagsResolverHolder((byte) 17);
        io.reactivex.Observable map = rx2Observable.filter(new ListenerAdapter((byte) 6, cuing));
        cuing = new FeatureFlagsResolverHolder((byte) 18);
        // scan emits the seed pair (UNKNOWN, NOT_YET_STARTED) first, so the switchMap below sees
        // it before any real status; StatePairCombiner then derives each new playback status from
        // the one before.
        io.reactivex.Observable scan = map.map(new DelegatingFunction(cuing, (byte) 27)).scan(new Pair(StreamStatus.State.UNKNOWN, PlaybackStatus.NOT_YET_STARTED), new DispatchingBiFunction(new StatePairCombiner(), (byte) 0));
        // switchMap drops the reducer stream of the previous pair as soon as a new pair arrives,
        // so only the latest status drives the state.
        scan = scan.switchMap(new DelegatingFunction(new StatusToReducerMapper(this.$streamMultiplexer, this.$exoPlayerManager), (byte) 28));

        // onErrorReturn emits one reducer and then completes, so a failure reaches the caller as a
        // state change, not as an error.
        scan = scan.onErrorReturn(new ErrorMappingFunction(new FullScreenExoPlayerPresenter$1$2$5(FullScreenExoPlayerReducer.INSTANCE), (byte) 0));

        io.reactivex.Observable resetErrorOnFault = scan;
        return resetErrorOnFault;

    }
}
