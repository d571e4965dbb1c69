/*
 * Connects a RegistrationCore to the registration rules. Each screen intent maps one-to-one to an
 * action, and each action gets a processor that returns a reducer and may post side effects for
 * navigation, errors or leaving the flow. Most actions use sequential processors that build their
 * reducer directly. The email check and account creation use Rx processors that emit reducers
 * after background work, switching to the main scheduler before posting side effects. The field
 * steps share stepReducer, which stores the entry with its parse result and asks RegistrationSteps
 * for the next route only when parsing succeeded.
 */
package com.global.account_access.ui.registration

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.domain.CreateAccountUseCase
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.analytics.api.AnalyticsLogger
import com.global.core.SignInGateOrigin
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.signin.Country
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.result.Result
import com.global.navigation.links.ChromeTabLink
import com.global.user.domain.AccountRequest
import com.global.user.domain.DateOfBirth
import com.global.user.domain.Email
import com.global.user.domain.FirstName
import com.global.user.domain.Gender
import com.global.user.domain.Password
import com.global.user.domain.Postcode
import com.global.user.domain.parseCountry
import com.global.user.gigya.domain.GigyaIsEmailAlreadyRegisteredUseCase
import com.global.user.gigya.error.GigyaToastMessageConverter
import io.reactivex.rxjava3.core.Observable
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

private typealias RegistrationCore = MviCore<RegistrationState, RegistrationIntent, RegistrationAction, RegistrationSideEffects>
private typealias Reducer = (RegistrationState) -> RegistrationState

/**
 * Wires the registration steps. Each step's entry is checked; a valid one moves on to the next
 * step, an invalid one shows its error. The email is also checked with the sign-in service, and
 * the last step creates the account.
 */
