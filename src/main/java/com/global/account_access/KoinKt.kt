/*
 * Declares the Koin module for account access. The three view models that take call-site
 * parameters are built inline, and the gate and registration ones take their first constructor
 * argument from those parameters. Every other entry delegates to a factory class, passing the
 * definition scope and parameters. Factory entries build anew on each lookup, while single entries
 * share one instance.
 */
package com.global.account_access

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.api.NavigateAccountGate
import com.global.account_access.ui.account_gate.AccountGateViewModel
import com.global.account_access.ui.registration.DateOfBirthViewModel
import com.global.account_access.ui.registration.RegistrationState
import com.global.account_access.ui.registration.RegistrationViewModel
import com.global.account_access.ui.registration.error
import com.global.user.domain.DateOfBirth
import com.global.user.domain.DateOfBirthValidationError
import com.global.navigation.api.ScreenEntries
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The account access flow: its view models (the gate, registration and date of birth ones take
 * the call-site parameters), use cases and analytics, and its navigation entries.
 */
val accountAccessModule = module {
    single { NavigateAccountGateImplFactory().invoke(this, it) } bind NavigateAccountGate::class
    // The remaining four arguments are resolved from the graph by the type of the constructor
    // parameter each one fills.
    viewModel { params -> AccountGateViewModel(params.get(), get(), get(), get(), get()) }
    // The date of birth screen passes its field state; the view model takes its text and error.
    viewModel { params ->
        val field = params.get<RegistrationState.FieldState<DateOfBirth, DateOfBirthValidationError>>()
        // A null validation result passes a null error, and the value goes through unchanged.
        DateOfBirthViewModel(field.value, field.validationResult?.error(), get())
    }
    viewModel { params ->
        RegistrationViewModel(params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel { SignInViewModelFactory().invoke(this, it) }
    viewModel { LocationPermissionViewModelFactory().invoke(this, it) }
    factory { EmailSignInUseCaseFactory().invoke(this, it) }
    factory { EnsureLocationPermissionUseCaseFactory().invoke(this, it) }
    factory { CheckLocationPermissionGrantedUseCaseFactory().invoke(this, it) }
    factory { SetLocationDismissedUseCaseFactory().invoke(this, it) }
    factory { SocialSignInUseCaseFactory().invoke(this, it) }
    factory { CreateAccountUseCaseFactory().invoke(this, it) }
    factory { StationLocalizationUseCaseFactory().invoke(this, it) }
    factory { SetLocationDismissedUseCaseFactory2().invoke(this, it) }
    factory { GetGlobalIdConfigurationUseCaseFactory().invoke(this, it) }
    factory { ShouldShowLocationPermissionUseCaseFactory().invoke(this, it) }
    // Bound to the AccountAccessAnalytics interface, which is the type CreateAccountUseCase and
    // SignInViewModel request, so both share this one instance.
    single { AccountAccessAnalyticsImplFactory().invoke(this, it) } bind AccountAccessAnalytics::class
    // Kept single, so every StationLocalizationUseCase built by the factory above shares one
    // repository.
    single { StationLocationRepositoryFactory().invoke(this, it) }
    factory { AccountAccessEntriesFactory().invoke(this, it) } bind ScreenEntries::class
}
