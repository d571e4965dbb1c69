/*
 * Produces reducers for the linked-devices page, driven by a feature flag rather than by anything
 * in the action. Each flag emission picks between loading the page from the repository and showing
 * a fixed page with no data. Load failures become errorReducer with the linked-devices error text,
 * so the stream stays alive for later flag changes. The action and state are only null-checked and
 * are not read otherwise.
 */
package com.global.settings.ui.linking;

import com.global.corecontracts.IResourceProvider;
import com.global.feature_toggle.api.Feature;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.player.R;
import com.global.settings.domain.LinkedDevicesPage;
import com.global.settings.domain.LinkingRepository;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class LoadLinkedDevicesPageFunction implements Function2 {
    public final FeatureFlagProvider featureFlagProvider;
    public final LinkingRepository linkingRepository;
    public final IResourceProvider resourceProvider;

    public LoadLinkedDevicesPageFunction(FeatureFlagProvider featureFlagProvider, LinkingRepository linkingRepository, IResourceProvider iResourceProvider) {
        this.featureFlagProvider = featureFlagProvider;
        this.linkingRepository = linkingRepository;
        this.resourceProvider = iResourceProvider;
    }

    @Override
    public final Object invoke(Object action, Object state) {
        LinkingAction.LoadLinkedDevicesPageAction loadLinkedDevicesPageAction = (LinkingAction.LoadLinkedDevicesPageAction) action;
        LinkingState linkingState = (LinkingState) state;
        loadLinkedDevicesPageAction.getClass();
        // The returned observable lasts as long as observeState keeps emitting, so one action can
        // yield several reducers over time: one for each flag emission that a newer one does not
        // supersede.
        linkingState.getClass();
        // switchMap drops the page load in flight whenever the flag state emits again, so only the
        // latest flag value decides the result.
        // With the flag off the fixed linked page is shown and no page is loaded.
        return this.featureFlagProvider.observeState(Feature.ALEXA_LINKING_INCENTIVE_PAGE_FLAG).switchMap(isFlagOn -> isFlagOn
                ? this.linkingRepository.getLinkedDevicesPage().toObservable()
                    .map((LinkedDevicesPage page) -> LinkingReducers.INSTANCE.linkedDevicesPageReducer(page, true))
                    .onErrorReturn(error -> LinkingReducers.INSTANCE.errorReducer(this.resourceProvider.getString(R.string.linked_devices_page_error)))
                : Observable.just(LinkingReducers.INSTANCE.linkedDevicesPageReducer(null, false)));
    }
}
