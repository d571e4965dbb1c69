/*
 * Handles a link-button click in the linking MVI loop by turning the action and current state into
 * an observable of reducers. Only when the action's first entry is an Alexa link does it log
 * analytics, fetch the external link and pass it to the opener built from mviCore. Every path
 * yields only the empty reducer, so a click never changes state directly, and a failed fetch is
 * reported through the message bus instead.
 */
package com.global.settings.ui.linking;

import com.global.corecontracts.IResourceProvider;
import com.global.guacamole.data.bff.layout.Action;
import com.global.guacamole.messages.ErrorMessage;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.mvi3.MviCore;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;
import com.global.player.R;
import com.global.settings.alexa.GetAlexaExternalLinkUseCase;
import com.global.settings.domain.LinkingAnalytics;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LinkButtonClickedFunction implements Function2 {
    public final LinkingAnalytics linkingAnalytics;
    public final GetAlexaExternalLinkUseCase getAlexaExternalLinkUseCase;
    public final IMessageBus messageBus;
    public final IResourceProvider resourceProvider;
    public final MviCore mviCore;

    public LinkButtonClickedFunction(LinkingAnalytics linkingAnalytics, MviCore mviCore, GetAlexaExternalLinkUseCase getAlexaExternalLinkUseCase, IMessageBus iMessageBus, IResourceProvider iResourceProvider) {
        this.linkingAnalytics = linkingAnalytics;
        this.getAlexaExternalLinkUseCase = getAlexaExternalLinkUseCase;
        this.messageBus = iMessageBus;
        this.resourceProvider = iResourceProvider;
        this.mviCore = mviCore;
    }

    @Override
    public final Object invoke(Object action, Object state) {
        LinkingAction.LinkButtonClickedAction linkButtonClickedAction = (LinkingAction.LinkButtonClickedAction) action;
        LinkingState linkingState = (LinkingState) state;
        // A null action or state throws a NullPointerException here, before any analytics or fetch
        // runs.
        linkButtonClickedAction.getClass();
        linkingState.getClass();
        List<Action> actions = linkButtonClickedAction.getActions();
        // A null or empty action list makes the checked value null, which fails instanceof, so
        // such clicks get the single empty reducer at the end.
        if ((actions != null ? CollectionsKt.firstOrNull(actions) : null) instanceof Action.LinkAlexa) {
            this.linkingAnalytics.linkAlexaClicked();
            // publish with a selector gives LinkingViewModel.openLink one shared subscription to
            // the use case's result and emits whatever that function returns.
            Observable publish = Rx3ExtensionsKt.toRx3Observable(this.getAlexaExternalLinkUseCase.invoke()).publish(LinkingViewModel.openLink(this.mviCore));
            // A failure becomes a posted error message plus the empty reducer, so the reducer
            // stream completes normally instead of ending in error.
            return publish.map(link -> LinkingReducers.INSTANCE.emptyReducer()).onErrorReturn(error -> {
                this.messageBus.postMessage(new ErrorMessage(this.resourceProvider.getString(R.string.something_went_wrong_try_again_later)), 0L);
                return LinkingReducers.INSTANCE.emptyReducer();
            });
        }
        return Observable.just(LinkingReducers.INSTANCE.emptyReducer());
    }
}
