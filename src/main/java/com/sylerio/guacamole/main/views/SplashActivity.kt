package com.sylerio.guacamole.main.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.global.apps_migration.isBrandAppsMigrationFlagOn
import com.global.apps_migration.ui.AppsMigrationActivity
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.api.NavigateAccountGate
import com.global.core.SignInGateOrigin
import com.global.guacamole.AppInitialiser
import com.global.guacamole.storage.Preferences
import com.global.navigation.ISplashActivity
import com.global.onboarding.api.NavigateToOnboarding
import com.global.splash_screen.api.NavigateToEncouragingGate
import com.global.splash_screen.api.NavigateToUserConsent
import com.global.user.UserAnalytics
import com.global.user.utils.SignInGateManager
import com.global.userconsent.GetSourcePointParamsInteractor
import com.global.userconsent.repository.ConsentRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Launcher. Waits until the application has finished its startup job, opens the consent screen
 * until consent has been given once, applies the sign-in gate, then opens onboarding on the first run (no onboarding-finished time recorded yet) or else
 * MainActivity, handing on the data and extras it was started with (deep links arrive here
 * through DeepLinksActivity).
 */
class SplashActivity : AppCompatActivity(), ISplashActivity, KoinComponent {

    private val appInitialiser: AppInitialiser by inject()
    val signInGateManager: SignInGateManager by inject()
    val userAnalytics: UserAnalytics by inject()
    val navigateAccountGate: NavigateAccountGate by inject()
    private val navigateToEncouragingGate: NavigateToEncouragingGate by inject()
    private val navigateToOnboarding: NavigateToOnboarding by inject()
    private val navigateToUserConsent: NavigateToUserConsent by inject()
    private val consentRepository: ConsentRepository by inject()
    private val sourcePointParams: GetSourcePointParamsInteractor by inject()
    private val preferences: Preferences by inject()
    private val featureFlagProvider: FeatureFlagProvider by inject()
    private val disposables = CompositeDisposable()
    private var waitingForGate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A splash recreated while a gate screen is open goes on from that screen's result.
        waitingForGate = savedInstanceState?.getBoolean(KEY_WAITING_FOR_GATE) == true
        if (waitingForGate) return
        lifecycleScope.launch {
            appInitialiser.isAppReady.first { it }
            askForConsent()
        }
    }

    /** Until consent has been given once, the consent screen comes first; then the sign-in gate. */
    private fun askForConsent() {
        if (consentRepository.isFirstTimeConsent()) {
            waitingForGate = true
            startActivityForResult(
                navigateToUserConsent.intent(this, sourcePointParams.getSourcePointParams(false)),
                REQUEST_USER_CONSENT
            )
        } else {
            checkSignInGate()
        }
    }

    private fun checkSignInGate() {
        signInGateManager.signInGateState
            .observeOn(AndroidSchedulers.mainThread())
            // A failed gate lookup does not block startup.
            .subscribe(::onSignInGateState) { continueStartup() }
            .let(disposables::add)
    }

    private fun onSignInGateState(state: SignInGateManager.SignInGateState) {
        waitingForGate = state != SignInGateManager.SignInGateState.NO_GATE
        when (state) {
            SignInGateManager.SignInGateState.NO_GATE -> continueStartup()
            SignInGateManager.SignInGateState.HARD_GATE -> {
                userAnalytics.logHardGatePrompted(SignInGateOrigin.HARD_GATE)
                startActivityForResult(
                    navigateAccountGate.navigateToAccountGate(this, SignInGateOrigin.HARD_GATE, AccountAccessRoute.ACCOUNT_GATE),
                    REQUEST_HARD_GATE
                )
            }
            SignInGateManager.SignInGateState.ENCOURAGEMENT -> {
                userAnalytics.logGatePrompted(SignInGateOrigin.ENCOURAGEMENT, signInGateManager.screenData)
                startActivityForResult(navigateToEncouragingGate.intent(this), REQUEST_ENCOURAGING_GATE)
            }
        }
    }

    @Deprecated("Gate screens are started for result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The hard gate must be passed: leaving it without signing in closes the app.
            REQUEST_HARD_GATE -> if (resultCode == Activity.RESULT_OK) continueStartup() else finish()
            REQUEST_ENCOURAGING_GATE -> continueStartup()
            REQUEST_USER_CONSENT -> {
                if (resultCode == Activity.RESULT_OK) {
                    consentRepository.setIsFirstTimeConsent(false).subscribe().let(disposables::add)
                }
                checkSignInGate()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_WAITING_FOR_GATE, waitingForGate)
    }

    fun continueStartup() {
        handleNoNotification()
    }

    fun handleNoNotification() {
        val next = if (featureFlagProvider.isBrandAppsMigrationFlagOn()) {
            // A retired brand app shows only the takeover screen that sends the user to the main app.
            Intent(this, AppsMigrationActivity::class.java)
        } else if (preferences.onboardingFinishedTimestamp.get() == -1L) {
            navigateToOnboarding.navigateToOnboarding(this)
        } else {
            Intent(intent).setClass(this, MainActivity::class.java)
        }
        startActivity(next)
        finish()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_HARD_GATE = 44441
        private const val REQUEST_ENCOURAGING_GATE = 55551
        private const val REQUEST_USER_CONSENT = 33331
        private const val KEY_WAITING_FOR_GATE = "waiting_for_gate"

        fun launchIntent(context: Context): Intent = Intent(context, SplashActivity::class.java)
    }
}
