/*
 * Builds EncouragingGatePresenter instances from six dependency providers held by the factory. The
 * two create methods build a factory, either adapting javax.inject providers to Dagger's Provider
 * type or taking Dagger providers as they are. get pulls one value from each provider and passes
 * them, in a fixed order, to newInstance, which calls the presenter constructor. No instance is
 * cached here, so each get call makes a new presenter, while whether the dependencies are shared
 * depends on the providers passed in.
 */
package com.global.user.presenters;

import dagger.internal.Providers;

import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.configuration.EndpointConfigInteractor;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.user.UserAnalytics;
import com.global.user.utils.SignInGateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncouragingGatePresenter_Factory implements Factory<EncouragingGatePresenter> {
    /**
     * Each of these six providers is queried once per get call; none is read anywhere else in the
     * factory.
     */
    public final Provider<SignInGateManager> signInGateManagerProvider;

    public final Provider<UserAnalytics> userAnalyticsProvider;

    public final Provider<EndpointConfigInteractor> endpointConfigInteractorProvider;

    public final Provider<SchedulerProvider> schedulerProviderProvider;

    public final Provider<IResourceProvider> resourceProviderProvider;

    public final Provider<FeatureFlagProvider> featureFlagProviderProvider;

    /**
     * Takes the providers in the same order as the presenter constructor's parameters, which get
     * relies on when it forwards their values.
     */
    public EncouragingGatePresenter_Factory(Provider<SignInGateManager> signInGateManagerProvider,
        Provider<UserAnalytics> userAnalyticsProvider,
        Provider<EndpointConfigInteractor> endpointConfigInteractorProvider,
        Provider<SchedulerProvider> schedulerProviderProvider,
        Provider<IResourceProvider> resourceProviderProvider,
        Provider<FeatureFlagProvider> featureFlagProviderProvider) {
        this.signInGateManagerProvider = signInGateManagerProvider;
        this.userAnalyticsProvider = userAnalyticsProvider;
        this.endpointConfigInteractorProvider = endpointConfigInteractorProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.featureFlagProviderProvider = featureFlagProviderProvider;
    }

    /**
     * Overload for callers holding javax.inject providers; each is wrapped by
     * Providers.asDaggerProvider before being stored.
     */
    public static EncouragingGatePresenter_Factory create(
        javax.inject.Provider<SignInGateManager> signInGateManagerProvider,
        javax.inject.Provider<UserAnalytics> userAnalyticsProvider,
        javax.inject.Provider<EndpointConfigInteractor> endpointConfigInteractorProvider,
        javax.inject.Provider<SchedulerProvider> schedulerProviderProvider,
        javax.inject.Provider<IResourceProvider> resourceProviderProvider,
        javax.inject.Provider<FeatureFlagProvider> featureFlagProviderProvider) {
        // The six wrapped providers are passed in constructor order, so swapping two arguments of
        // the same shape would route the wrong dependency.
        return new EncouragingGatePresenter_Factory(Providers.asDaggerProvider(signInGateManagerProvider), Providers.asDaggerProvider(userAnalyticsProvider), Providers.asDaggerProvider(endpointConfigInteractorProvider), Providers.asDaggerProvider(schedulerProviderProvider), Providers.asDaggerProvider(resourceProviderProvider), Providers.asDaggerProvider(featureFlagProviderProvider));
    }

    /**
     * Overload for providers already of Dagger's type; they are stored without wrapping.
     */
    public static EncouragingGatePresenter_Factory create(
        Provider<SignInGateManager> signInGateManagerProvider,
        Provider<UserAnalytics> userAnalyticsProvider,
        Provider<EndpointConfigInteractor> endpointConfigInteractorProvider,
        Provider<SchedulerProvider> schedulerProviderProvider,
        Provider<IResourceProvider> resourceProviderProvider,
        Provider<FeatureFlagProvider> featureFlagProviderProvider) {
        return new EncouragingGatePresenter_Factory(signInGateManagerProvider, userAnalyticsProvider, endpointConfigInteractorProvider, schedulerProviderProvider, resourceProviderProvider, featureFlagProviderProvider);
    }

    @Override
    public EncouragingGatePresenter get() {
        // Calls get on every provider each time, then builds a new presenter; whether the six
        // dependencies are fresh or shared depends only on how each provider was bound.
        return newInstance(signInGateManagerProvider.get(), userAnalyticsProvider.get(), endpointConfigInteractorProvider.get(), schedulerProviderProvider.get(), resourceProviderProvider.get(), featureFlagProviderProvider.get());
    }

    /**
     * Builds a presenter from ready values, skipping the providers; get uses it, and it can also
     * be called directly with plain dependencies.
     */
    public static EncouragingGatePresenter newInstance(SignInGateManager signInGateManager,
        UserAnalytics userAnalytics,
        EndpointConfigInteractor endpointConfigInteractor, SchedulerProvider schedulerProvider,
        IResourceProvider resourceProvider, FeatureFlagProvider featureFlagProvider) {
        // Arguments are forwarded unchanged in the presenter constructor's parameter order.
        return new EncouragingGatePresenter(signInGateManager, userAnalytics, endpointConfigInteractor, schedulerProvider, resourceProvider, featureFlagProvider);
    }
}
