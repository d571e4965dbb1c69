/*
 * Builds the registration screen's MVI view model. The initial state comes from the app variant, a
 * feature flag and the global ID configuration, the model starts with InitialIntent, and every
 * dependency goes to RegistrationProcessor as the builder. Some dependencies are also exposed as
 * public properties. The file also holds openNextScreen, the reducer EmailNextResultMapper uses
 * for every email-check answer other than EMAIL_EXISTS.
 */
package com.global.account_access.ui.registration

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.domain.CreateAccountUseCase
import com.global.account_access.domain.GetGlobalIdConfigurationUseCase
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.analytics.api.AnalyticsLogger
import com.global.app_variant.AppVariant
import com.global.app_variant.AppVariantProvider
import com.global.core.SignInGateOrigin
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.signin.Country
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.result.Result
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.user.domain.Email
import com.global.user.domain.EmailValidationError
import com.global.user.gigya.domain.GigyaIsEmailAlreadyRegisteredUseCase
import com.global.user.gigya.error.GigyaToastMessageConverter

import java.time.LocalDate


/**
 * The initial state is built once, at construction. getGlobalIdConfigurationUseCase is invoked and
 * the NATIVE_DATE_PICKER flag is read only then, so later changes do not reach that state. now
 * defaults to LocalDate.now() and goes to the processor as a function, so no date is fixed here.
 */
internal class RegistrationViewModel(
    origin: SignInGateOrigin,
    schedulers: SchedulerProvider,
    shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
    createAccountUseCase: CreateAccountUseCase,
    analyticsLogger: AnalyticsLogger,
    gigyaToastMessageConverter: GigyaToastMessageConverter,
    analytics: AccountAccessAnalytics,
    globalConfigInteractor: GlobalConfigInteractor,
    gigyaIsEmailAlreadyRegisteredUseCase: GigyaIsEmailAlreadyRegisteredUseCase,
    featureFlagProvider: FeatureFlagProvider,
    getGlobalIdConfigurationUseCase: GetGlobalIdConfigurationUseCase,
    appVariantProvider: AppVariantProvider,
    now: () -> LocalDate = { LocalDate.now() },
) : BaseMviViewModel<RegistrationState, RegistrationIntent, RegistrationAction, RegistrationSideEffects>(
    initialState = (
        // Riviera offers every country, other variants only UK and other
        if (appVariantProvider.appVariant == AppVariant.Riviera) {
            // For Riviera, availableCountries follows Country's declaration order, and the initial
            // country is whichever entry is declared first, because countries.first() picks it.
            Country.entries.map { it.code }
        } else {
            // Here the list is [UK code, OTHER code], so the country field starts with the UK
            // code.
            listOf(Country.UK.code, Country.OTHER.code)
        }
    ).let { countries ->
        RegistrationState(
            getGlobalIdConfigurationUseCase(),
            country = RegistrationState.FieldState(countries.first()),
            isNativeDatePickerEnabled = featureFlagProvider.isEnabled(Feature.NATIVE_DATE_PICKER),
            availableCountries = countries,
        )
    },
    initialIntent = RegistrationIntent.InitialIntent,
    builderFunc = RegistrationProcessor(
        analytics = analytics,
        globalConfigInteractor = globalConfigInteractor,
        origin = origin,
        gigyaIsEmailAlreadyRegisteredUseCase = gigyaIsEmailAlreadyRegisteredUseCase,
        schedulers = schedulers,
        gigyaToastMessageConverter = gigyaToastMessageConverter,
        analyticsLogger = analyticsLogger,
        featureFlagProvider = featureFlagProvider,
        now = now,
        createAccountUseCase = createAccountUseCase,
        shouldShowLocationPermissionUseCase = shouldShowLocationPermissionUseCase
    )
) {
    // These expose constructor arguments as public properties; each refers to the same instance
    // handed to RegistrationProcessor.
    val schedulerProvider: SchedulerProvider = schedulers
    val analyticsLogger: AnalyticsLogger = analyticsLogger
    val gigyaToastMessageConverter: GigyaToastMessageConverter = gigyaToastMessageConverter
    // Exposed under a different name from its argument, analytics.
    val accountAccessAnalytics: AccountAccessAnalytics = analytics
    val globalConfigInteractor: GlobalConfigInteractor = globalConfigInteractor
    val featureFlagProvider: FeatureFlagProvider = featureFlagProvider
}

// Stores the entered email and moves on from the email step
internal fun openNextScreen(
    clicked: RegistrationAction.EmailNextClicked,
    result: Result<Email, EmailValidationError>,
    core: MviCore<RegistrationState, *, *, RegistrationSideEffects>,
    steps: RegistrationSteps
): (RegistrationState) -> RegistrationState {
    val email = clicked.email
    // The email reducer is not applied directly. It goes to stepReducer along with the route
    // EMAIL, core, steps and the same validation result.
    return stepReducer(core, steps, RegistrationRoute.EMAIL, Reducers.setEmail(email, result), result)
}
