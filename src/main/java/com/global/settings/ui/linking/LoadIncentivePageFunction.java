/*
 * Loads the incentive page when asked and turns the outcome into a reducer. A successful result
 * feeds incentivePageReducer, and any failure becomes errorReducer with the generic try-again
 * text.
 */
package com.global.settings.ui.linking;

import com.global.corecontracts.IResourceProvider;
import com.global.feature_awareness.domain.model.FeatureAwarenessPage;
import com.global.player.R;
import com.global.settings.domain.LinkingRepository;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class LoadIncentivePageFunction implements Function2 {
    public final LinkingRepository linkingRepository;
    public final IResourceProvider resourceProvider;

    public LoadIncentivePageFunction(LinkingRepository linkingRepository, IResourceProvider iResourceProvider) {
        this.linkingRepository = linkingRepository;
        this.resourceProvider = iResourceProvider;
    }

    @Override
    public final Object invoke(Object action, Object state) {
        LinkingAction.LoadIncentivePageAction loadIncentivePageAction = (LinkingAction.LoadIncentivePageAction) action;
        LinkingState linkingState = (LinkingState) state;
        loadIncentivePageAction.getClass();
        linkingState.getClass();
        // toObservable lifts the repository's source into the observable the MVI loop expects.
        // onErrorReturn sits after map, so it also catches an exception thrown while building the
        // reducer.
        return this.linkingRepository.getIncentives().toObservable()
                .map((FeatureAwarenessPage page) -> LinkingReducers.INSTANCE.incentivePageReducer(page))
                .onErrorReturn(error -> LinkingReducers.INSTANCE.errorReducer(this.resourceProvider.getString(R.string.something_went_wrong_try_again_later)));
    }
}
