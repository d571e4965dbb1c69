/*
 * Loads settings for a load-data action and emits a loading item followed by the mapped result.
 * The fetch runs on the background scheduler, and its result is observed on main and mapped using
 * the features config. Failures go through the error handler's retryAndEmitValue transform, which
 * is given an error mapper built on the shared reducers.
 */
package com.global.settings.ui;

import com.global.corecontracts.configuration.IFeaturesConfigModel;
import com.global.corecontracts.error.rx3.MviErrorHandler;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.settings.domain.FetchSettingsUseCase;
import com.global.settings.domain.Settings;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function2;

public final class LoadDataEffect implements Function2<SettingsAction.LoadDataAction, SettingsState, Observable> {
  public final FetchSettingsUseCase fetchSettingsUseCase;
  public final SchedulerProvider schedulerProvider;
  public final MviErrorHandler errorHandler;
  public final IFeaturesConfigModel featuresConfigModel;

  public LoadDataEffect(FetchSettingsUseCase fetchSettingsUseCase, SchedulerProvider schedulerProvider,
      MviErrorHandler errorHandler, IFeaturesConfigModel featuresConfigModel) {
    this.fetchSettingsUseCase = fetchSettingsUseCase;
    this.schedulerProvider = schedulerProvider;
    this.errorHandler = errorHandler;
    this.featuresConfigModel = featuresConfigModel;
  }

  @Override
  public final Observable invoke(SettingsAction.LoadDataAction p, SettingsState s) {
    p.getClass();
    s.getClass();
    Single<Settings> settings = fetchSettingsUseCase.invoke();
    // subscribeOn comes before observeOn, so the fetch starts off the main thread while the map to
    // a result runs on main.
    Observable loaded = settings
        .subscribeOn(schedulerProvider.getBackground())
        .observeOn(schedulerProvider.getMain())
        .map(new SettingsPresenter$1$2$1<>(featuresConfigModel))
        .toObservable();
    SettingsReducers reducers = SettingsReducers.instance;
    SettingsPresenter$1$2$2 onError = new SettingsPresenter$1$2$2(reducers);
    // startWithItem follows compose, so the loading item is emitted once at subscription, before
    // the fetch result, and is not part of the stream the transform sees.
    return loaded
        .compose(errorHandler.retryAndEmitValue(onError))
        .startWithItem(reducers.loading());
  }
}
