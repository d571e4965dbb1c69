/*
 * Fills five injected fields of an already constructed PodcastsPlaybarPresenter, one from each
 * held provider. injectMembers pulls one value per provider and hands it to a public static
 * per-field setter, in a fixed order. Because the setters are static, other code can set a single
 * field without any provider. The injector never creates the presenter and does no null checks on
 * the values. Calling injectMembers again replaces every field with fresh provider results.
 */
package com.global.podcasts.playback.playbar;

import dagger.internal.Providers;

import com.global.corecontracts.IResourceProvider;
import com.global.guacamole.playback.IStreamProgressObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.utils.time.TimeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PodcastsPlaybarPresenter_MembersInjector implements MembersInjector<PodcastsPlaybarPresenter> {
    /**
     * Providers are held rather than values, so each injectMembers call asks them afresh.
     */
    public final Provider<IStreamMultiplexer> streamMultiplexerProvider;
    public final Provider<IStreamObservable> streamObservableProvider;
    public final Provider<IStreamProgressObservable> streamProgressObservableProvider;
    public final Provider<TimeUtils> timeUtilsProvider;
    public final Provider<IResourceProvider> resourceProviderProvider;

    /**
     * Arguments follow the constructor's order, with the stream observable first and the resource
     * provider last, not the order in which the fields are declared.
     */
    public static MembersInjector<PodcastsPlaybarPresenter> create(Provider<IStreamObservable> provider, Provider<TimeUtils> provider2, Provider<IStreamMultiplexer> provider3, Provider<IStreamProgressObservable> provider4, Provider<IResourceProvider> provider5) {
        return new PodcastsPlaybarPresenter_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Same as the other create, but each javax.inject.Provider is first wrapped by
     * Providers.asDaggerProvider.
     */
    public static MembersInjector<PodcastsPlaybarPresenter> create(javax.inject.Provider<IStreamObservable> provider, javax.inject.Provider<TimeUtils> provider2, javax.inject.Provider<IStreamMultiplexer> provider3, javax.inject.Provider<IStreamProgressObservable> provider4, javax.inject.Provider<IResourceProvider> provider5) {
        return new PodcastsPlaybarPresenter_MembersInjector(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5));
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PodcastsPlaybarPresenter podcastsPlaybarPresenter) {
        injectMStreamObservable(podcastsPlaybarPresenter, this.streamObservableProvider.get());
        injectTimeUtils(podcastsPlaybarPresenter, this.timeUtilsProvider.get());
        injectMStreamMultiplexer(podcastsPlaybarPresenter, this.streamMultiplexerProvider.get());
        injectMStreamProgressObservable(podcastsPlaybarPresenter, this.streamProgressObservableProvider.get());
        injectResourceProvider(podcastsPlaybarPresenter, this.resourceProviderProvider.get());
    }

    public PodcastsPlaybarPresenter_MembersInjector(Provider<IStreamObservable> provider, Provider<TimeUtils> provider2, Provider<IStreamMultiplexer> provider3, Provider<IStreamProgressObservable> provider4, Provider<IResourceProvider> provider5) {
        this.streamObservableProvider = provider;
        this.timeUtilsProvider = provider2;
        this.streamMultiplexerProvider = provider3;
        this.streamProgressObservableProvider = provider4;
        this.resourceProviderProvider = provider5;
    }

    /**
     * Writes the field directly, which works because the presenter is in the same package.
     * Whatever value is passed, including null, is stored.
     */
    @InjectedFieldSignature("com.global.podcasts.playback.playbar.PodcastsPlaybarPresenter.mStreamMultiplexer")
    public static void injectMStreamMultiplexer(PodcastsPlaybarPresenter podcastsPlaybarPresenter, IStreamMultiplexer iStreamMultiplexer) {
        podcastsPlaybarPresenter.mStreamMultiplexer = iStreamMultiplexer;
    }

    @InjectedFieldSignature("com.global.podcasts.playback.playbar.PodcastsPlaybarPresenter.mStreamObservable")
    public static void injectMStreamObservable(PodcastsPlaybarPresenter podcastsPlaybarPresenter, IStreamObservable iStreamObservable) {
        podcastsPlaybarPresenter.mStreamObservable = iStreamObservable;
    }

    @InjectedFieldSignature("com.global.podcasts.playback.playbar.PodcastsPlaybarPresenter.mStreamProgressObservable")
    public static void injectMStreamProgressObservable(PodcastsPlaybarPresenter podcastsPlaybarPresenter, IStreamProgressObservable iStreamProgressObservable) {
        podcastsPlaybarPresenter.mStreamProgressObservable = iStreamProgressObservable;
    }

    @InjectedFieldSignature("com.global.podcasts.playback.playbar.PodcastsPlaybarPresenter.resourceProvider")
    public static void injectResourceProvider(PodcastsPlaybarPresenter podcastsPlaybarPresenter, IResourceProvider iResourceProvider) {
        podcastsPlaybarPresenter.resourceProvider = iResourceProvider;
    }

    /**
     * Named injectTimeUtils although the field it writes is mTimeUtils.
     */
    @InjectedFieldSignature("com.global.podcasts.playback.playbar.PodcastsPlaybarPresenter.mTimeUtils")
    public static void injectTimeUtils(PodcastsPlaybarPresenter podcastsPlaybarPresenter, TimeUtils timeUtils) {
        podcastsPlaybarPresenter.mTimeUtils = timeUtils;
    }
}
