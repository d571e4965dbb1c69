/*
 * Turns an Alexa account-linking action and the current settings state into an observable of
 * results. It first logs the tap with the sign-in status, the linked status and the start source,
 * then takes one of two paths. The first fetches the external link on the background scheduler,
 * delivers it on main, emits a loading item first and turns an error into an item. The second
 * replays the action through a side effect that receives the linked flag.
 */
package com.global.settings.ui;

import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.feature_toggle.api.Feature;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.mvi3.MviCore;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;
import com.global.settings.SettingsAnalytics;
import com.global.settings.alexa.GetAlexaExternalLinkUseCase;
import com.global.user.models.SignInUserModel;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

import unnamed.MessageFormatter;

public final class AlexaLinkingEffect implements Function2<SettingsAction.AlexaAccountLinking, SettingsState, Observable> {
  public final SignInUserModel signInUserModel;
  public final SettingsAnalytics analytics;
  public final FeatureFlagProvider featureFlagProvider;
  public final GetAlexaExternalLinkUseCase alexaLinkUseCase;
  public final SchedulerProvider schedulerProvider;
  public final IMessageBus messageBus;
  public final IResourceProvider resourceProvider;

  public AlexaLinkingEffect(SignInUserModel signInUserModel, SettingsAnalytics analytics,
      FeatureFlagProvider featureFlagProvider, MviCore core, GetAlexaExternalLinkUseCase alexaLinkUseCase,
      SchedulerProvider schedulerProvider, IMessageBus messageBus, IResourceProvider resourceProvider) {
    this.signInUserModel = signInUserModel;
    this.analytics = analytics;
    this.featureFlagProvider = featureFlagProvider;
    this.alexaLinkUseCase = alexaLinkUseCase;
    this.schedulerProvider = schedulerProvider;
    this.messageBus = messageBus;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public final Observable invoke(SettingsAction.AlexaAccountLinking p, SettingsState s) {
    // These getClass() calls throw NullPointerException for a null action or state before anything
    // is logged.
    p.getClass();
    s.getClass();
    boolean signedInUser = signInUserModel.isSignedIn();
    boolean alexaLinked = s.getAlexaStatus().isLinked();
    LinkingStartSource source = p.getSource();
    analytics.logAlexaLinkingTapped(signedInUser, alexaLinked, source);
    // Fetches directly when the incentive-page flag is off and the account is unlinked, or
    // whenever the tap came from an in-app message, whatever the flag or link status. For example,
    // flag on, unlinked and a source other than in-app goes to the other branch.
    if ((!featureFlagProvider.isEnabled(Feature.ALEXA_LINKING_INCENTIVE_PAGE_FLAG) && !alexaLinked) || p.getSource() == LinkingStartSource.IN_APP_MESSAGE) {
      // Request the external linking page directly
      Observable linkRequests = Rx3ExtensionsKt.toRx3Observable(alexaLinkUseCase.invoke());
      Observable published = MessageFormatter.observeOnMain(schedulerProvider, linkRequests.subscribeOn(schedulerProvider.getBackground()))
          .publish(new SettingsPresenter$_init_$lambda$0$42$$inlined$addSideEffect$1());
      // startWithItem puts the loading item ahead of any link result or error item; onErrorReturn
      // ends the stream with one item built from the message bus and resources instead of an
      // error.
      return published
          .map(SettingsPresenter$1$43$2.INSTANCE)
          .onErrorReturn(new SettingsPresenter$1$43$3<>(messageBus, resourceProvider))
          .startWithItem(SettingsReducers.instance.loading());
    }
    // Other path: the single action passes through a side effect that is given the linked flag,
    // then is mapped to a result.
    Observable linking = Observable.just(p);
    Observable published = linking.publish(new SettingsPresenter$_init_$lambda$0$42$$inlined$addSideEffect$2(alexaLinked));
    return published.map(SettingsPresenter$1$43$5.INSTANCE);
  }
}