internal class RegistrationProcessor(
    private val analytics: AccountAccessAnalytics,
    private val globalConfigInteractor: GlobalConfigInteractor,
    private val origin: SignInGateOrigin,
    private val gigyaIsEmailAlreadyRegisteredUseCase: GigyaIsEmailAlreadyRegisteredUseCase,
    private val schedulers: SchedulerProvider,
    private val gigyaToastMessageConverter: GigyaToastMessageConverter,
    private val analyticsLogger: AnalyticsLogger,
    private val featureFlagProvider: FeatureFlagProvider,
    private val now: () -> LocalDate,
    private val createAccountUseCase: CreateAccountUseCase,
    private val shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
) : (RegistrationCore, CoroutineScope) -> Unit {

    /**
     * A single RegistrationSteps instance is shared by every step reducer and by createAccount for
     * the final progress.
     */
    private val steps = RegistrationSteps()

    /**
     * Sets up the core in two stages: first it maps each intent to its action, then it attaches
     * one processor per action type. Intents carry screen values as raw strings; parsing happens
     * in the processors, not in the resolvers.
     */
    override fun invoke(core: RegistrationCore, scope: CoroutineScope) {
        core.registerIntentResolvers {
            core.run {
                resolver<RegistrationIntent.InitialIntent> { RegistrationAction.InitialAction }
                resolver<RegistrationIntent.StartListeningClicked> { RegistrationAction.StartListeningClicked }
                resolver<RegistrationIntent.Loading> { RegistrationAction.Loading(it.isVisible) }
                resolver<RegistrationIntent.EmailNextClicked> { RegistrationAction.EmailNextClicked(it.email) }
                resolver<RegistrationIntent.PasswordNextClicked> { RegistrationAction.PasswordNextClicked(it.password) }
                resolver<RegistrationIntent.NameNextClicked> { RegistrationAction.NameNextClicked(it.firstname) }
                resolver<RegistrationIntent.DateOfBirthNextClicked> { RegistrationAction.DateOfBirthNextClicked(it.dateOfBirth) }
                resolver<RegistrationIntent.GenderNextClicked> { RegistrationAction.GenderNextClicked(it.gender) }
                resolver<RegistrationIntent.CountryNextClicked> { RegistrationAction.CountryNextClicked(it.country) }
                resolver<RegistrationIntent.PostcodeNextClicked> { RegistrationAction.PostcodeNextClicked(it.postcode) }
                resolver<RegistrationIntent.CreateAccountClicked> { RegistrationAction.CreateAccountClicked(it.emailOptIn) }
                resolver<RegistrationIntent.OnFieldTextChanged> { RegistrationAction.FieldChanged(it.screen) }
                resolver<RegistrationIntent.OnSignInClicked> { RegistrationAction.OnSignInClicked }
                resolver<RegistrationIntent.OnForgotPasswordClicked> { RegistrationAction.OnForgotPasswordClicked }
                resolver<RegistrationIntent.TryAnotherEmailClicked> { RegistrationAction.TryAnotherEmailClicked(it.needClearBackStack) }
                resolver<RegistrationIntent.OnFormFieldTrackingIntent> { RegistrationAction.OnFormFieldTrackingIntent(it.fieldName) }
                resolver<RegistrationIntent.OnCustomerSupportEmailError> { RegistrationAction.OnCustomerSupportEmailError(it.errorText) }
            }
        }
        core.applySequentialProcessor<RegistrationAction.InitialAction> { Reducers.emptyReducer() }
        core.applySequentialProcessor<RegistrationAction.Loading> { Reducers.loading(it.isVisible) }
        // The side effect is posted while the processor runs, before the core applies the returned
        // empty reducer. The origin decides whether the location step follows or the flow ends.
        core.applySequentialProcessor<RegistrationAction.StartListeningClicked> {
            core.postSideEffect(
                if (shouldShowLocationPermissionUseCase(origin)) {
                    RegistrationSideEffects.NavigateToAccountScreen(AccountAccessRoute.LOCATION_PERMISSION)
                } else {
                    RegistrationSideEffects.OnComplete
                }
            )
            Reducers.emptyReducer()
        }
        // The email needs a network check, so this processor returns a stream of reducers rather
        // than a single one.
        core.applyRxProcessor<RegistrationAction.EmailNextClicked> { clicked, _ -> emailNext(core, clicked) }
        core.applySequentialProcessor<RegistrationAction.PasswordNextClicked> {
            stepReducer(core, steps, RegistrationRoute.PASSWORD, it.password, Password.parse(it.password), Reducers::setPassword)
        }
        core.applySequentialProcessor<RegistrationAction.NameNextClicked> {
            stepReducer(core, steps, RegistrationRoute.NAME, it.firstname, FirstName.parse(it.firstname), Reducers::setFirstname)
        }
        core.applySequentialProcessor<RegistrationAction.DateOfBirthNextClicked> {
            // The expected text depends on the flag. With the native picker the text is like "03
            // March 1990"; with typed entry it is eight digits like "03031990", matching the
            // digit-only text that DateVisualTransformation stores. now() is read on each click.
            val pattern = if (featureFlagProvider.isEnabled(Feature.NATIVE_DATE_PICKER)) "dd MMMM uuuu" else "ddMMuuuu"
            stepReducer(core, steps, RegistrationRoute.DATE_OF_BIRTH, it.dateOfBirth, DateOfBirth.parse(it.dateOfBirth, pattern, now()), Reducers::setDateOfBirth)
        }
        core.applySequentialProcessor<RegistrationAction.GenderNextClicked> {
            stepReducer(core, steps, RegistrationRoute.GENDER, it.gender, Gender.parse(it.gender), Reducers::setGender)
        }
        core.applySequentialProcessor<RegistrationAction.CountryNextClicked> {
            stepReducer(core, steps, RegistrationRoute.COUNTRY, it.country, parseCountry(it.country), Reducers::setCountry)
        }
        core.applySequentialProcessor<RegistrationAction.PostcodeNextClicked> {
            stepReducer(core, steps, RegistrationRoute.POSTCODE, it.postcode, Postcode.parse(it.postcode), Reducers::setPostcode)
        }
        core.applyRxProcessor<RegistrationAction.CreateAccountClicked> { clicked, state -> createAccount(core, clicked, state) }
        // Editing a field clears only that screen's validation result, so an old error goes away
        // while the user types.
        core.applySequentialProcessor<RegistrationAction.FieldChanged> { clearValidation(it.screen) }
        core.applySequentialProcessor<RegistrationAction.OnSignInClicked> {
            core.postSideEffect(RegistrationSideEffects.NavigateToAccountScreen(AccountAccessRoute.SIGN_IN))
            Reducers.emptyReducer()
        }
        core.applySequentialProcessor<RegistrationAction.OnForgotPasswordClicked> {
            analytics.logForgotPasswordTapped()
            // The reset link is read from the global configuration at click time and opened as a
            // Chrome tab link.
            val link = globalConfigInteractor.features.signIn.links.resetPasswordLink
            core.postSideEffect(RegistrationSideEffects.NavigateToLink(ChromeTabLink(link)))
            Reducers.emptyReducer()
        }
        core.applySequentialProcessor<RegistrationAction.TryAnotherEmailClicked> {
            // The email step's progress comes from the step order: index 0 of 8, so the bar
            // restarts. needClearBackStack decides whether the earlier screens are removed.
            val order = RegistrationSteps.stepOrder
            val progress = RegistrationProgress(order.indexOf(RegistrationRoute.EMAIL), order.size)
            core.postSideEffect(RegistrationSideEffects.Navigate(RegistrationRoute.EMAIL, progress, it.needClearBackStack))
            Reducers.emptyReducer()
        }
        core.applySequentialProcessor<RegistrationAction.OnFormFieldTrackingIntent> {
            analytics.logFormFieldInteraction(it.fieldName)
            Reducers.emptyReducer()
        }
        // The error text is passed on as it is; the screen falls back to the generic server
        // message when the text is null.
        core.applySequentialProcessor<RegistrationAction.OnCustomerSupportEmailError> {
            core.postSideEffect(RegistrationSideEffects.Error(RegistrationError.CustomerSupportEmail(it.errorText)))
            Reducers.emptyReducer()
        }
    }

    /**
     * A malformed email only shows its error. A well-formed one is checked with the sign-in
     * service: a registered email goes to its own screen, a new one moves on. A failed check shows
     * its message.
     */
    private fun emailNext(core: RegistrationCore, clicked: RegistrationAction.EmailNextClicked): Observable<Reducer> {
        val result = Email.parse(clicked.email)
        // Malformed input never reaches the network. The reducer stores the text with its failure,
        // so the field shows the error.
        if (!result.isSuccess()) {
            return Observable.just(Reducers.setEmail(clicked.email, result))
        }
        // The check runs on the background scheduler. The result is mapped on the main scheduler,
        // which is where the side effects are posted.
        return gigyaIsEmailAlreadyRegisteredUseCase(clicked.email)
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .map<Reducer> { registered ->
                if (registered == GigyaIsEmailAlreadyRegisteredUseCase.Result.EMAIL_EXISTS) {
                    // An existing email jumps to its own screen at full progress. The email is
                    // still stored, so that screen can show the address.
                    core.postSideEffect(RegistrationSideEffects.Navigate(RegistrationRoute.EMAIL_ALREADY_EXISTS, RegistrationProgress.MAX))
                    Reducers.setEmail(clicked.email, result)
                } else {
                    openNextScreen(clicked, result, core, steps)
                }
            }
            .onErrorReturn { error ->
                val message = gigyaToastMessageConverter.errorToMessage(error)
                // An error the converter knows shows its own text; any other error shows the
                // generic server error. The state is left unchanged.
                core.postSideEffect(
                    RegistrationSideEffects.Error(message?.let { RegistrationError.Gigya(it) } ?: RegistrationError.Server)
                )
                Reducers.emptyReducer()
            }
            .toObservable()
    }

    /**
     * Builds the request from the stored step results. If any result is missing, it logs an
     * IllegalStateException, shows the server error and leaves the state unchanged, without
     * calling the service. Otherwise it first emits the registering reducer with the opt-in
     * choice, then one reducer for the outcome: success stores the created user and opens the
     * confirmation, while failure passes null to registerResultReturned and maps the error to a
     * side effect.
     */
    private fun createAccount(
        core: RegistrationCore,
        clicked: RegistrationAction.CreateAccountClicked,
        state: RegistrationState,
    ): Observable<Reducer> {
        val request = AccountRequest.fromState(state, clicked.emailOptIn)
        if (request == null) {
            val error = IllegalStateException(
                "Not all required fields have been entered before submission, have we changed the form order? State is: $state"
            )
            analyticsLogger.logException(error)
            core.postSideEffect(RegistrationSideEffects.Error(RegistrationError.Server))
            return Observable.just(Reducers.emptyReducer())
        }
        return createAccountUseCase(request, origin)
            .toObservable()
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .map<Reducer> { result ->
                when (result) {
                    is Result.Success -> {
                        // lastProgress is the progress of FINISHING_UP, index 7 of 8, so the
                        // confirmation screen keeps the bar at the last step.
                        core.postSideEffect(RegistrationSideEffects.Navigate(RegistrationRoute.CONFIRMATION, steps.lastProgress))
                        Reducers.registerResultReturned(result.value)
                    }
                    is Result.Failure -> {
                        core.postSideEffect(result.error.toSideEffect())
                        Reducers.registerResultReturned(null)
                    }
                }
            }
            .startWithItem(Reducers.registering(clicked.emailOptIn))
    }

    /**
     * Maps the screen reported by a text change to the reducer that clears that field's
     * validation. Any other route, such as the confirmation, leaves the state as it is.
     */
    private fun clearValidation(route: RegistrationRoute): Reducer = when (route) {
        RegistrationRoute.EMAIL -> Reducers.clearEmailValidation()
        RegistrationRoute.PASSWORD -> Reducers.clearPasswordValidation()
        RegistrationRoute.NAME -> Reducers.clearFirstnameValidation()
        RegistrationRoute.DATE_OF_BIRTH -> Reducers.clearDateOfBirthValidation()
        RegistrationRoute.GENDER -> Reducers.clearGenderValidation()
        RegistrationRoute.COUNTRY -> Reducers.clearCountryValidation()
        RegistrationRoute.POSTCODE -> Reducers.clearPostcodeValidation()
        else -> Reducers.emptyReducer()
    }
}

