package com.global.splash_screen.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.api.NavigateAccountGate
import com.global.core.SignInGateOrigin
import com.global.guacamole.AppInitialiser
import com.global.splash_screen.api.NavigateToEncouragingGate
import com.global.splash_screen.api.NavigateToUserConsent
import com.global.splash_screen.api.SplashOrchestrator
import com.global.splash_screen.api.SplashState
import com.global.user.UserAnalytics
import com.global.user.utils.SignInGateManager
import com.global.userconsent.GetSourcePointParamsInteractor
import com.global.userconsent.repository.ConsentRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * The splash flow SplashActivity runs, for a host that keeps its own screen behind the splash (the
 * Nav3 host): the startup job, the consent screen until consent has been given once, the sign-in
 * gate, then the content ([SplashState.isContentReady]). Each blocker screen goes out on
 * [navigationIntents]; the host opens it and hands its result to [onActivityResult].
 */
class SplashOrchestratorImpl(
    private val context: Context,
    private val appInitialiser: AppInitialiser,
    private val consentRepository: ConsentRepository,
    private val sourcePointParams: GetSourcePointParamsInteractor,
    private val signInGateManager: SignInGateManager,
    private val userAnalytics: UserAnalytics,
    private val navigateToUserConsent: NavigateToUserConsent,
    private val navigateToEncouragingGate: NavigateToEncouragingGate,
    private val navigateAccountGate: NavigateAccountGate,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()),
) : SplashOrchestrator {

    private enum class Blocker { USER_CONSENT, HARD_GATE, ENCOURAGING_GATE }

    private val _state = MutableStateFlow(SplashState())
    override val state: StateFlow<SplashState> = _state.asStateFlow()

    private val intents = Channel<Intent>(Channel.BUFFERED)
    override val navigationIntents: Flow<Intent> = intents.receiveAsFlow()

    /** The blocker screen whose result the flow waits for. */
    private var blocker: Blocker? = null
    private var flow: Job? = null

    override fun onStartupCompleted() {
        if (flow == null) run()
    }

    override fun restart() {
        flow?.cancel()
        blocker = null
        _state.value = SplashState()
        run()
    }

    override fun onActivityResult(resultCode: Int, data: Intent?) {
        val waitingFor = blocker ?: return
        blocker = null
        when (waitingFor) {
            Blocker.USER_CONSENT -> {
                if (resultCode == Activity.RESULT_OK) consentRepository.setIsFirstTimeConsent(false).subscribe()
                flow = scope.launch { checkSignInGate() }
            }
            // The hard gate must be passed: leaving it without signing in keeps the content behind the splash.
            Blocker.HARD_GATE -> if (resultCode == Activity.RESULT_OK) contentReady()
            Blocker.ENCOURAGING_GATE -> contentReady()
        }
    }

    private fun run() {
        flow = scope.launch {
            appInitialiser.isAppReady.first { it }
            // Until consent has been given once, the consent screen comes first; then the sign-in gate.
            if (consentRepository.isFirstTimeConsent()) {
                block(Blocker.USER_CONSENT, navigateToUserConsent.intent(context, sourcePointParams.getSourcePointParams(false)))
            } else {
                checkSignInGate()
            }
        }
    }

    private suspend fun checkSignInGate() {
        // A failed gate lookup does not block startup.
        val gate = try {
            signInGateManager.signInGateState.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        when (gate) {
            SignInGateManager.SignInGateState.HARD_GATE -> {
                userAnalytics.logHardGatePrompted(SignInGateOrigin.HARD_GATE)
                block(Blocker.HARD_GATE, navigateAccountGate.navigateToAccountGate(context, SignInGateOrigin.HARD_GATE, AccountAccessRoute.ACCOUNT_GATE))
            }
            SignInGateManager.SignInGateState.ENCOURAGEMENT -> {
                userAnalytics.logGatePrompted(SignInGateOrigin.ENCOURAGEMENT, signInGateManager.screenData)
                block(Blocker.ENCOURAGING_GATE, navigateToEncouragingGate.intent(context))
            }
            SignInGateManager.SignInGateState.NO_GATE, null -> contentReady()
        }
    }

    private suspend fun block(waitingFor: Blocker, intent: Intent) {
        blocker = waitingFor
        intents.send(intent)
    }

    private fun contentReady() {
        _state.value = SplashState(isContentReady = true)
    }
}
