package com.global.onboarding.api

import android.content.Context
import android.content.Intent

/**
 * Defines navigation to Onboarding
 */
interface NavigateToOnboarding {
    /**
     * Returns an intent to navigate to Onboarding
     * @param context the context
     * @return the start intent
     */
    fun navigateToOnboarding(context: Context): Intent
}
