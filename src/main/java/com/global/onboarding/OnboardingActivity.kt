/*
 * Hosts the Compose onboarding carousel and hands off to the account gate. The screen's navigate
 * callback starts the gate activity with the ONBOARDING origin and then finishes this activity.
 * Finishing removes the carousel from the back stack, so back does not return to it.
 */
package com.global.onboarding

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.global.account_access.api.NavigateAccountGate
import com.global.core.SignInGateOrigin
import com.global.design_system.theme.DesignSystemTheme
import com.global.onboarding.ui.OnboardingScreen
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The first-run carousel; when it is done or skipped the account gate opens in its place.
 */
class OnboardingActivity : ComponentActivity() {

    /**
     * Resolved lazily through Koin on first access, which happens only when navigation fires.
     */
    val navigateAccountGate: NavigateAccountGate by inject()
    private val viewModel: com.global.onboarding.ui.OnboardingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DesignSystemTheme {
                // The method reference is invoked from the side-effect collector in
                // OnboardingScreen when the view model emits Navigate.
                OnboardingScreen(viewModel, ::navigateToAccountGate)
            }
        }
    }

    private fun navigateToAccountGate() {
        startActivity(navigateAccountGate.navigateToAccountGate(this, SignInGateOrigin.ONBOARDING))
        finish()
    }
}
