/*
 * Supplies an IScheduleObservable to Dagger by building a ScheduleObservable from a localization
 * model and a schedule API adapter. get() reads one value from each stored provider and passes
 * both to the static provideScheduleObservable. The create overloads construct this factory,
 * adapting javax.inject providers first. Nothing is cached, so each get() makes a new
 * ScheduleObservable.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Providers;

import com.global.catchup.api.IScheduleObservable;
import com.global.corecontracts.stations.ILocalizationModel;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainModule_ProvideScheduleObservableFactory implements Factory<IScheduleObservable> {
  public final MainModule module;

  public final Provider<ILocalizationModel> modelProvider;

  public final Provider<ScheduleApiAdapter> adapterProvider;

  public MainModule_ProvideScheduleObservableFactory(MainModule module,
      Provider<ILocalizationModel> modelProvider, Provider<ScheduleApiAdapter> adapterProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public IScheduleObservable get() {
    // Argument order means the localization model is fetched before the adapter.
    return provideScheduleObservable(module, modelProvider.get(), adapterProvider.get());
  }

  public static MainModule_ProvideScheduleObservableFactory create(MainModule module,
      javax.inject.Provider<ILocalizationModel> modelProvider,
      javax.inject.Provider<ScheduleApiAdapter> adapterProvider) {
    return create(module, Providers.asDaggerProvider(modelProvider), Providers.asDaggerProvider(adapterProvider));
  }

  public static MainModule_ProvideScheduleObservableFactory create(MainModule module,
      Provider<ILocalizationModel> modelProvider, Provider<ScheduleApiAdapter> adapterProvider) {
    return new MainModule_ProvideScheduleObservableFactory(module, modelProvider, adapterProvider);
  }

  // The constructor below takes the adapter first and the model second, the reverse of this
  // method's parameters. Neither value is null-checked.
  public static IScheduleObservable provideScheduleObservable(MainModule instance,
      ILocalizationModel localizationModel, ScheduleApiAdapter apiAdapter) {
    return new ScheduleObservable(apiAdapter, localizationModel);
  }
}