/** Network and server failures show an error; email problems go to their own screens. */
private fun com.global.user.domain.CreateAccountError.toSideEffect(): RegistrationSideEffects = when (this) {
    com.global.user.domain.CreateAccountError.NoNetwork -> RegistrationSideEffects.Error(RegistrationError.NoNetwork)
    com.global.user.domain.CreateAccountError.Server -> RegistrationSideEffects.Error(RegistrationError.Server)
    com.global.user.domain.CreateAccountError.InvalidEmail ->
        RegistrationSideEffects.Navigate(RegistrationRoute.INVALID_EMAIL, RegistrationProgress.MAX)
    com.global.user.domain.CreateAccountError.UserExists ->
        RegistrationSideEffects.Navigate(RegistrationRoute.EMAIL_ALREADY_EXISTS, RegistrationProgress.MAX)
}

/** Stores [value] with its check; a valid entry then moves on from [route]. */
internal fun <T, E> stepReducer(
    core: MviCore<RegistrationState, *, *, RegistrationSideEffects>,
    steps: RegistrationSteps,
    route: RegistrationRoute,
    value: String,
    result: Result<T, E>,
    set: (String, Result<T, E>?) -> Reducer,
): Reducer = stepReducer(core, steps, route, set(value, result), result)

/** Applies [reducer]; when [result] is valid, moves on from [route] with the updated state. */
internal fun stepReducer(
    core: MviCore<RegistrationState, *, *, RegistrationSideEffects>,
    steps: RegistrationSteps,
    route: RegistrationRoute,
    reducer: Reducer,
    result: Result<*, *>,
): Reducer = { state ->
    val newState = reducer(state)
    if (result.isSuccess()) {
        // The next route is computed from the state after the reducer has run, so a country stored
        // by this very step already decides whether the postcode step is skipped. The side effect
        // is posted during reduction, before the new state is returned.
        core.postSideEffect(steps.nextRoute(route, newState))
    }
    newState
}

