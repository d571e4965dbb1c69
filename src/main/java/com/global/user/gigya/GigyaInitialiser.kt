package com.global.user.gigya

import android.app.Application
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount
import com.global.debug_menu.api.domain.GigyaConfigurationHelper

interface GigyaInitialiser {
    /** The sign-in service entry, set up on first use. */
    val gigya: Gigya<GigyaAccount>

    /**
     * Sets the service up with the release key while the debug menu's Gigya environment is the
     * first (default) one, and with the debug key otherwise. The keys are read on first use, so
     * the application must have set them by then.
     */
    class Impl(
        private val application: Application,
        private val apiKeyProvider: GigyaApiKeyProvider,
        private val gigyaConfigurationHelper: GigyaConfigurationHelper,
    ) : GigyaInitialiser {

        override val gigya: Gigya<GigyaAccount> by lazy {
            Gigya.setApplication(application)
            val isDefaultEnvironment = gigyaConfigurationHelper.getGigyaEnvironment().ordinal == 0
            Gigya.getInstance(GigyaAccount::class.java).apply {
                init(
                    if (isDefaultEnvironment) apiKeyProvider.gigyaReleaseKey else apiKeyProvider.gigyaDebugKey,
                    apiKeyProvider.domain,
                )
            }
        }
    }
}
