/*
 * Builds the play effect. It takes the first playbar data item and switch-maps it into the stream
 * ExpandedPlaybarPresenter$1$12$1 builds from the nine stored dependencies and the play action.
 * The chain subscribes on the background scheduler and passes through
 * MessageFormatter.ignoreErrors. The state argument is not read.
 */
package com.global.playbar.expanded;

import com.global.cast.api.CastSessionInteractorMedia3;
import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.utils.time.TimeUtils;
import com.global.playbar.PlaybarAnalytics;
import com.global.playbar.data.PlaybarDataFactory;
import com.global.playbar.playback.MediaStreamInteractor;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

import unnamed.MessageFormatter;

public final class PlaybarPlayEffect implements Function2 {

    public final PlaybarDataFactory dataFactory;

    public final SchedulerProvider scheduler;

    public final MediaStreamInteractor streamInteractor;

    public final CastSessionInteractorMedia3 castSession;

    public final PlaybarStreamIdentifierProvider streamIdentifierProvider;

    public final TimeUtils timeUtils;

    public final PlaybarAnalytics analytics;

    public final IMessageBus messageBus;

    public final IResourceProvider resourceProvider;

    public PlaybarPlayEffect(PlaybarDataFactory dataFactory, SchedulerProvider scheduler, MediaStreamInteractor streamInteractor, CastSessionInteractorMedia3 castSession, PlaybarStreamIdentifierProvider streamIdentifierProvider, TimeUtils timeUtils, PlaybarAnalytics analytics, IMessageBus messageBus, IResourceProvider resourceProvider) {
        this.dataFactory = dataFactory;
        this.scheduler = scheduler;
        this.streamInteractor = streamInteractor;
        this.castSession = castSession;
        this.streamIdentifierProvider = streamIdentifierProvider;
        this.timeUtils = timeUtils;
        this.analytics = analytics;
        this.messageBus = messageBus;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Object invoke(Object action, Object state) {
        // Throws ClassCastException unless the action is a PlayAction. The action is handed on to
        // the inner stream builder.
        ExpandedPlaybarAction.PlayAction playAction = (ExpandedPlaybarAction.PlayAction) action;
        // take(1) snapshots the current data, so later playbar updates never start a second inner
        // stream for the same action.
        Observable firstData = dataFactory.playbarData().take(1L);
        return MessageFormatter.ignoreErrors(scheduler, firstData.switchMap(new ExpandedPlaybarPresenter$1$12$1(streamInteractor, scheduler, castSession, streamIdentifierProvider, dataFactory, timeUtils, playAction, analytics, messageBus, resourceProvider)).subscribeOn(scheduler.getBackground()));
    }
}
