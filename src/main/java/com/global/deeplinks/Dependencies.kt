/*
 * Registers the deep-link classes with Koin: the resolver and handler as factories built anew on
 * each request, and the view model through its constructor.
 */
package com.global.deeplinks

import com.global.core.IO
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val deepLinksModule = module {
    factory { ResolveDeepLink(get(), get(named("UniversalLinkInfo")), get(named<IO>())) }
    factory { DeepLinkHandler(get(), get(), get<_>(), get()) }
    viewModelOf(::DeepLinkViewModel)
}
