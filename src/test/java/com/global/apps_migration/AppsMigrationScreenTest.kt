package com.global.apps_migration

import android.os.Looper
import com.global.analytics.api.AnalyticsLogger
import com.global.apps_migration.domain.AppsMigrationPayload
import com.global.apps_migration.ui.AppsMigrationViewModel
import com.global.apps_migration.ui.AppsMigrationViewState
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The takeover screen of a retired brand app, through brandAppsMigrationModule: its texts, image
 * and link come from the migration flag's payload, and showing it logs the impression event.
 */
@RunWith(RobolectricTestRunner::class)
class AppsMigrationScreenTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
    }

    @Test
    fun showsTheMigrationFlagsPayload() {
        val payload = AppsMigrationPayload("We have moved", "Get the new app", "https://img.test/a.png", "app://open")
        val analytics = mockk<AnalyticsLogger>(relaxed = true)
        val koin = startKoin {
            modules(brandAppsMigrationModule, module {
                single<FeatureFlagProvider> {
                    mockk {
                        every {
                            observePayload(Feature.BRAND_APPS_MIGRATION, any<AppsMigrationPayload>(), AppsMigrationPayload::class.java)
                        } returns Observable.just(payload)
                    }
                }
                single<SchedulerProvider> {
                    object : SchedulerProvider {
                        override val background = Schedulers.trampoline()
                        override val main = Schedulers.trampoline()
                    }
                }
                single { analytics }
            })
        }.koin

        val viewModel = koin.get<AppsMigrationViewModel>()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            AppsMigrationViewState("We have moved", "Get the new app", "https://img.test/a.png", "app://open"),
            viewModel.uiState.value,
        )
        verify(exactly = 1) { analytics.logEvent(AppsMigrationAnalytics.APPS_MIGRATION_PAGE_VIEWED_EVENT) }
    }
}
