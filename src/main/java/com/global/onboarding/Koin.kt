/*
 * Registers the onboarding dependencies with Koin. Navigation and analytics are single instances
 * bound to their interfaces. The use case is built fresh for each request, and the view model is
 * registered through viewModelOf.
 */
package com.global.onboarding

import com.global.onboarding.api.NavigateToOnboarding
import com.global.onboarding.domain.GetOnboardingConfigurationUseCase
import com.global.onboarding.navigation.NavigateOnboardingImpl
import com.global.onboarding.ui.OnboardingViewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val onboardingModule = module {
    // The bind call lets callers resolve this single instance as NavigateToOnboarding rather than
    // as the implementation class.
    singleOf(::NavigateOnboardingImpl) { bind<NavigateToOnboarding>() }
    factoryOf(::GetOnboardingConfigurationUseCase)
    singleOf(::OnboardingAnalyticsImpl) { bind<OnboardingAnalytics>() }
    viewModelOf(::OnboardingViewModel)
}
