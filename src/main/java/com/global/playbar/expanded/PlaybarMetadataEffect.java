/*
 * Puts four effect builders behind one Function2. The kind byte picks the builder invoke() runs.
 * The three Object fields hold kind-specific dependencies, which invoke() casts back to concrete
 * types, so a wrong type only fails with ClassCastException when invoke() runs. The stream-status
 * and playback-speed paths subscribe on the background scheduler and go through
 * MessageFormatter.ignoreErrors. The cast and button paths return their streams without that
 * wrapper. The state argument is never read.
 */
package com.global.playbar.expanded;

import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.feature_toggle.api.Feature;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.utils.time.TimeUtils;
import com.global.playback.api.PlaybackAnalytics;
import com.global.playbar.PlaybarAnalytics;
import com.global.playbar.data.PlaybarActionType;
import com.global.playbar.data.PlaybarDataFactory;
import com.global.playbar.playback.MediaStreamInteractor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.Observables;

import kotlin.jvm.functions.Function2;

import unnamed.MessageFormatter;
import unnamed.PlaybarEventInvoker;

public final class PlaybarMetadataEffect implements Function2 {

    // Selects which effect invoke() runs: 0 stream status, 1 cast, 2 playback speed, otherwise button action
    public final byte kind;

    /**
     * Cast per kind: MediaStreamInteractor for 0 and for button actions, PlaybarAnalytics for 1,
     * FeatureFlagProvider for 2.
     */
    public final Object first;

    public final PlaybarDataFactory dataFactory;

    /**
     * Cast per kind: SchedulerProvider for 0 and 2, IMessageBus for 1, PlaybarAnalytics for button
     * actions.
     */
    public final Object second;

    /**
     * Cast per kind: TimeUtils for 0, IResourceProvider for 1, GetCurrentPlaybackSpeedUseCase for
     * 2, PlaybackAnalytics for button actions.
     */
    public final Object third;

    public PlaybarMetadataEffect(MediaStreamInteractor streamInteractor, SchedulerProvider scheduler, PlaybarDataFactory dataFactory, TimeUtils timeUtils) {
        this.kind = 0;
        this.first = streamInteractor;
        this.second = scheduler;
        this.dataFactory = dataFactory;
        this.third = timeUtils;
    }

