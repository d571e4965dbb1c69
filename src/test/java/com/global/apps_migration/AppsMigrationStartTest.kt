package com.global.apps_migration

import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.data.FeatureFlag
import com.global.feature_toggle.api.FeatureFlagProvider
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The takeover screen from the app's start: with the brand apps migration flag on (the remote
 * flags, outside the app, turn it on here), the splash opens the migration screen instead of the
 * main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppsMigrationStartTest {

    @Test
    fun migrationFlagOpensTheTakeoverScreenAtStart() {
        val report = AppStarter.start(timeoutMs = 10_000, overrides = {
            val flags = GlobalContext.get().get<FeatureFlagProvider>()
            listOf(module {
                single<FeatureFlagProvider> {
                    object : FeatureFlagProvider by flags {
                        override fun isEnabled(feature: FeatureFlag): Boolean =
                            feature == Feature.BRAND_APPS_MIGRATION || flags.isEnabled(feature)
                    }
                }
            })
        })
        println(report)
        assertEquals(report.toString(), "AppsMigrationActivity", report.activities.last())
    }
}
