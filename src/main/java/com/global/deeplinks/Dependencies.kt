package com.global.deeplinks

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val deepLinksModule = module {
    // factory gives each injection a new instance.
    factory { ResolveDeepLink(get()) }
    factory { DeepLinkHandler(get(), get(), get<_>(), get()) }
    viewModelOf(::DeepLinkViewModel)
}
