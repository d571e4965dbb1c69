/*
 * Turns a Show into an observable of playback progress for live restart. It takes the show's start
 * time and its length in milliseconds. It subscribes to the media session's stream status changes
 * on the background scheduler, observes them on main, and converts that RxJava 3 stream to RxJava
 * 2. It then filters and switch-maps it, maps each item through StreamProgressMapper with the
 * duration and start time, and filters the mapped values.
 */
package com.global.playback.service.stream;

import com.global.guacamole.data.nowplaying.Show;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.TypeSwitchFunction;
import unnamed.ErrorMapper;
import unnamed.LambdaDispatcher3;
import unnamed.ActionDispatcher;
import unnamed.ListenerAdapter;
import unnamed.StreamProgressMapper;

public final class LiveRestartProgressMapper implements Function1 {
    public final LiveRestartEpisodeStreamProgressObservableImpl observableImpl;

    public LiveRestartProgressMapper(final LiveRestartEpisodeStreamProgressObservableImpl liveRestartEpisodeStreamProgressObservableImpl) {
        this.observableImpl = liveRestartEpisodeStreamProgressObservableImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        final Show show = (Show) obj;
        final long time = show.getStart().getTime();
        // The length is finish minus start, cast to int. For example, a show running from 10:00:00
        // to 11:00:00 gives 3,600,000. Lengths above Integer.MAX_VALUE milliseconds, about 24.8
        // days, do not fit in an int.
        final int duration = (int) (show.getFinish().getTime() - time);
        final LiveRestartEpisodeStreamProgressObservableImpl liveRestartEpisodeStreamProgressObservableImpl = this.observableImpl;
        // Threads are assigned once on the RxJava 3 source and again on the converted RxJava 2
        // chain below, before the progress mapping.
        final Observable<StreamStatus> observeOn = LiveRestartEpisodeStreamProgressObservableImpl._access$getMediaSessionConnectionMedia3(liveRestartEpisodeStreamProgressObservableImpl).onStreamStatusChanged().subscribeOn(LiveRestartEpisodeStreamProgressObservableImpl._access$getSchedulers(liveRestartEpisodeStreamProgressObservableImpl).getBackground()).observeOn(LiveRestartEpisodeStreamProgressObservableImpl._access$getSchedulers(liveRestartEpisodeStreamProgressObservableImpl).getMain());
        // switchMap replaces its inner stream on each status that passes the first filter, so
        // progress comes only from the latest such status.
        return Rx3ExtensionsKt.toRx2Observable(observeOn).filter(new ListenerAdapter((byte) 17, new LambdaDispatcher3((byte) 17))).switchMap(new ErrorMapper((byte) 13, new ActionDispatcher((byte) 23, liveRestartEpisodeStreamProgressObservableImpl))).subscribeOn(Rx3ExtensionsKt.toRx2Scheduler(LiveRestartEpisodeStreamProgressObservableImpl._access$getSchedulers(liveRestartEpisodeStreamProgressObservableImpl).getBackground())).observeOn(Rx3ExtensionsKt.toRx2Scheduler(LiveRestartEpisodeStreamProgressObservableImpl._access$getSchedulers(liveRestartEpisodeStreamProgressObservableImpl).getMain())).map(new ErrorMapper((byte) 14, new StreamProgressMapper(liveRestartEpisodeStreamProgressObservableImpl, duration, time))).filter(new TypeSwitchFunction(new LiveRestartEpisodeStreamProgressObservableImpl$progressObservable$1$observable$2$4(liveRestartEpisodeStreamProgressObservableImpl), (byte) 1));
    }
}
