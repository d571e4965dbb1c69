/*
 * Handles nine kinds of settings click through one function, chosen by the kind byte fixed at
 * construction. Each case casts the incoming action to its type, wraps it in a single-item
 * observable, publishes it through that click's side effect and maps the output to that click's
 * result. The state is only null-checked.
 */
package com.global.settings.ui;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class SettingsClickEffects implements Function2<Object, SettingsState, Observable> {
  // Selects which click action is handled
  public final byte kind;

  public SettingsClickEffects(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Observable invoke(Object p, SettingsState s) {
    p.getClass();
    s.getClass();
    // Kinds 0 to 7 handle policy link, third-party licences, paywall, notifications, topic
    // selection, audience, dark mode and autoplay; any other value, such as 8, handles catch-up
    // autodownloads.
    switch (kind) {
      case 0: {
        // The cast throws ClassCastException if the action does not match this instance's kind,
        // for example a DarkModeClicked passed to kind 0.
        Observable clicks = Observable.just((SettingsAction.PolicyLinkClicked) p);
        return clicks.publish(new SettingsPresenter$_init_$lambda$0$20$$inlined$addSideEffect$1())
            .map(SettingsPresenter$1$21$2.INSTANCE);
      }
      case 1: {
        Observable clicks = Observable.just((SettingsAction.ThirdPartyLicensesClicked) p);
        return clicks.publish(new SettingsPresenter$_init_$lambda$0$26$$inlined$addSideEffect$1())
            .map(SettingsPresenter$1$27$2.INSTANCE);
      }
      case 2: {
        Observable clicks = Observable.just((SettingsAction.PaywallClicked) p);
        return clicks.publish(new SettingsPresenter$_init_$lambda$0$28$$inlined$addSideEffect$1())
            .map(SettingsPresenter$1$29$2.INSTANCE);
      }
      case 3: {
        Observable clicks = Observable.just((SettingsAction.ManageNotificationsClicked) p);
        return clicks.publish(new SettingsPresenter$_init_$lambda$0$32$$inlined$addSideEffect$1())
            .map(SettingsPresenter$1$33$2.INSTANCE);
      }
      case 4: {
        Observable clicks = Observable.just((SettingsAction.TopicSelectionClicked) p);
        return clicks.publish(new SettingsPresenter$_init_$lambda$0$34$$inlined$addSideEffect$1())
            .map(SettingsPresenter$1$35$2.INSTANCE);
      }
      case 5: {
        Observable clicks = Observable.just((SettingsAction.ManageAudienceClicked) p);
        return clicks.publish(new SettingsPresenter$_init_$lambda$0$36$$inlined$addSideEffect$1())
            .map(SettingsPresenter$1$37$2.INSTANCE);
      }
      case 6: {
        Observable clicks = Observable.just((SettingsAction.DarkModeClicked) p);
        return clicks.publish(new SettingsPresenter$_init_$lambda$0$38$$inlined$addSideEffect$1())
            .map(SettingsPresenter$1$39$2.INSTANCE);
      }
      case 7: {
        Observable clicks = Observable.just((SettingsAction.PlaybackAutoplayClicked) p);
        return clicks.publish(new SettingsPresenter$_init_$lambda$0$12$$inlined$addSideEffect$1())
            .map(SettingsPresenter$1$13$2.INSTANCE);
      }
      // This is a catch-all, so an unexpected kind also casts to CatchupAutodownloadsClicked and
      // throws on any other action type.
      default: {
        Observable clicks = Observable.just((SettingsAction.CatchupAutodownloadsClicked) p);
        return clicks.publish(new SettingsPresenter$_init_$lambda$0$14$$inlined$addSideEffect$1())
            .map(SettingsPresenter$1$15$2.INSTANCE);
      }
    }
  }
}
