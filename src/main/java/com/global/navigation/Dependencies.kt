package com.global.navigation

import com.global.navigation.deeplink.FindBottomNavItemUseCase
import com.global.navigation.deeplink.FindBottomNavItemUseCaseImpl

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

val navigationModule = module {

    // Factory bindings create a new instance per injection, resolvable by class or interface.
    factoryOf(::AddAuthCodeIfSetImpl).bind<AddAuthCodeIfSet>()
    factoryOf(::FindBottomNavItemUseCaseImpl).bind<FindBottomNavItemUseCase>()

}
