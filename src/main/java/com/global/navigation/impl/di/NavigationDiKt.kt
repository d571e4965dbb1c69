package com.global.navigation.impl.di

import com.global.navigation.api.screens.TopBarTitleController
import com.global.navigation.impl.domain.Navigator
import com.global.navigation.impl.domain.RouterImpl
import com.global.navigation.impl.ui.BottomNavigationViewModel
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * One shared instance each, with constructor arguments resolved by Koin; the view model is per
 * owner.
 */
val navigationDi = module {
    singleOf(::Navigator)
    singleOf(::RouterImpl)
    viewModelOf(::BottomNavigationViewModel)
    singleOf(::TopBarTitleController)
}
