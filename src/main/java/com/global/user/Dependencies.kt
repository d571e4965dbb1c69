/*
 * Declares the user feature's Koin module. Each definition either calls one of the Function2
 * builder classes with the current scope and the call's parameters, or calls a constructor
 * directly with get(). A single is created on first lookup and then shared, while a factory builds
 * a new object on every lookup. Lookups happen lazily, so the order of declarations does not
 * matter. Every requested type must still be defined in some loaded module, or get throws when it
 * is reached.
 */
package com.global.user

import com.global.core.behavioral.behaviors.EditableViewToolbarBehavior
import com.global.core.behavioral.behaviors.ISignInBehavior
import com.global.splash_screen.api.NavigateToEncouragingGate
import com.global.user.gigya.GigyaApiKeyProvider
import com.global.user.gigya.GigyaApiKeyProviderImpl
import com.global.user.gigya.GigyaAppStartupInitialiser
import com.global.user.gigya.GigyaInitialiser
import com.global.user.gigya.IChangePasswordHandler
import com.global.user.gigya.IEmailSignInHandler
import com.global.user.gigya.IGigyaCreateAccountHandler
import com.global.user.gigya.IMissingInfoHandler
import com.global.user.gigya.ISetAccountInfoHandler
import com.global.user.gigya.domain.GigyaIsEmailAlreadyRegisteredUseCase as IIsEmailAlreadyRegisteredUseCase
import com.global.user.gigya.error.IAccountInfoErrorConverter
import com.global.user.gigya.error.IAnalyticsToastMessageConverter
import com.global.user.gigya.error.IChangePasswordErrorConverter
import com.global.user.gigya.error.ICreateAccountErrorConverter
import com.global.user.gigya.error.ISignInErrorConverter
import com.global.user.gigya.platform.GigyaRepository
import com.global.user.models.SignOutUseCase as ISignOutUseCase
import com.global.user.models.SignInUserModel
import com.global.user.social.ISocialLoginHandler
import com.global.user.ui.encouraging_gate.IEncouragingGatePresenter
import com.global.user.utils.SignInGateManager
import org.koin.core.module.dsl.bind
import org.koin.dsl.module
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.bind as bindType
import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser
import com.global.guacamole.data.bff.account.AccountApi
import com.global.user.api.AccountApiFactory
import com.global.user.domain.EmailSignUpRepository
import com.global.user.gigya.GetAccountInfoHandler
import com.global.user.gigya.GigyaGetAccountInfoHandler
import com.global.user.gigya.network.GigyaApi
import com.global.user.gigya.network.IGigyaApi
import com.global.user.models.IRemoteLogoutHandler
import com.global.user.models.ISignInUserModel
import com.global.user.ui.account_details.IUserAccountFormValidator
import com.global.user.ui.account_details.UserAccountDetailsPresenter
import com.global.user.ui.account_details.UserAccountFormValidator
import com.global.user.utils.FormValidatorRules
import com.global.core.accessibility.utils.AccessibilityUtils
import com.global.user.presenters.CreateAccountPresenter
import com.global.user.presenters.CreateAccountTabPresenter
import com.global.user.presenters.EmailSignInPresenter
import com.global.user.presenters.SignInPresenter
import com.global.user.presenters.SignInRequireEmailPresenter
import com.global.user.presenters.SocialLoginPresenter
import com.global.user.presenters.TooltipsPresenter
import org.koin.android.ext.koin.androidContext

