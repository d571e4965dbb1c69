/*
 * Supplies the playbar presenter, typed as IPresenter<IPlaybarView>. It takes a concrete
 * PodcastsPlaybarPresenter from its provider and passes it to the foreground module's
 * providePlaybarPresenter$impl_release. The module's return value is what callers receive, and a
 * null is rejected by Preconditions.checkNotNull. Each get() asks the provider and the module
 * again, with no caching here.
 */
package com.global.podcasts.injection;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.view.IPlaybarView;
import com.global.podcasts.playback.playbar.PodcastsPlaybarPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PodcastsForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory implements Factory<IPresenter<IPlaybarView>> {
    public final PodcastsForegroundModule module;
    /**
     * Source of the concrete presenter, queried once per get() before the module method runs.
     */
    public final Provider<PodcastsPlaybarPresenter> presenterProvider;

    public PodcastsForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory(PodcastsForegroundModule podcastsForegroundModule, Provider<PodcastsPlaybarPresenter> provider) {
        this.module = podcastsForegroundModule;
        this.presenterProvider = provider;
    }

    /**
     * Adapts a javax.inject.Provider via Providers.asDaggerProvider, then builds the factory
     * exactly as the other overload does.
     */
    public static PodcastsForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory create(PodcastsForegroundModule podcastsForegroundModule, javax.inject.Provider<PodcastsPlaybarPresenter> provider) {
        return new PodcastsForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory(podcastsForegroundModule, Providers.asDaggerProvider(provider));
    }

    public static PodcastsForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory create(PodcastsForegroundModule podcastsForegroundModule, Provider<PodcastsPlaybarPresenter> provider) {
        return new PodcastsForegroundModule_ProvidePlaybarPresenter$impl_releaseFactory(podcastsForegroundModule, provider);
    }

    @Override // javax.inject.Provider
    public IPresenter<IPlaybarView> get() {
        return providePlaybarPresenter$impl_release(this.module, this.presenterProvider.get());
    }

    /**
     * The presenter argument is already resolved by the caller. The module decides what is
     * returned, and only a non-null result passes the check.
     */
    public static IPresenter<IPlaybarView> providePlaybarPresenter$impl_release(PodcastsForegroundModule podcastsForegroundModule, PodcastsPlaybarPresenter podcastsPlaybarPresenter) {
        IPresenter<IPlaybarView> presenter = podcastsForegroundModule.providePlaybarPresenter$impl_release(podcastsPlaybarPresenter);
        Preconditions.checkNotNull(presenter);
        return presenter;
    }
}
