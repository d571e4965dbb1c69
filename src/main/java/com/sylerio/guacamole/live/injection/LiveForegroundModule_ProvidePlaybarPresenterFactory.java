/*
 * Supplies the live playbar presenter as an IPresenter<IPlaybarView>. get() obtains a
 * LivePlaybarPresenter from its provider and passes it through
 * LiveForegroundModule.providePlaybarPresenter, which decides what is exposed under the interface
 * type. A null result is rejected before it is returned.
 */
package com.sylerio.guacamole.live.injection;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.view.IPlaybarView;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class LiveForegroundModule_ProvidePlaybarPresenterFactory implements Factory<IPresenter<IPlaybarView>> {
  public final LiveForegroundModule module;

  public final Provider<LivePlaybarPresenter> presenterProvider;

  public LiveForegroundModule_ProvidePlaybarPresenterFactory(LiveForegroundModule module,
      Provider<LivePlaybarPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IPresenter<IPlaybarView> get() {
    // The provider is resolved on every get(), so whether the same presenter comes back depends on
    // how that provider is scoped, not on this class.
    return providePlaybarPresenter(module, presenterProvider.get());
  }

  public static LiveForegroundModule_ProvidePlaybarPresenterFactory create(
      LiveForegroundModule module,
      javax.inject.Provider<LivePlaybarPresenter> presenterProvider) {
    // Adapts javax.inject providers to Dagger's Provider here; both overloads end in the same
    // constructor.
    return new LiveForegroundModule_ProvidePlaybarPresenterFactory(module, Providers.asDaggerProvider(presenterProvider));
  }

  public static LiveForegroundModule_ProvidePlaybarPresenterFactory create(
      LiveForegroundModule module, Provider<LivePlaybarPresenter> presenterProvider) {
    return new LiveForegroundModule_ProvidePlaybarPresenterFactory(module, presenterProvider);
  }

  public static IPresenter<IPlaybarView> providePlaybarPresenter(LiveForegroundModule instance,
      LivePlaybarPresenter presenter) {
    IPresenter<IPlaybarView> playbarPresenter = instance.providePlaybarPresenter(presenter);
    // A null from the module becomes a NullPointerException here rather than being returned to the
    // caller.
    Preconditions.checkNotNull(playbarPresenter);
    return playbarPresenter;
  }
}
