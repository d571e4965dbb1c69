/*
 * Builds one of two Observables from a LiveTrackListModel, chosen by the stored byte. For 0,
 * metadata is switchMapped into tracklists, retried through the model's connectivity-and-backoff
 * handler, deduplicated and shared. For any other value, localization details for the brand pass
 * through three mappers and a flatMap, and the result is combined with the obit mode stream.
 */
package com.global.playback.live.models;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function0;

public final class LiveTrackListObservableFactory implements Function0 {
    public final byte type;
    public final LiveTrackListModel model;

    /**
     * The obitMode argument is stored as type and is used only to choose the branch.
     */
    public LiveTrackListObservableFactory(LiveTrackListModel model, byte obitMode) {
        this.type = obitMode;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        LiveTrackListModel model = this.model;
        // Every invoke builds a fresh chain, so sharing applies only among subscribers of one
        // returned Observable.
        switch (this.type) {
            case 0:
                {
                    Observable tracklistObservable = model.metadataModel.getMetadataObservable()
                            .switchMap(new LiveTrackListModel$createTracklistObservable$1(model))
                            .retryWhen(model.retryHandler.handleWithConnectivityAndBackoff()).distinctUntilChanged().replay(1)
                            .refCount();
                    return tracklistObservable;
                }
            default:
                {
                    Observable detailsObservable = model.localizationModel.getDetailsObservable(model.brandData);
                    LiveTrackListModel$canSkip$2$featureListDTOObservable$1 featureListMapper = LiveTrackListModel$canSkip$2$featureListDTOObservable$1.INSTANCE;
                    Observable featureListObservable = detailsObservable.map(new LiveTrackListModel$sam$io_reactivex_rxjava3_functions_Function$0(featureListMapper));
                    LiveTrackListModel$canSkip$2$1 featureDTOListMapper = LiveTrackListModel$canSkip$2$1.INSTANCE;
                    Observable featureDTOListObservable = featureListObservable.map(new LiveTrackListModel$sam$io_reactivex_rxjava3_functions_Function$0(featureDTOListMapper));
                    LiveTrackListModel$canSkip$2$2 featureFlagMapper = LiveTrackListModel$canSkip$2$2.INSTANCE;
                    // combineLatest emits only after both inputs have emitted at least once, and
                    // then again on each later emission from either. autoConnect connects on the
                    // first subscriber and stays connected after subscribers leave.
                    return Observable.combineLatest(featureDTOListObservable.map(new LiveTrackListModel$sam$io_reactivex_rxjava3_functions_Function$0(featureFlagMapper))
                            .flatMap(new LiveTrackListModel$canSkip$2$3(model, featureListObservable)), model.obitModeModel.getObitModeObservable(),
                            LiveTrackListModel$canSkip$2$4.INSTANCE).replay(1).autoConnect();
                }
        }
    }
}
