/*
 * Builds an Intent aimed at OnboardingActivity, so callers reach onboarding only through the
 * NavigateToOnboarding interface.
 */
package com.global.onboarding.navigation

import android.content.Context
import android.content.Intent

import com.global.onboarding.OnboardingActivity
import com.global.onboarding.api.NavigateToOnboarding

internal class NavigateOnboardingImpl : NavigateToOnboarding {

    override fun navigateToOnboarding(context: Context): Intent {
        return Intent(context, OnboardingActivity::class.java)
    }
}