val userModule = module {
    // In each builder line, this is the Koin scope and it is the call's ParametersHolder. None of
    // the builder classes shown read the parameters.
    single<IChangePasswordHandler> { GigyaChangePasswordHandlerSingle().invoke(this, it) }
    // Converters are factories, but the singles that take them fetch one only once, so a converter
    // lives as long as whoever holds it.
    factory<IChangePasswordErrorConverter> { ChangePasswordErrorConverterFactory().invoke(this, it) }
    factory<ICreateAccountErrorConverter> { CreateAccountErrorConverterFactory().invoke(this, it) }
    factory<ISignInErrorConverter> { SignInErrorConverterFactory().invoke(this, it) }
    factory<IAccountInfoErrorConverter> { AccountInfoErrorConverterFactory().invoke(this, it) }
    factory<IAnalyticsToastMessageConverter> { GigyaToastMessageConverterFactory().invoke(this, it) }
    factory<GigyaRepository> { GigyaRepositoryFactory().invoke(this, it) }
    // Each lookup builds a new SignInGateManager.Impl, so the one kept by the UserAnalytics single
    // is not shared with other requesters.
    factory<SignInGateManager> { SignInGateManagerImplFactory().invoke(this, it) }
    single<UserAnalytics> { UserAnalyticsImplSingle().invoke(this, it) }
    // bindType adds ISignInUserModel as a second key for the same single, so both types yield the
    // one SignInUserModelImpl.
    single<SignInUserModel> { SignInUserModelImplSingle().invoke(this, it) } bindType ISignInUserModel::class
    // This single is keyed by the concrete GigyaInitialiser.Impl, and withOptions binds
    // GigyaInitialiser to that same instance. The next definition does the same for the API key
    // provider.
    single<GigyaInitialiser.Impl> {
        GigyaInitialiserImplSingle().invoke(this, it)
    } withOptions {
        bind<GigyaInitialiser>()
    }
    single<GigyaApiKeyProviderImpl> {
        GigyaApiKeyProviderImplSingle().invoke(this, it)
    } withOptions {
        bind<GigyaApiKeyProvider>()
    }
    // A lookup of ApplicationStartupInitialiser can also return this same object.
    single<GigyaAppStartupInitialiser> { GigyaAppStartupInitialiserSingle().invoke(this, it) } bindType ApplicationStartupInitialiser::class
    // This factory is bound to two types, so each lookup of either IGigyaCreateAccountHandler or
    // EmailSignUpRepository builds a new GigyaEmailSignUpHandler.
    factory<IGigyaCreateAccountHandler> { GigyaEmailSignUpHandlerFactory().invoke(this, it) } bindType EmailSignUpRepository::class
    single<IMissingInfoHandler> { GigyaMissingInfoHandlerSingle().invoke(this, it) }
    single<IEmailSignInHandler> { GigyaEmailSignInHandlerSingle().invoke(this, it) }
    single<ISocialLoginHandler> { GigyaSocialLoginHandlerSingle().invoke(this, it) }
    // IIsEmailAlreadyRegisteredUseCase is only the import alias of
    // GigyaIsEmailAlreadyRegisteredUseCase, so the key here is that concrete use case type.
    factory <IIsEmailAlreadyRegisteredUseCase>{GigyaIsEmailAlreadyRegisteredUseCaseFactory().invoke(this, it)}
    // Registered under the concrete NavigateToEncouragingGateImpl type and bound to the
    // NavigateToEncouragingGate the splash screen asks for.
    single { NavigateToEncouragingGateImplSingle().invoke(this, it) } bindType NavigateToEncouragingGate::class
    single<ISetAccountInfoHandler> { GigyaSetAccountInfoHandlerSingle().invoke(this, it) }
    factory <EditableViewToolbarBehavior>{EditableViewToolbarBehaviorFactory().invoke(this, it)}
    factory<IEncouragingGatePresenter> { EncouragingGatePresenterFactory().invoke(this, it) }
    // With no type argument, the key is the builder's return type, SignInBehavior, and bindType
    // adds ISignInBehavior.
    factory { SignInBehaviorFactory().invoke(this, it) } bindType ISignInBehavior::class
    // These four definitions are keyed only by their concrete types, so consumers such as
    // AdditionalDataPresenterFactory must ask for UserAccountInteractor and the presenters by
    // class.
    factory { UserAccountInteractorFactory().invoke(this, it) }
    factory { AccountSettingsPresenterFactory().invoke(this, it) }
    factory { SignOutWidgetPresenterFactory().invoke(this, it) }
    factory { ChangePasswordPresenterFactory().invoke(this, it) }
    // The splash screen is optional here: without one in the scope the presenter gets null.
    factory {
        // Each get() takes its type from the matching constructor parameter, so this list must
        // grow or shrink with the constructor.
        UserAccountDetailsPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), getOrNull())
    }
    factory<ISignOutUseCase> { SignOutUseCaseFactory().invoke(this, it) }
    // The sign-in service, which also serves as AuthCode and IRemoteLogoutHandler, the account API,
    // the account token handler and the form checks.
    single<IGigyaApi> { GigyaApi(get()) } withOptions {
        bind<AuthCode>()
        bind<IRemoteLogoutHandler>()
    }
    // Only the AccountApi returned by getAccountApi is registered. It is built once, on first
    // lookup, and then shared, including with SignInUserModelImpl.
    single<AccountApi> { AccountApiFactory.Impl(get()).getAccountApi() }
    // Keyed by the GetAccountInfoHandler interface, which is the type SignInUserModelImplSingle
    // requests.
    single<GetAccountInfoHandler> { GigyaGetAccountInfoHandler(get(), get()) }
    factory { FormValidatorRules(get()) }
    // Each lookup builds a new validator, so UserAccountInteractor and ChangePasswordPresenter
    // each get their own.
    factory<IUserAccountFormValidator> { UserAccountFormValidator(get()) }
    factory { AdditionalDataPresenterFactory().invoke(this, it) }
    // The older View sign-in screen (SignInActivity), its fragments and the tooltips screen.
    factory { SignInPresenter(get(), get(), get()) }
    factory { EmailSignInPresenter(get(), get(), get(), get(), get()) }
    factory { SignInRequireEmailPresenter(get()) }
    factory { SocialLoginPresenter(get(), get()) }
    factory { CreateAccountPresenter(get(), get(), get(), get(), get(), get(), get(), get()) }
    // The tab is given the gate state alone (null without a gate); it names no origin.
    factory { params ->
        CreateAccountTabPresenter(
            { params.getOrNull() ?: SignInGateManager.SignInGateState.NO_GATE }, { null },
            get(), get(), get(), get(), get()
        )
    }
    // The tooltips screen's extras (null when it was started without any).
    factory { params -> TooltipsPresenter(params.getOrNull(), get(), get(), get()) }
    // androidContext() throws unless the Koin start-up supplied an Android context. Each lookup
    // builds a new AccessibilityUtils.
    factory { AccessibilityUtils(androidContext()) }
}
