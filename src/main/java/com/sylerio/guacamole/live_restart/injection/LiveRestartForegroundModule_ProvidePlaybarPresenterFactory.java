/*
 * Binds the live-restart variant of the playbar presenter. get() takes a
 * LiveRestartPlaybarPresenter from its provider, lets
 * LiveRestartForegroundModule.providePlaybarPresenter return it as an IPresenter<IPlaybarView>,
 * and refuses a null result. It follows the same steps as the live playbar factory and differs
 * only in the module and the concrete presenter type it accepts, so both modules expose the same
 * interface type.
 */
package com.sylerio.guacamole.live_restart.injection;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.view.IPlaybarView;
import com.sylerio.guacamole.playback.live.presenters.LiveRestartPlaybarPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class LiveRestartForegroundModule_ProvidePlaybarPresenterFactory implements Factory<IPresenter<IPlaybarView>> {
  public final LiveRestartForegroundModule module;

  public final Provider<LiveRestartPlaybarPresenter> presenterProvider;

  public LiveRestartForegroundModule_ProvidePlaybarPresenterFactory(
      LiveRestartForegroundModule module,
      Provider<LiveRestartPlaybarPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IPresenter<IPlaybarView> get() {
    // No result is stored: every get() asks the provider and the module again.
    return providePlaybarPresenter(module, presenterProvider.get());
  }

  public static LiveRestartForegroundModule_ProvidePlaybarPresenterFactory create(
      LiveRestartForegroundModule module,
      javax.inject.Provider<LiveRestartPlaybarPresenter> presenterProvider) {
    // Adapts a javax.inject provider into Dagger's Provider so it fits the field type; the
    // overload below takes one already in that form.
    return new LiveRestartForegroundModule_ProvidePlaybarPresenterFactory(module, Providers.asDaggerProvider(presenterProvider));
  }

  public static LiveRestartForegroundModule_ProvidePlaybarPresenterFactory create(
      LiveRestartForegroundModule module, Provider<LiveRestartPlaybarPresenter> presenterProvider) {
    return new LiveRestartForegroundModule_ProvidePlaybarPresenterFactory(module, presenterProvider);
  }

  public static IPresenter<IPlaybarView> providePlaybarPresenter(
      LiveRestartForegroundModule instance, LiveRestartPlaybarPresenter presenter) {
    IPresenter<IPlaybarView> playbarPresenter = instance.providePlaybarPresenter(presenter);
    // Throws a NullPointerException when the module returns null.
    Preconditions.checkNotNull(playbarPresenter);
    return playbarPresenter;
  }
}
