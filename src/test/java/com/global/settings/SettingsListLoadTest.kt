package com.global.settings

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.global.configuration.remote.BffApiFactoryImpl
import com.global.core.MessageBus
import com.global.core.VersionUtils
import com.global.core.injection.Rx3SchedulerProvider
import com.global.core.storage.DataStoreFactoryImpl
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.error.errorModule
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.storage.Preferences
import com.global.httpclient.httpClientModule
import com.global.settings.ui.SettingsIntent
import com.global.settings.ui.SettingsPresenter
import com.global.settings.ui.SettingsState
import com.sylerio.guacamole.backend.StandInBackend
import io.mockk.mockk
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings screen's presenter, as settingsModule builds it: opened, it loads the BFF's /settings page
 * (the stand-in backend) and renders its brand rows.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsListLoadTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = StandInBackend()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        backend.shutdown()
    }

    @Test
    fun settingsPageBrandsAreRendered() {
        val settings = DataStoreFactoryImpl(app).create("settings_test").apply { setValue("BFF_URL", backend.start()) }
        val koin = startKoin {
            androidContext(app)
            modules(settingsModule, httpClientModule, errorModule, module {
                // As configurationDependenciesModule and the app module register them in the app.
                single<BffApiFactory> { BffApiFactoryImpl(settings, get()) }
                single { Preferences(settings) }
                single<IMessageBus> { MessageBus() }
                single<SchedulerProvider> { Rx3SchedulerProvider() }
                single { VersionUtils(app) }
                single<BuildConfiguration> {
                    object : BuildConfiguration {
                        override val appName = "Guacamole"
                        override fun isDebug() = false
                        override val platformVariant = PlatformVariant.MOBILE
                    }
                }
                // Config, flags, analytics, the signed-in user and resources belong to other parts.
                single<com.global.corecontracts.configuration.IFeaturesConfigModel> { mockk(relaxed = true) }
                single<com.global.corecontracts.configuration.GlobalConfigInteractor> { mockk(relaxed = true) }
                single<com.global.topic_selector.domain.IsTopicSelectionEnabledUseCase> { mockk(relaxed = true) }
                single<com.global.feature_toggle.api.FeatureFlagProvider> { mockk(relaxed = true) }
                single<com.global.feature_toggle.api.DeveloperModeProvider> { mockk(relaxed = true) }
                single<com.global.analytics.api.AnalyticsLogger> { mockk(relaxed = true) }
                single<com.global.user.models.SignInUserModel> { mockk(relaxed = true) }
                single<com.global.corecontracts.IResourceProvider> { mockk(relaxed = true) }
            })
        }.koin
        val states = mutableListOf<SettingsState>()
        val view = object : MviView<SettingsIntent, SettingsState> {
            override fun getIntentObservable(): Observable<SettingsIntent> = PublishSubject.create()
            override fun render(state: SettingsState) {
                states += state
            }
        }

        val presenter = koin.get<SettingsPresenter>()
        presenter.onAttach(view)
        val end = System.currentTimeMillis() + 10_000
        while (states.lastOrNull()?.brandItems.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        val last = states.last()
        assertEquals(listOf("Brand One", "Brand Two"), last.brandItems.map { it.title })
        assertEquals("settings/brands/1", last.brandItems.first().link.href)
        assertFalse(last.loading)
        assertEquals(listOf("GET /settings -> 200"), backend.requests)
        presenter.onDetach(view)
        presenter.onDestroy()
    }
}
