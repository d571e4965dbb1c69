/*
 * Adds the monetisation definitions to the module it is given, using with(module), so every line
 * is a Koin DSL call on that module. Most definitions take their lambda from a named factory
 * class. A few are inline lambdas whose get() calls resolve constructor arguments by type, in
 * order. The trailing Unit makes the function return Unit.
 */
package com.global.monetization.impl

import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser
import com.global.expressions.api.data.NameSpace
import com.global.expressions.api.domain.NamespaceLookup
import com.global.monetization.domain.MonetisationApiKeyProvider
import com.global.monetization.domain.MonetizationInitializer
import com.global.monetization.domain.use_case.RefreshEntitlementsUseCase
import com.global.monetization.impl.domain.MonetizationAnalytics
import com.global.monetization.impl.domain.RevCatConfigurationService
import com.global.monetization.impl.domain.bundle.BundleNamespaceLookup
import com.global.monetization.impl.domain.rev_cat_use_case.configure.ConfigureRevCatUseCase
import com.global.monetization.impl.network.Api
import com.global.monetization.impl.network.BundleApi
import com.global.monetization.impl.ui.manage_subscription.ui.ManageSubscriptionViewModel
import com.global.monetization.impl.ui.paywall.ui.PaywallViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * Fills [module] with the monetisation view models, use cases, services and API clients. The
 * singles are the API key provider, CustomerInfoRepository, RevCatConfigurationServiceImpl, Api and
 * MonetizationAppInitialiser; every other definition builds a new instance per request.
 */
internal fun declareMonetizationDefinitions(module: Module) = with(module) {
    // Definitions made with viewModel are kept by the requesting owner's ViewModelStore, not as
    // singles or plain factories.
    viewModel(definition = DebugMenuRevenueCatInfoViewModelFactory())
    viewModel(definition = DebugMenuMonetizationViewModelFactory())
    viewModel(definition = DebugMenuMonetizationOfferingsViewModelFactory())
    viewModel(definition = UserSubscriptionsViewModelFactory())
    // The product id and the screen argument are the caller's parameter 0.
    viewModel { params ->
        ManageSubscriptionViewModel(
            params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    // The caller supplies the first constructor argument as a parameter; the container resolves
    // the other seven by type.
    viewModel { params -> PaywallViewModel(params.get(), get(), get(), get(), get(), get(), get(), get()) }
    // factory with bind: each request for MonetizationInitializer builds a new instance.
    factory(definition = MonetizationInitializerImplFactory()) bind MonetizationInitializer::class
    // single with bind: one instance serves requests for both its own type and
    // MonetisationApiKeyProvider.
    single(definition = MonetisationApiKeyProviderImplFactory()) bind MonetisationApiKeyProvider::class
    single(definition = CustomerInfoRepositoryFactory())
    factory(definition = RevCatLogInUseCaseFactory())
    factory(definition = RevCatLogOutUseCaseFactory())
    factory(definition = IsLoggedInRevCatUseCaseFactory())
    factory(definition = GetRevCatUserIdUseCaseFactory())
    factory(definition = GetSubscriptionStateUseCaseFactory())
    factory(definition = GetSubscriptionExpirationDateUseCaseFactory())
    // Lookups by RevCatConfigurationService and by the concrete type share the same single
    // instance.
    single(definition = RevCatConfigurationServiceImplFactory()) bind RevCatConfigurationService::class
    // Its three arguments are resolved by type each time the use case is requested.
    factory { ConfigureRevCatUseCase(get(), get(), get()) }
    factory(definition = ConfigureRevCatLoggingUseCaseFactory())
    factory(definition = GetSubscriptionSourceUseCaseFactory())
    factory(definition = GetOfferingUseCaseFactory())
    factory(definition = RestorePurchasesUseCaseFactory())
    factory(definition = GetAllOfferingKeysUseCaseFactory())
    factory(definition = GetBillingDataUseCaseFactory())
    factory(definition = GetNextPaymentDateUseCaseFactory())
    factory(definition = GetPlayStoreProductUseCaseFactory())
    factory(definition = GetSubscriptionNameUseCaseFactory())
    factory(definition = GetAllSubscriptionsUseCaseFactory())
    factory(definition = GetSubscriptionInfoUseCaseFactory())
    factory(definition = IsSubscriptionTrialUseCaseFactory())
    factory(definition = IsGrantedEntitlementUseCaseFactory())
    factory(definition = GetAccessUntilDateUseCaseFactory())
    factory(definition = GetEntitlementIdentifierUseCaseFactory())
    // Registered under both its own type and the RefreshEntitlementsUseCase interface, with a new
    // instance per request.
    factory(definition = RefreshEntitlementsUseCaseImplFactory()) bind RefreshEntitlementsUseCase::class
    // Two NamespaceLookup entries: this one under the BUNDLE qualifier, the other unqualified
    // through BundleNamespaceLookup's secondary type.
    factory<NamespaceLookup>(named(NameSpace.BUNDLE)) { BundleNamespaceLookup(get()) }
    factory(definition = GetPlacementKeyFromBundleHrefUseCaseFactory())
    factory(definition = BundleNamespaceLookupFactory()) bind NamespaceLookup::class
    // Api.Impl is built once, when Api is first requested, and its one dependency is resolved at
    // that point.
    single<Api> { Api.Impl(get()) }
    // No separate client is built here: every BundleApi request reads bundleApi from the single
    // Api.
    factory<BundleApi> { get<Api>().bundleApi }
    factory(definition = MonetizationAnalyticsImplFactory()) bind MonetizationAnalytics::class
    // Kept as one instance and also exposed under the ApplicationStartupInitialiser type.
    single(definition = MonetizationAppInitialiserFactory()) bind ApplicationStartupInitialiser::class
    // This is the last expression of the with block, so the function returns Unit rather than the
    // previous definition's return value.
    Unit
}
