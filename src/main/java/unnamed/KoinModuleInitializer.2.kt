/*
 * Registers dependency definitions on a Koin module that arrives as an untyped argument: invoke
 * casts it to Module, then adds the networking definitions followed by the My Library ones.
 * Singles are built once on first lookup and then shared, while factories build a new instance on
 * every lookup.
 */
package unnamed

import com.global.guacamole.data.verification.VerificationApi
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.httpclient.ApiFactoryImpl
import com.global.httpclient.HttpClientProvider
import com.global.httpclient.cache.GetSessionCacheUseCase
import com.global.httpclient.cache.GetStandardCacheUseCase
import com.global.httpclient.okhttp.UserAgentProvider
import com.global.impl.usecases.MonitorLibraryStatusUseCaseImpl
import com.global.my_library.api.LibraryStatusRepository
import com.global.my_library.ui.MyLibraryEntries
import com.global.my_library.ui.MyLibraryScreenFactory
import com.global.my_library.ui.MyLibraryViewModel
import com.global.my_library.ui.podcasts.PodcastsLibraryViewModel
import com.global.my_library.ui.radio.RadioLibraryViewModel

import kotlin.jvm.functions.Function1

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf

// Declares the HTTP client and My Library Koin definitions on a module.
class KoinModuleInitializer : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A non-Module argument makes this cast throw ClassCastException before anything is
        // registered.
        val module = p1 as Module
        module.registerHttpClientModule()
        module.registerMyLibraryModule()
        // Returning Unit fits the Function1 signature.
        return Unit
    }

    private fun Module.registerHttpClientModule() {
        // ─── HTTP Client Module ──────────────────────────────────────────────────
        single<IConnectivityObservable> { ConnectivityObserver(get(), get()) }
        single<UserAgentProvider> { UserAgentProviderImpl(get(), get()) }
        single<HttpClientProvider> { HttpClientProviderImpl(get(), get(), get(), get(), get()) }
        // The one instance is reachable both as ApiFactoryImpl and as ApiFactory.
        singleOf(::ApiFactoryImpl) { bind<ApiFactory>() }
        // This lookup by the concrete type works because singleOf registers ApiFactoryImpl itself
        // as the primary type.
        single<VerificationApi> { get<ApiFactoryImpl>().create(VerificationApi::class.java) }
        factoryOf(::GetSessionCacheUseCase)
        factoryOf(::GetStandardCacheUseCase)
    }

    private fun Module.registerMyLibraryModule() {
        single<LibraryStatusRepository> { LibraryStatusRepositoryImpl(get(), get(), get()) }
        factoryOf(::MonitorLibraryStatusUseCaseImpl) { bind<MonitorLibraryStatusUseCase>() }
        viewModelOf(::MyLibraryViewModel)
        viewModel<PodcastsLibraryViewModel> { PodcastsLibraryViewModel(get(), get()) }
        // Both constructor arguments come from parameters the caller supplies at injection time,
        // not from the container.
        viewModel<RadioLibraryViewModel> { params ->
            RadioLibraryViewModel(params.get(), params.get())
        }
        factoryOf(::MyLibraryEntries) { bind<Entries>() }
        factoryOf(::MyLibraryScreenFactory) { bind<ScreenFactory>() }
    }
}
