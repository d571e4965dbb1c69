/*
 * Builds one of two Rx pipelines for a metadata action. The kind flag picks the pipeline, and the
 * constructor fixes it. invoke() reads the playbar data stream from the factory. It switch-maps
 * that stream either alone or combined with the LIVE_PROGRESS feature flag. It runs on the
 * background scheduler and passes the result through MessageFormatter.ignoreErrors with the
 * scheduler provider. The state argument is not read.
 */
package com.global.playbar.expanded;

import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.feature_toggle.api.Feature;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.playbar.data.PlaybarDataFactory;
import com.global.playbar.playback.MediaStreamInteractor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.Observables;

import kotlin.jvm.functions.Function2;

import unnamed.MessageFormatter;

public final class PlaybarLiveEffect implements Function2 {

    // Selects which effect invoke() runs: 0 listening tracking, otherwise live progress
    public final byte kind;

    public final PlaybarDataFactory dataFactory;

    public final SchedulerProvider scheduler;

    public final MediaStreamInteractor streamInteractor;

    public final FeatureFlagProvider featureFlags;

    /**
     * Sets kind 0. The two constructors differ only in parameter order, so the order of arguments
     * decides which effect is built.
     */
    public PlaybarLiveEffect(PlaybarDataFactory dataFactory, SchedulerProvider scheduler, MediaStreamInteractor streamInteractor, FeatureFlagProvider featureFlags) {
        this.kind = 0;
        this.dataFactory = dataFactory;
        this.scheduler = scheduler;
        this.streamInteractor = streamInteractor;
        this.featureFlags = featureFlags;
    }

    /**
     * Sets kind 1, which selects the combined data-and-flag pipeline.
     */
    public PlaybarLiveEffect(PlaybarDataFactory dataFactory, FeatureFlagProvider featureFlags, SchedulerProvider scheduler, MediaStreamInteractor streamInteractor) {
        this.kind = 1;
        this.dataFactory = dataFactory;
        this.featureFlags = featureFlags;
        this.scheduler = scheduler;
        this.streamInteractor = streamInteractor;
    }

    @Override
    public Object invoke(Object action, Object state) {
        byte kind = this.kind;
        MediaStreamInteractor interactor = this.streamInteractor;
        SchedulerProvider schedulerProvider = this.scheduler;
        FeatureFlagProvider flags = this.featureFlags;
        PlaybarDataFactory factory = this.dataFactory;
        // Throws ClassCastException unless the action is a GetMetadataAction. The cast value is
        // not used afterwards.
        ExpandedPlaybarAction.GetMetadataAction getMetadataAction = (ExpandedPlaybarAction.GetMetadataAction) action;
        Observable observable;
        if (kind == 0) {
            // switchMap disposes the inner stream of the previous playbar item whenever new data
            // arrives, so only the current item's stream emits.
            observable = factory.playbarData().switchMap(new ExpandedPlaybarPresenter$1$5$1(interactor, flags, schedulerProvider)).subscribeOn(schedulerProvider.getBackground());
        } else {
            // combineLatest emits nothing until both the data and the flag have produced a value.
            // After that it emits a pair whenever either changes, and switchMap restarts the inner
            // stream for each pair.
            observable = Observables.INSTANCE.combineLatest(factory.playbarData(), flags.observeState(Feature.LIVE_PROGRESS)).switchMap(new ExpandedPlaybarPresenter$1$7$1(interactor)).subscribeOn(schedulerProvider.getBackground());
        }
        return MessageFormatter.ignoreErrors(schedulerProvider, observable);
    }
}
