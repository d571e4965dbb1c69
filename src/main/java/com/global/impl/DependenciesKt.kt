package com.global.impl

import com.global.impl.usecases.MonitorLibraryStatusUseCaseImpl
import com.global.my_library.api.LibraryStatusRepository
import com.global.navigation.api.ScreenEntries
import com.global.my_library.ui.MyLibraryEntries
import com.global.my_library.ui.MyLibraryScreenFactory
import com.global.my_library.ui.MyLibraryViewModel
import com.global.my_library.usecases.MonitorLibraryStatusUseCase
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.dsl.bind
import org.koin.core.definition.KoinDefinition
import unnamed.CoreQualifiers
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import com.global.my_library.ui.podcasts.PodcastsLibraryViewModel
import com.global.my_library.ui.radio.RadioLibraryViewModel
import kotlinx.coroutines.Dispatchers
import unnamed.FactoryRegistration

/**
 * Every definition here but the library status repository is a root-scope factory, so each lookup
 * builds a new instance and nothing else is shared between callers.
 */
public val myLibraryModule: Module = Module(false).also { module ->
    val useCase = FactoryRegistration.register(
        BeanDefinition(CoreQualifiers.rootScopeQualifier, MonitorLibraryStatusUseCaseImpl::class, null,
                       MonitorLibraryStatusUseCaseFactory(), Kind.Factory, emptyList()),
        module
    )
    // This binding lets callers resolve MonitorLibraryStatusUseCase; without it, only the impl
    // class can be resolved.
    KoinDefinition(module, useCase).bind(MonitorLibraryStatusUseCase::class)
    val entries = FactoryRegistration.register(
        BeanDefinition(CoreQualifiers.rootScopeQualifier, MyLibraryEntries::class, null,
                       MyLibraryEntriesFactory(), Kind.Factory, emptyList()),
        module
    )
    // The navigation graph collects every ScreenEntries, so the library screen is drawn.
    KoinDefinition(module, entries).bind(ScreenEntries::class)
    FactoryRegistration.register(
        BeanDefinition(CoreQualifiers.rootScopeQualifier, MyLibraryScreenFactory::class, null,
                       MyLibraryScreenFactoryCreator(), Kind.Factory, emptyList()),
        module
    )
    FactoryRegistration.register(
        BeanDefinition(CoreQualifiers.rootScopeQualifier, MyLibraryViewModel::class, null,
                       MyLibraryViewModelFactory(), Kind.Factory, emptyList()),
        module
    )
    // The library tabs' view models: the followed and downloaded podcasts, and the catch-up shows.
    module.viewModel { PodcastsLibraryViewModel(get(), get(), get(), get(), get(), Dispatchers.IO) }
    module.viewModel { RadioLibraryViewModel(get(), get(), get(), get(), get()) }
    // One repository, so every caller sees the same library status; its coroutine scope keeps its default.
    module.single<LibraryStatusRepository> { LibraryStatusRepositoryImpl(get(), get(), get(), get(), get()) }
}
