/*
 * Builds the stream-progress, seek-backward and restart-live effects. The kind set by one of three
 * constructors decides which one runs, and the constructors differ only in parameter order. The
 * progress and seek paths read one playbar data item on the main scheduler. They switch-map it
 * with the action into an inner stream and wrap the result in MessageFormatter.ignoreErrors.
 * Restart live either updates the stream at once, or switch-maps the first live item into a stream
 * that also receives the MviCore. The state argument is not read.
 */
package com.global.playbar.expanded;

import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.mvi3.MviCore;
import com.global.playbar.PlaybarAnalytics;
import com.global.playbar.data.LivePlaybarData;
import com.global.playbar.data.PlaybarDataFactory;
import com.global.playbar.data.PlaybarDataInteractor;
import com.global.playbar.playback.MediaStreamInteractor;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

import unnamed.MessageFormatter;

public final class PlaybarStreamEffect implements Function2 {

    // Selects which effect invoke() runs: 0 stream progress, 1 seek backward, 2 restart live
    public final byte kind;

    public final PlaybarDataFactory dataFactory;

    public final SchedulerProvider schedulers;

    public final PlaybarStreamIdentifierProvider streamIdentifiers;

    // PlaybarAnalytics for kinds 0 and 1, MviCore for kind 2
    public final Object analyticsOrCore;

    public final MediaStreamInteractor streamInteractor;

    public final IMessageBus messageBus;

    public final IResourceProvider resourceProvider;

    /**
     * Sets kind 2. The MviCore is stored in the shared analyticsOrCore field.
     */
    public PlaybarStreamEffect(MediaStreamInteractor streamInteractor, PlaybarDataFactory dataFactory, SchedulerProvider schedulers, MviCore core, PlaybarStreamIdentifierProvider streamIdentifiers, IMessageBus messageBus, IResourceProvider resourceProvider) {
        this.kind = 2;
        this.streamInteractor = streamInteractor;
        this.dataFactory = dataFactory;
        this.schedulers = schedulers;
        this.analyticsOrCore = core;
        this.streamIdentifiers = streamIdentifiers;
        this.messageBus = messageBus;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Sets kind 1. It differs from the kind 0 constructor only in taking analytics before the
     * stream interactor.
     */
    public PlaybarStreamEffect(PlaybarDataFactory dataFactory, SchedulerProvider schedulers, PlaybarStreamIdentifierProvider streamIdentifiers, PlaybarAnalytics analytics, MediaStreamInteractor streamInteractor, IMessageBus messageBus, IResourceProvider resourceProvider) {
        this.kind = 1;
        this.dataFactory = dataFactory;
        this.schedulers = schedulers;
        this.streamIdentifiers = streamIdentifiers;
        this.analyticsOrCore = analytics;
        this.streamInteractor = streamInteractor;
        this.messageBus = messageBus;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Sets kind 0, with the stream interactor before analytics. Swapping those two arguments picks
     * the other constructor and the seek effect.
     */
    public PlaybarStreamEffect(PlaybarDataFactory dataFactory, SchedulerProvider schedulers, PlaybarStreamIdentifierProvider streamIdentifiers, MediaStreamInteractor streamInteractor, PlaybarAnalytics analytics, IMessageBus messageBus, IResourceProvider resourceProvider) {
        this.kind = 0;
        this.dataFactory = dataFactory;
        this.schedulers = schedulers;
        this.streamIdentifiers = streamIdentifiers;
        this.streamInteractor = streamInteractor;
        this.analyticsOrCore = analytics;
        this.messageBus = messageBus;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Object invoke(Object action, Object state) {
        byte kind = this.kind;
        Object dependency = this.analyticsOrCore;
        if (kind == 0) {
            PlaybarAnalytics playbarAnalytics = (PlaybarAnalytics) dependency;
            ExpandedPlaybarAction.UpdateStreamProgress updateStreamProgress = (ExpandedPlaybarAction.UpdateStreamProgress) action;
            Observable<PlaybarDataInteractor> playbarData = dataFactory.playbarData();
            // The source subscribes on background and its items move to main before take(1).
            // switchMap then builds the inner stream on main from the first data item only.
            return MessageFormatter.ignoreErrors(schedulers, playbarData.subscribeOn(schedulers.getBackground()).observeOn(schedulers.getMain()).take(1L).switchMap(new ExpandedPlaybarPresenter$1$19$1(streamIdentifiers, updateStreamProgress, streamInteractor, playbarAnalytics, messageBus, resourceProvider, schedulers)).subscribeOn(schedulers.getBackground()));
        }
        if (kind == 1) {
            PlaybarAnalytics playbarAnalytics2 = (PlaybarAnalytics) dependency;
            ExpandedPlaybarAction.SeekBackwardAction seekBackwardAction = (ExpandedPlaybarAction.SeekBackwardAction) action;
            Observable<PlaybarDataInteractor> playbarData2 = dataFactory.playbarData();
            // Same threading as the progress path, but with the seek action and its own inner
            // stream builder.
            return MessageFormatter.ignoreErrors(schedulers, playbarData2.subscribeOn(schedulers.getBackground()).observeOn(schedulers.getMain()).take(1L).switchMap(new ExpandedPlaybarPresenter$1$15$1(streamIdentifiers, seekBackwardAction, playbarAnalytics2, streamInteractor, messageBus, resourceProvider, schedulers)).subscribeOn(schedulers.getBackground()));
        }
        MviCore mviCore = (MviCore) dependency;
        ExpandedPlaybarAction.RestartLiveAction restartLiveAction = (ExpandedPlaybarAction.RestartLiveAction) action;
        // When already in a live restart, the stream is updated with 0 at invoke() time. One empty
        // reducer is emitted, and the playbar data is never read.
        if (restartLiveAction.isInLiveRestart()) {
            streamInteractor.updateStreamFromUser(0);
            return Observable.just(ExpandedPlaybarReducers.instance.emptyReducer());
        }
        // ofType keeps only LivePlaybarData, and take(1) uses the first such item. If no live item
        // arrives, the returned stream emits nothing.
        Observable liveData = dataFactory.playbarData().ofType(LivePlaybarData.class).take(1L);
        // Unlike kinds 0 and 1, this chain is returned without MessageFormatter.ignoreErrors.
        return liveData.subscribeOn(schedulers.getBackground()).observeOn(schedulers.getMain()).switchMap(new ExpandedPlaybarPresenter$1$4$1(mviCore, streamIdentifiers, messageBus, resourceProvider, streamInteractor, schedulers));
    }
}