/**
 * The account request for the values the steps stored, or null when one is missing or invalid.
 * Outside the UK no postcode is sent.
 */
@Suppress("UNCHECKED_CAST")
internal fun AccountRequest.Companion.fromState(state: RegistrationState, emailOptIn: Boolean): AccountRequest? {
    // When the country has no Success result, the stored text is matched against each Country
    // code. If nothing matches, no request is built.
    val country = (state.country.validationResult as? Result.Success<Country>)?.value
        ?: Country.entries.firstOrNull { it.code == state.country.value }
        ?: return null
    // Every other field must hold a Success of its parsed type, and the unchecked casts rely on
    // that. A single missing field makes the whole function return null through the elvis return.
    return AccountRequest(
        email = (state.email.validationResult as? Result.Success<Email>)?.value ?: return null,
        password = (state.password.validationResult as? Result.Success<Password>)?.value ?: return null,
        firstName = (state.firstName.validationResult as? Result.Success<FirstName>)?.value ?: return null,
        dateOfBirth = (state.dateOfBirth.validationResult as? Result.Success<DateOfBirth>)?.value ?: return null,
        gender = (state.gender.validationResult as? Result.Success<Gender>)?.value ?: return null,
        country = country,
        postcode = if (country == Country.UK) {
            (state.postcode.validationResult as? Result.Success<Postcode>)?.value ?: return null
        } else {
            // Outside the UK the postcode is not checked at all, so an invalid postcode left over
            // from an earlier UK choice does not block the request.
            null
        },
        emailOptIn = emailOptIn,
    )
}
