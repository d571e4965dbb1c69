/*
 * Tests the catch-up brands screen's MVI core as catchUpModule builds it, with its dependencies
 * supplied by in-memory fakes registered in Koin before each test, and Koin stopped after it. The
 * fake interactor returns one brand at once. The fake navigator and the legacy analytics call
 * record into lists that the test then checks. Trampoline schedulers run all work on the calling
 * thread, so state and effects are in place as soon as wire, bind or an intent push returns.
 */
package com.global.catchup.views.brands

import android.os.Bundle
import com.global.analytics.api.AnalyticsEvent
import com.global.analytics.api.AnalyticsLogger
import com.global.catchup.api.CatchUpInteractor
import com.global.catchup.api.models.CatchUpBrand
import com.global.catchup.catchUpModule
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.error.rx3.MviErrorHandlerImp
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.mvi.MviView
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.streams.StreamStatus
import io.reactivex.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The catch-up brands screen's core, as catchUpModule builds it: brands load, and a tap opens the brand's schedule. */
@RunWith(RobolectricTestRunner::class)
class CatchUpBrandsMviCoreFactoryTest {
    /**
     * The only brand getBrands returns. Its id 7 is what the analytics bundle's brand_id is
     * expected to carry.
     */
    private val brand = CatchUpBrand(BrandData(id = 7, universalId = "heart", title = "Heart"))
    /**
     * Links the fake navigator receives, in call order. The tag argument is dropped.
     */
    private val navigated = mutableListOf<Link>()
    /**
     * Filled only by logLegacyEvent; the fake's other logging methods discard their input.
     */
    private val events = mutableListOf<Pair<String, Bundle>>()

    @Before
    fun start() {
        // Fakes for what the factory resolves from Koin beside catchUpModule's own definitions.
        val deps = module {
            single<CatchUpInteractor> {
                object : CatchUpInteractor {
                    override fun getBrands() = Single.just(listOf(brand))
                    /**
                     * These never emit, so only getBrands can feed the brands state in this test.
                     */
                    override fun getScheduleDates(stationId: Int) = Single.never<List<Date>>()
                    override fun getFullSchedule(stationId: Int, date: Date) = Single.never<List<CatchUpEpisodeDTO>>()
                    override fun isAddedToLibrary(showId: String) = Observable.never<Boolean>()
                    override fun onStreamStatusChanged() = Observable.never<StreamStatus>()
                }
            }
            single<AnalyticsLogger> {
                object : AnalyticsLogger {
                    override fun logEvent(eventName: String, vararg properties: Pair<String, Any>) {}
                    override fun logScreenEvent(screenName: String, vararg properties: Pair<String, Any>) {}
                    override fun logException(throwable: Throwable) {}
                    override fun observeEvents() = emptyFlow<AnalyticsEvent>()
                    /**
                     * Each legacy event is stored as its key and bundle, so the test can read
                     * brand_id back from the bundle.
                     */
                    override fun logLegacyEvent(key: String, bundle: Bundle) { events += key to bundle }
                }
            }
            // Trampoline runs each task on the calling thread, so assertions straight after wire
            // or onNext already see its outcome.
            single<SchedulerProvider> {
                object : SchedulerProvider {
                    override val background = Schedulers.trampoline()
                    override val main = Schedulers.trampoline()
                }
            }
            single<MviErrorHandler> {
                // The retry handler hands the error stream back unchanged.
                MviErrorHandlerImp(object : IRetryHandler {
                    override fun handleWithConnectivityAndBackoff() =
                        Function<Observable<Throwable>, ObservableSource<*>> { errors -> errors }
                })
            }
            single<INavigator> {
                object : INavigator {
                    override fun <T : Link> navigate(link: T, tag: String?) { navigated += link }
                    override fun closeActivity() {}
                    override fun setResultAndCloseActivity(resultCode: Int) {}
                }
            }
        }
        // Koin's context is global; stopKoin in the After method clears it so the next test can
        // start it again.
        startKoin { modules(catchUpModule, deps) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun brandsLoadAndATapOpensTheBrandsSchedule() {
        val core = MviCore<CatchUpBrandsState, CatchUpBrandsIntent, CatchUpBrandsAction>()
        // create() returns a function that is applied to the core to set it up before wiring.
        get<CatchUpBrandsMviCoreFactory>(CatchUpBrandsMviCoreFactory::class.java).create().invoke(core)
        val intents = PublishSubject.create<CatchUpBrandsIntent>()
        // Wires the core from an empty state with LoadPageIntent as its first intent; on
        // trampoline schedulers the brands load before this returns.
        val wired = core.wire(CatchUpBrandsState(), CatchUpBrandsIntent.LoadPageIntent)
        val bound = core.bind(object : MviView<CatchUpBrandsIntent, CatchUpBrandsState> {
            override fun getIntentObservable() = intents
            override fun render(state: CatchUpBrandsState) {}
        })

        // The expected state holds the fake's brand list, with the other three fields at null,
        // false and false.
        assertEquals(CatchUpBrandsState(listOf(brand), null, false, false), core.stateRelay.value)

        // Pushed through the subject the bound view exposes, as a tap on a brand would be.
        intents.onNext(CatchUpBrandsIntent.BrandClicked(brand))

        assertEquals(listOf<Link>(CatchUpBrandsEffects.GoToSchedule(brand.brandData)), navigated)
        assertEquals("brand_schedule_did_select", events.single().first)
        assertEquals(7, events.single().second.getInt("brand_id"))
        // Disposes both subscriptions, so nothing stays subscribed once Koin is stopped.
        bound.dispose()
        wired.dispose()
    }
}
