/*
 * Sets up RevenueCat and keeps its logged-in user matched to the app's sign-in state. init
 * launches one flow in the caller's scope. It configures the SDK, then merges two streams: one
 * syncs sign-in changes into RevenueCat login or logout, and the other refreshes pages whenever
 * entitlements change. Both the configure step and the login step sit inside an endless backoff
 * retry. Every failure is logged to analytics as a MonetizationException carrying a class prefix.
 */
package com.global.monetization.impl.domain

import com.global.analytics.api.AnalyticsLogger
import com.global.core.view.refresh.RefreshPageObservable
import com.global.error.coroutines.RetrySuspendHandler
import com.global.error.custom_exceptions.MonetizationException
import com.global.monetization.domain.MonetisationApiKeyProvider
import com.global.monetization.domain.MonetizationInitializer
import com.global.monetization.impl.domain.rev_cat_use_case.configure.ConfigureRevCatUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.GetRevCatUserIdUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.IsLoggedInRevCatUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.RevCatLogInUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.RevCatLogOutUseCase
import com.global.monetization.impl.platform.CustomerInfoRepository
import com.global.user.gigya.domain.GetGigyaIdFlowUseCase
import com.global.user.gigya.domain.GetGigyaIdUseCase
import com.global.user.models.SignInState.SIGNED_IN
import com.global.user.models.SignInState.SIGNED_OUT
import com.global.user.models.SignInUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow

class MonetizationInitializerImpl(
    private val analyticsLogger: AnalyticsLogger,
    private val gigyaIdFlowUseCase: GetGigyaIdFlowUseCase,
    private val gigyaIdUseCase: GetGigyaIdUseCase,
    private val signInUserModel: SignInUserModel,
    private val customerInfoRepository: CustomerInfoRepository,
    private val revCatLogInUseCase: RevCatLogInUseCase,
    private val revCatLogOutUseCase: RevCatLogOutUseCase,
    private val isLoggedInRevCatUseCase: IsLoggedInRevCatUseCase,
    private val revCatConfigurationService: RevCatConfigurationService,
    private val getRevCatUserIdUseCase: GetRevCatUserIdUseCase,
    private val configureRevCatUseCase: ConfigureRevCatUseCase,
    private val retrySuspendHandler: RetrySuspendHandler,
    private val monetisationApiKeyProvider: MonetisationApiKeyProvider,
) : MonetizationInitializer {

    /**
     * Holds the key last passed to configureRevCatUseCase. It is set only after that call returns,
     * so a configure that throws leaves the old value and the next attempt configures again.
     */
    private var configuredApiKey: String? = null

    override fun logOut() {
        revCatLogOutUseCase()
    }

    /**
     * Collection runs in the caller's scope. An error that escapes the retry is logged and ends
     * the flow.
     */
    override suspend fun init(scope: CoroutineScope) {
        // Without an API key RevenueCat stays unconfigured, and no entitlement is ever granted.
        if (monetisationApiKeyProvider.getApiKey().isNullOrBlank()) return
        monetizationFlow()
            .catch { error ->
                logMonetizationException("Error in MonetizationInitializer init block: $error")
            }
            .launchIn(scope)
    }

    private fun logMonetizationException(message: String) {
        analyticsLogger.logException(
            MonetizationException(CLASS_IDENTIFIER + message),
        )
    }

    /**
     * Retries with Long.MAX_VALUE attempts, with delays bounded between 1 and 60 seconds. Each
     * failure's message is built by logError and logged.
     */
    private suspend fun withEndlessRetry(logError: (Throwable) -> String, action: suspend () -> Unit) {
        retrySuspendHandler(
            attempts = Long.MAX_VALUE,
            initialDelayMs = INITIAL_DELAY_MS,
            maxDelayMs = MAX_DELAY_MS,
            logError = { error -> logMonetizationException(logError(error)) },
            action = action,
        )
    }

    private suspend fun configureRevenueCat() {
        // A null key skips configuration. A blank key is stopped only by the check in init.
        val rkApiKey = monetisationApiKeyProvider.getApiKey() ?: return
        val currentUserId = gigyaIdUseCase()
        val sameApiKey = rkApiKey == configuredApiKey
        // All three conditions must hold to skip. For example, the same key with a different Gigya
        // id still reconfigures.
        if (sameApiKey && revCatConfigurationService.isConfigured() && getRevCatUserIdUseCase() == currentUserId) {
            // RevCat SDK is already configured with the same key and user id, so configure is skipped.
            return
        }

        configureRevCatUseCase(rkApiKey, currentUserId)
        configuredApiKey = rkApiKey
    }

    private fun monetizationFlow(): Flow<Unit> {
        return flow {
            // If either merged stream throws, the retry runs configureRevenueCat again and
            // resubscribes to both streams. collect suspends for as long as they run.
            withEndlessRetry(logError = { error -> "Unable to initialize RevenueCat due to an error: $error" }) {
                configureRevenueCat()
                merge(
                    synchronizeSignInStateWithRevenueCat(),
                    refreshPageObservable(),
                ).collect()
            }
        }
    }

    private fun refreshPageObservable(): Flow<Unit> {
        // Every entitlement emission triggers a delayed page refresh, whatever the values are.
        return customerInfoRepository.activeEntitlements
            .map { Unit }
            .onEach { RefreshPageObservable.triggerRefreshWithDelay() }
    }

    private fun synchronizeSignInStateWithRevenueCat(): Flow<Unit> {
        // Sign-in events arriving while the SDK is unconfigured are dropped.
        return signInUserModel.signInStateObservable.asFlow()
            .filter { revCatConfigurationService.isConfigured() }
            .onStart {
                // onStart sits after the filter, so this initial current state is emitted even
                // before configuration and then passes through the later steps.
                emit(if (signInUserModel.isSignedIn()) SIGNED_IN else SIGNED_OUT)
            }
            .distinctUntilChanged()
            .filter { isLoggedInRevCatUseCase() != (it == SIGNED_IN) }
            .flatMapLatest { signInState ->
                if (signInState == SIGNED_IN) {
                    logIn()
                } else {
                    logOutFlow()
                }
            }
    }

    private fun logIn(): Flow<Unit> {
        // Emits nothing. Each non-blank Gigya id from the id flow triggers a RevenueCat login, and
        // errors restart collection through the retry.
        return flow {
            withEndlessRetry(logError = { error -> "Unable to login user in RevenueCat due to an error: $error" }) {
                gigyaIdFlowUseCase()
                    .filter { gigyaId -> !gigyaId.isNullOrBlank() }
                    .collect { gigyaId ->
                        if (gigyaId != null) {
                            revCatLogInUseCase(gigyaId)
                        }
                    }
            }
        }
    }

    /**
     * Emits no value and calls logOut once each time it is collected.
     */
    private fun logOutFlow(): Flow<Unit> = flow { logOut() }

    private companion object {
        private const val INITIAL_DELAY_MS = 1_000L
        private const val MAX_DELAY_MS = 60_000L

        /**
         * Prefixed to every logged message.
         */
        private const val CLASS_IDENTIFIER = "MonetizationInitializer, "
    }
}