    /**
     * The caller supplies the kind, so the argument types must match the casts invoke() makes for
     * it. For example, kind 2 needs the feature flags, then the scheduler, then the speed use case
     * as first, second and third.
     */
    public PlaybarMetadataEffect(PlaybarDataFactory dataFactory, Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.dataFactory = dataFactory;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public PlaybarMetadataEffect(PlaybarAnalytics analytics, PlaybarDataFactory dataFactory, IMessageBus messageBus, IResourceProvider resourceProvider) {
        this.kind = 1;
        this.first = analytics;
        this.dataFactory = dataFactory;
        this.second = messageBus;
        this.third = resourceProvider;
    }

    @Override
    public Object invoke(Object action, Object state) {
        byte kind = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        PlaybarDataFactory playbarDataFactory = this.dataFactory;
        if (kind == 0) {
            MediaStreamInteractor streamInteractor = (MediaStreamInteractor) obj3;
            SchedulerProvider schedulerProvider = (SchedulerProvider) obj2;
            TimeUtils timeUtils = (TimeUtils) obj;
            ExpandedPlaybarAction.GetMetadataAction getMetadataAction = (ExpandedPlaybarAction.GetMetadataAction) action;
            // Maps each status change to a value, and distinctUntilChanged drops repeats, so an
            // unchanged status does no further work. Each distinct value is then mapped with the
            // data factory and time utils.
            return MessageFormatter.ignoreErrors(schedulerProvider, streamInteractor.onStreamStatusChanged().map(ExpandedPlaybarPresenter$1$2$1.INSTANCE).distinctUntilChanged().map(new ExpandedPlaybarPresenter$1$2$2<>(playbarDataFactory, timeUtils)).subscribeOn(schedulerProvider.getBackground()));
        }
        if (kind == 1) {
            PlaybarAnalytics playbarAnalytics = (PlaybarAnalytics) obj3;
            IMessageBus messageBus = (IMessageBus) obj2;
            IResourceProvider resourceProvider = (IResourceProvider) obj;
            ExpandedPlaybarAction.CastAction castAction = (ExpandedPlaybarAction.CastAction) action;
            // doOnNext runs a side step for every playbar action event, using the cast action,
            // message bus and resource provider. Each event is then mapped to the output value.
            Observable map = ExpandedPlaybarPresenter.processPlaybarActionEvent(playbarDataFactory, new PlaybarEventInvoker(playbarAnalytics, (byte) 3)).doOnNext(new ExpandedPlaybarPresenter$1$25$2<>(castAction, messageBus, resourceProvider)).map(ExpandedPlaybarPresenter$1$25$3.INSTANCE);
            return map;
        }
        if (kind == 2) {
            FeatureFlagProvider featureFlags = (FeatureFlagProvider) obj3;
            SchedulerProvider schedulerProvider = (SchedulerProvider) obj2;
            GetCurrentPlaybackSpeedUseCase getCurrentPlaybackSpeedUseCase = (GetCurrentPlaybackSpeedUseCase) obj;
            ExpandedPlaybarAction.GetMetadataAction getMetadataAction = (ExpandedPlaybarAction.GetMetadataAction) action;
            Observables observables = Observables.INSTANCE;
            // The source subscription runs on the background scheduler. The observeOn(main) before
            // switchMap makes the speed use case's stream get built on the main scheduler.
            return MessageFormatter.ignoreErrors(schedulerProvider, observables.combineLatest(playbarDataFactory.playbarData(), featureFlags.observeState(Feature.PLAYBACK_SPEED)).subscribeOn(schedulerProvider.getBackground()).observeOn(schedulerProvider.getMain()).switchMap(new ExpandedPlaybarPresenter$1$11$1(getCurrentPlaybackSpeedUseCase)).subscribeOn(schedulerProvider.getBackground()));
        }
        MediaStreamInteractor streamInteractor = (MediaStreamInteractor) obj3;
        PlaybarAnalytics playbarAnalytics = (PlaybarAnalytics) obj2;
        PlaybackAnalytics playbackAnalytics = (PlaybackAnalytics) obj;
        ExpandedPlaybarAction.InvokeButtonAction invokeButtonAction = (ExpandedPlaybarAction.InvokeButtonAction) action;
        PlaybarActionType actionType = invokeButtonAction.getActionType();
        // Dispatch on the position of the button type in PlaybarActionType
        switch (actionType.ordinal()) {
            // Only ordinals 2 and 1 get handling, so reordering the PlaybarActionType constants
            // changes which branch a button reaches.
            case 2:
                // take(1) uses only the current playbar data, so one button press maps exactly one
                // data item.
                return playbarDataFactory.playbarData().take(1L).map(new ExpandedPlaybarPresenter$1$17$1<>(streamInteractor, playbarAnalytics, playbackAnalytics));
            case 1:
                // When the sign-in gate applies, the track is not skipped and a single reducer
                // that shows the gate is emitted.
                if (streamInteractor.shouldShowSignInGate()) {
                    return Observable.just(ExpandedPlaybarReducers.instance.showSignInGateReducer(true));
                }
                // The skip happens at invoke() time, before anything subscribes to the returned
                // stream.
                streamInteractor.skipTrack();
                Observable map2 = ExpandedPlaybarPresenter.processPlaybarActionEvent(playbarDataFactory, new PlaybarEventInvoker(playbarAnalytics, (byte) 2)).map(new ExpandedPlaybarPresenter$1$17$3<>(streamInteractor));
                return map2;
            default:
                // Every other button type yields one empty reducer, so the caller always receives
                // a stream.
                return Observable.just(ExpandedPlaybarReducers.instance.emptyReducer());
        }
    }
}
