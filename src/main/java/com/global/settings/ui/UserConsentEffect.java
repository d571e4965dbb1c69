/*
 * Turns a user-consent click into a result: it reads SourcePoint parameters with true passed in,
 * publishes them through a side effect and maps them to a result, returning errors as a result
 * item.
 */
package com.global.settings.ui;

import com.global.guacamole.mvi3.MviCore;
import com.global.userconsent.GetSourcePointParamsInteractor;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class UserConsentEffect implements Function2<SettingsAction.UserConsentClicked, SettingsState, Observable> {
  public final GetSourcePointParamsInteractor sourcePointParamsInteractor;

  public UserConsentEffect(MviCore core, GetSourcePointParamsInteractor sourcePointParamsInteractor) {
    this.sourcePointParamsInteractor = sourcePointParamsInteractor;
  }

  @Override
  public final Observable invoke(SettingsAction.UserConsentClicked p, SettingsState s) {
    p.getClass();
    s.getClass();
    // The params are read eagerly when invoke runs, so an exception thrown here escapes invoke;
    // onErrorReturn only catches errors raised inside the stream.
    Observable params = Observable.just(sourcePointParamsInteractor.getSourcePointParams(true));
    Observable published = params.publish(new SettingsPresenter$_init_$lambda$0$30$$inlined$addSideEffect$1());
    return published
        .map(SettingsPresenter$1$31$2.INSTANCE)
        .onErrorReturn(SettingsPresenter$1$31$3.INSTANCE);
  }
}
