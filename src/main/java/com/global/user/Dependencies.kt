package com.global.user

import com.global.core.behavioral.behaviors.EditableViewToolbarBehavior
import com.global.user.gigya.GigyaApiKeyProvider
import com.global.user.gigya.GigyaApiKeyProviderImpl
import com.global.user.gigya.GigyaAppStartupInitialiser
import com.global.user.gigya.GigyaInitialiser
import com.global.user.gigya.IChangePasswordHandler
import com.global.user.gigya.IEmailSignInHandler
import com.global.user.gigya.IGigyaCreateAccountHandler
import com.global.user.gigya.IMissingInfoHandler
import com.global.user.gigya.ISetAccountInfoHandler
import com.global.user.gigya.domain.IIsEmailAlreadyRegisteredUseCase
import com.global.user.gigya.error.IAccountInfoErrorConverter
import com.global.user.gigya.error.IAnalyticsToastMessageConverter
import com.global.user.gigya.error.IChangePasswordErrorConverter
import com.global.user.gigya.error.ICreateAccountErrorConverter
import com.global.user.gigya.error.ISignInErrorConverter
import com.global.user.gigya.platform.GigyaRepository
import com.global.user.models.ISignOutUseCase
import com.global.user.models.SignInUserModel
import com.global.user.social.ISocialLoginHandler
import com.global.user.ui.encouraging_gate.IEncouragingGatePresenter
import com.global.user.utils.SignInGateManager
import unnamed.bind
import unnamed.module
import unnamed.withOptions

/**
 * Each entry makes a new factory object and calls it with the current scope (this) and the
 * call-site parameters (it). A single entry is built once and then shared. A factory entry is
 * built again on every lookup, so a single keeps whichever instance it received when it was
 * created.
 */
val userModule = module {
    single<IChangePasswordHandler> { GigyaChangePasswordHandlerSingle().invoke(this, it) }
    factory<IChangePasswordErrorConverter> { ChangePasswordErrorConverterFactory().invoke(this, it) }
    factory<ICreateAccountErrorConverter> { CreateAccountErrorConverterFactory().invoke(this, it) }
    factory<ISignInErrorConverter> { SignInErrorConverterFactory().invoke(this, it) }
    factory<IAccountInfoErrorConverter> { AccountInfoErrorConverterFactory().invoke(this, it) }
    factory<IAnalyticsToastMessageConverter> { GigyaToastMessageConverterFactory().invoke(this, it) }
    factory<GigyaRepository> { GigyaRepositoryFactory().invoke(this, it) }
    // Each lookup builds a new SignInGateManager.Impl, so the one held by the UserAnalytics single
    // is not the one given to EncouragingGatePresenter.
    factory<SignInGateManager> { SignInGateManagerImplFactory().invoke(this, it) }
    single<UserAnalytics> { UserAnalyticsImplSingle().invoke(this, it) }
    single<SignInUserModel> { SignInUserModelImplSingle().invoke(this, it) }
    // Registered under the concrete type and bound to GigyaInitialiser; without the bind, lookups
    // by the interface would not find this instance.
    single<GigyaInitialiser.Impl> {
        GigyaInitialiserImplSingle().invoke(this, it)
    } withOptions {
        bind<GigyaInitialiser>()
    }
    // GigyaInitialiserImplSingle asks for GigyaApiKeyProvider, which resolves only through this
    // bind.
    single<GigyaApiKeyProviderImpl> {
        GigyaApiKeyProviderImplSingle().invoke(this, it)
    } withOptions {
        bind<GigyaApiKeyProvider>()
    }
    single<GigyaAppStartupInitialiser> { GigyaAppStartupInitialiserSingle().invoke(this, it) }
    factory<IGigyaCreateAccountHandler> { GigyaEmailSignUpHandlerFactory().invoke(this, it) }
    single<IMissingInfoHandler> { GigyaMissingInfoHandlerSingle().invoke(this, it) }
    single<IEmailSignInHandler> { GigyaEmailSignInHandlerSingle().invoke(this, it) }
    single<ISocialLoginHandler> { GigyaSocialLoginHandlerSingle().invoke(this, it) }
    factory <IIsEmailAlreadyRegisteredUseCase>{GigyaIsEmailAlreadyRegisteredUseCaseFactory().invoke(this, it)}
    // With no type argument, this entry is found only by the concrete
    // NavigateToEncouragingGateImpl type.
    single { NavigateToEncouragingGateImplSingle().invoke(this, it) }
    single<ISetAccountInfoHandler> { GigyaSetAccountInfoHandlerSingle().invoke(this, it) }
    factory <EditableViewToolbarBehavior>{EditableViewToolbarBehaviorFactory().invoke(this, it)}
    factory<IEncouragingGatePresenter> { EncouragingGatePresenterFactory().invoke(this, it) }
    // Untyped factories are registered under their factory's return type;
    // AdditionalDataPresenterFactory looks up UserAccountInteractor by that concrete type.
    factory { SignInBehaviorFactory().invoke(this, it) }
    factory { UserAccountInteractorFactory().invoke(this, it) }
    factory { AdditionalDataPresenterFactory().invoke(this, it) }
    factory { ChangePasswordPresenterFactory().invoke(this, it) }
    factory { SignOutWidgetPresenterFactory().invoke(this, it) }
    factory { AccountSettingsPresenterFactory().invoke(this, it) }
    factory<ISignOutUseCase> { SignOutUseCaseFactory().invoke(this, it) }
}
