/*
 * Opens the consent screen for the params passed in its intent. onCreate resolves the params and
 * the injected dependencies and hands them to a ConsentLibFactory that observes this activity's
 * lifecycle, so the factory's work follows the activity's lifecycle events. createIntent starts it
 * with the params under the key the activity reads back.
 */
package com.global.userconsent.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.data.user_consent.SourcePointParams
import com.global.guacamole.storage.UserPreferences
import com.global.userconsent.repository.CachedConsentRepository
import com.global.userconsent.sourcepoint.ConsentLibFactory
import org.koin.android.ext.android.inject

/**
 * Shows the consent message for the params it was started with; the consent library finishes it
 * with RESULT_OK once consent is given, RESULT_CANCELED on failure.
 */
class UserConsentActivity : AppCompatActivity() {

    /**
     * Read on first use, after the intent exists. A missing extra, or one of another type, becomes
     * null through as?, and checkNotNull then throws IllegalStateException.
     */
    val sourcePointParams: Lazy<SourcePointParams> = lazy {
        @Suppress("DEPRECATION")
        checkNotNull(intent.getSerializableExtra(SOURCE_POINT_PARAMS_KEY) as? SourcePointParams) {
            "UserConsentActivity started without $SOURCE_POINT_PARAMS_KEY"
        }
    }
    val userPreferences: Lazy<UserPreferences> = inject()
    internal val cachedConsentRepository: Lazy<CachedConsentRepository> = inject()
    val featureFlagProvider: Lazy<FeatureFlagProvider> = inject()
    val schedulerProvider: Lazy<SchedulerProvider> = inject()
    val brandProvider: Lazy<BrandProvider> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the observer also receives the later lifecycle events of this
        // creation.
        lifecycle.addObserver(
            ConsentLibFactory(
                this,
                sourcePointParams.value,
                userPreferences.value,
                cachedConsentRepository.value,
                featureFlagProvider.value,
                schedulerProvider.value,
                brandProvider.value,
            )
        )
    }

    companion object {
        const val SOURCE_POINT_PARAMS_KEY = "SOURCE_POINT_PARAMS_KEY"

        fun createIntent(context: Context, sourcePointParams: SourcePointParams): Intent =
            Intent(context, UserConsentActivity::class.java).putExtra(SOURCE_POINT_PARAMS_KEY, sourcePointParams)
    }
}
