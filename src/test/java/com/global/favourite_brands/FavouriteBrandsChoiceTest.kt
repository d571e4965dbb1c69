package com.global.favourite_brands

import android.content.Context
import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.favourite_brands.domain.FavouriteBrandsMode
import com.global.favourite_brands.ui.FavouriteBrandsIntent
import com.global.favourite_brands.ui.FavouriteBrandsPresenter
import com.global.favourite_brands.ui.FavouriteBrandsState
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.testing.bffApiFactoryFor
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.Preferences
import com.global.guacamole.storage.SharedPreferencesDataStore
import com.global.user.models.SignInState
import com.global.user.models.SignInUserModel
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Choosing favourite brands for the first time, through favouriteBrandsModule: the brands on offer
 * come from the BFF's /radio-selection (a server on 127.0.0.1), the pick is PUT back, remembered in
 * the preferences, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class FavouriteBrandsChoiceTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        server.shutdown()
    }

    @Test
    fun loadsTheBrandsAndSavesThePick() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"brands":[{"id":"heart","name":"Heart","logo":"https://img.test/h.png"},{"id":"capital","name":"Capital"}],"selected":[]}"""))
        server.enqueue(MockResponse().setResponseCode(204))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val preferences = Preferences(SharedPreferencesDataStore(
            RuntimeEnvironment.getApplication().getSharedPreferences("favourite-brands-test", Context.MODE_PRIVATE)))
        val navigator = mockk<INavigator>(relaxed = true)
        val koin = startKoin {
            modules(favouriteBrandsModule, module {
                single<BffApiFactory> { bffApiFactoryFor(server) }
                single<SignInUserModel> {
                    mockk {
                        every { getGigyaAuthHeader() } returns Single.just("Bearer token")
                        every { signInStateObservable } returns Observable.just(SignInState.SIGNED_IN)
                    }
                }
                single<SchedulerProvider> {
                    object : SchedulerProvider {
                        override val background = Schedulers.trampoline()
                        override val main = Schedulers.trampoline()
                    }
                }
                single<MviErrorHandler> {
                    object : MviErrorHandler {
                        override fun <T : Any> retryAndEmitValue(onError: (Throwable) -> T) =
                            ObservableTransformer<T, T> { it.onErrorReturn(onError) }
                        override fun <R : Any> handle(error: Throwable, errorReducer: (Throwable) -> R): Observable<R> =
                            Observable.just(errorReducer(error))
                    }
                }
                single { preferences }
                single<AnalyticsLogger> { mockk(relaxed = true) }
                single { navigator }
            })
        }.koin

        val intents = PublishSubject.create<FavouriteBrandsIntent>()
        val states = java.util.concurrent.CopyOnWriteArrayList<Lce<FavouriteBrandsState>>()
        val presenter = koin.get<FavouriteBrandsPresenter> { parametersOf(FavouriteBrandsMode.ONBOARDING) }
        presenter.onAttach(object : MviView<FavouriteBrandsIntent, Lce<FavouriteBrandsState>> {
            override fun getIntentObservable(): Observable<FavouriteBrandsIntent> = intents
            override fun render(state: Lce<FavouriteBrandsState>) {
                states += state
            }
        })

        // The brands arrive off the test thread.
        val deadline = System.currentTimeMillis() + 5_000
        while (states.none { it is Lce.Content } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val loaded = states.filterIsInstance<Lce.Content<FavouriteBrandsState>>().last().data
        assertEquals(listOf("Heart", "Capital"), loaded.brands.map { it.name })
        assertEquals("Bearer token", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("Authorization"))

        intents.onNext(FavouriteBrandsIntent.SelectBrandIntent(loaded.brands[1]))
        intents.onNext(FavouriteBrandsIntent.NextIntent)

        val save = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("PUT", save.method)
        assertEquals("""{"selected":["capital"]}""", save.body.readUtf8())
        // The save answers off the test thread; the screen closes once it is stored.
        verify(timeout = 5_000, exactly = 1) { navigator.closeActivity() }
        assertTrue(preferences.favouriteBrandsSelectionStatus.get())
        presenter.onDestroy()
    }
}
