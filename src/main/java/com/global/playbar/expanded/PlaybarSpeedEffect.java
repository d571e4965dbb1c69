/*
 * Builds one of three metadata streams from a single untyped dependency. Its expected type depends
 * on kind: PlaybackSpeedManager for 0, MediaStreamInteractor for 1, PlaybarDataFactory for any
 * other value. Each stream subscribes on the background scheduler and is wrapped by
 * MessageFormatter.ignoreErrors. The state argument is not read.
 */
package com.global.playbar.expanded;

import com.global.car.api.common.PlaybackSpeedManager;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.playbar.data.PlaybarDataFactory;
import com.global.playbar.data.RestartablePlaybarData;
import com.global.playbar.playback.MediaStreamInteractor;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

import unnamed.MessageFormatter;

public final class PlaybarSpeedEffect implements Function2 {

    // Selects which effect invoke() runs: 0 playback speed, 1 sleep timer, otherwise restart state
    public final byte kind;

    public final Object dependency;

    public final SchedulerProvider scheduler;

    /**
     * The caller must pair the kind with a matching dependency type. A mismatch shows up only as
     * ClassCastException inside invoke().
     */
    public PlaybarSpeedEffect(Object dependency, SchedulerProvider schedulerProvider, byte kind) {
        this.kind = kind;
        this.dependency = dependency;
        this.scheduler = schedulerProvider;
    }

    @Override
    public Object invoke(Object action, Object state) {
        byte kind = this.kind;
        SchedulerProvider schedulerProvider = this.scheduler;
        Object obj = this.dependency;
        if (kind == 0) {
            PlaybackSpeedManager playbackSpeedManager = (PlaybackSpeedManager) obj;
            ExpandedPlaybarAction.GetMetadataAction getMetadataAction = (ExpandedPlaybarAction.GetMetadataAction) action;
            // Here the map is applied after ignoreErrors. In the other two branches, ignoreErrors
            // wraps the finished chain.
            Observable map = MessageFormatter.ignoreErrors(schedulerProvider, playbackSpeedManager.listenForChanges().subscribeOn(schedulerProvider.getBackground())).map(ExpandedPlaybarPresenter$1$22$1.INSTANCE);
            return map;
        }
        if (kind != 1) {
            PlaybarDataFactory playbarDataFactory = (PlaybarDataFactory) obj;
            ExpandedPlaybarAction.GetMetadataAction getMetadataAction = (ExpandedPlaybarAction.GetMetadataAction) action;
            // ofType keeps only RestartablePlaybarData items, so other data types emit nothing
            // here. switchMap builds a fresh inner stream for each restartable item.
            return MessageFormatter.ignoreErrors(schedulerProvider, playbarDataFactory.playbarData().ofType(RestartablePlaybarData.class).switchMap(ExpandedPlaybarPresenter$1$9$1.INSTANCE).subscribeOn(schedulerProvider.getBackground()));
        }
        MediaStreamInteractor streamInteractor = (MediaStreamInteractor) obj;
        ExpandedPlaybarAction.GetMetadataAction getMetadataAction = (ExpandedPlaybarAction.GetMetadataAction) action;
        return MessageFormatter.ignoreErrors(schedulerProvider, streamInteractor.isSleepTimerActive().map(ExpandedPlaybarPresenter$1$8$1.INSTANCE).subscribeOn(schedulerProvider.getBackground()));
    }
}
