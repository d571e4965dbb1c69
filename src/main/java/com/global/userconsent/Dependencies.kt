package com.global.userconsent

import com.global.corecontracts.ads.IConsentStringRepo
import com.global.splash_screen.api.NavigateToUserConsent
import com.global.userconsent.consent.UserConsentChecker
import com.global.userconsent.iab.IabConsentStringRepo
import com.global.userconsent.initialisers.ConsentAppInitialiser
import com.global.userconsent.initialisers.ConsentAwareInitialiser
import com.global.userconsent.navigation.NavigateToUserConsentImpl
import com.global.userconsent.repository.CachedConsentRepository
import com.global.userconsent.repository.ConsentRepository
import com.global.userconsent.vendors.AppsFlyer
import com.global.userconsent.vendors.Facebook
import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every consent definition is a singleton. The cached repository keeps its own consent-string
 * repository instance, which shares its value with the one registered here. The two vendor
 * checkers are told apart only by their names.
 */
val userConsentModule = module {
    single { CachedConsentRepository(get(), IabConsentStringRepo()) }
    single<IConsentStringRepo> { IabConsentStringRepo() }
    single<ConsentRepository> { get<CachedConsentRepository>() }
    single(named(ConsentAwareInitialiser.FACEBOOK)) { UserConsentChecker(get(), Facebook) }
    single(named(ConsentAwareInitialiser.APPS_FLYER)) { UserConsentChecker(get(), AppsFlyer) }
    singleOf(::ConsentAwareInitialiser)
    singleOf(::ConsentAppInitialiser) { bind<ApplicationStartupInitialiser>() }
    singleOf(::NavigateToUserConsentImpl) { bind<NavigateToUserConsent>() }
}
