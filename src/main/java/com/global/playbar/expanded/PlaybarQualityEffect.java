/*
 * Builds either the HD toggle effect (kind 0) or a metadata stream (kind 1), depending on which
 * constructor was used. The shared userModelOrScheduler field is cast in invoke() to the type its
 * kind expects. The toggle path checks the sign-in gate first, then reads one playbar data item
 * and runs side steps through doOnNext. The metadata path switch-maps every data update on the
 * background scheduler and goes through MessageFormatter.ignoreErrors. The state argument is not
 * read.
 */
package com.global.playbar.expanded;

import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.messages.IMessageBus;
import com.global.playbar.PlaybarAnalytics;
import com.global.playbar.data.PlaybarDataFactory;
import com.global.playbar.playback.MediaStreamInteractor;
import com.global.user.models.SignInUserModel;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

import unnamed.MessageFormatter;

public final class PlaybarQualityEffect implements Function2 {

    // Selects which effect invoke() runs: 0 HD toggle, otherwise metadata display
    public final byte kind;

    public final PlaybarDataFactory dataFactory;

    // SignInUserModel for kind 0, SchedulerProvider otherwise
    public final Object userModelOrScheduler;

    public final PlaybarAnalytics analytics;

    public final MediaStreamInteractor streamInteractor;

    public final IMessageBus messageBus;

    public final IResourceProvider resourceProvider;

    public PlaybarQualityEffect(MediaStreamInteractor streamInteractor, PlaybarDataFactory dataFactory, SignInUserModel signInUserModel, PlaybarAnalytics analytics, IMessageBus messageBus, IResourceProvider resourceProvider) {
        this.kind = 0;
        this.streamInteractor = streamInteractor;
        this.dataFactory = dataFactory;
        this.userModelOrScheduler = signInUserModel;
        this.analytics = analytics;
        this.messageBus = messageBus;
        this.resourceProvider = resourceProvider;
    }

    public PlaybarQualityEffect(PlaybarDataFactory dataFactory, SchedulerProvider scheduler, PlaybarAnalytics analytics, MediaStreamInteractor streamInteractor, IMessageBus messageBus, IResourceProvider resourceProvider) {
        this.kind = 1;
        this.dataFactory = dataFactory;
        this.userModelOrScheduler = scheduler;
        this.analytics = analytics;
        this.streamInteractor = streamInteractor;
        this.messageBus = messageBus;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Object invoke(Object action, Object state) {
        byte kind = this.kind;
        Object obj = this.userModelOrScheduler;
        PlaybarDataFactory factory = this.dataFactory;
        if (kind == 0) {
            SignInUserModel signInUserModel = (SignInUserModel) obj;
            ExpandedPlaybarAction.ToggleHDAction toggleHDAction = (ExpandedPlaybarAction.ToggleHDAction) action;
            // Checked at invoke() time. When the gate applies, one reducer showing the gate is
            // emitted and nothing else runs.
            if (streamInteractor.shouldShowSignInGate()) {
                return Observable.just(ExpandedPlaybarReducers.instance.showSignInGateReducer(true));
            }
            // Only the first data item is used. flatMap builds a stream from it with the user
            // model. doOnNext runs side steps with the interactor, analytics, message bus and
            // resource provider for each emitted item, before the item is mapped to output.
            Observable map = factory.playbarData().take(1L).flatMap(new ExpandedPlaybarPresenter$1$21$1(signInUserModel)).doOnNext(new ExpandedPlaybarPresenter$1$21$2<>(streamInteractor, analytics, messageBus, resourceProvider)).map(ExpandedPlaybarPresenter$1$21$3.INSTANCE);
            return map;
        }
        SchedulerProvider schedulerProvider = (SchedulerProvider) obj;
        ExpandedPlaybarAction.GetMetadataAction getMetadataAction = (ExpandedPlaybarAction.GetMetadataAction) action;
        // switchMap replaces the inner stream with a new one for each playbar data item, disposing
        // the previous one.
        return MessageFormatter.ignoreErrors(schedulerProvider, factory.playbarData().switchMap(new ExpandedPlaybarPresenter$1$6$1(analytics, streamInteractor, schedulerProvider, messageBus, resourceProvider)).subscribeOn(schedulerProvider.getBackground()));
    }
}
