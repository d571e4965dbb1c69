/*
 * Presents the stored DRM tokens and a force-fetch-failure flag as screen state, and turns user
 * intents into repository and preference writes. The container starts in Loading and, while
 * subscribed, merges the repository's token stream with the preference stream into Content. Intent
 * handlers never reduce state themselves, so the only state updates come from the merged streams.
 */
package com.global.drm.ui

import com.global.drm.data.DrmToken
import com.global.drm.data.DrmTokenDecoded
import com.global.drm.domain.DrmTokenPreferences
import com.global.drm.domain.DrmTokenRepository
import com.global.mvi.MviViewModel
import java.time.Instant
import java.time.Period
import kotlinx.coroutines.flow.combine
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

class DrmTokenManagementViewModel(
    private val repository: DrmTokenRepository,
    private val preferences: DrmTokenPreferences,
) : MviViewModel<DrmTokenManagementViewModel.Intent, DrmTokenManagementViewModel.State, Nothing>() {

    /**
     * Loading stays until both streams have emitted at least once, because combine waits for a
     * first value from each.
     */
    sealed interface State {
        data object Loading : State

        data class Content(
            val tokens: List<DrmToken>,
            val forceFetchFailure: Boolean,
        ) : State
    }

    sealed interface Intent {
        data object ClearStore : Intent
        data class RemoveToken(val token: DrmToken) : Intent
        data class OnForceFetchFailureChange(val forceFailure: Boolean) : Intent

        /**
         * Both inject intents store a token with an empty raw string and wildcard content; they
         * differ only in exp, which is 0 for one and a day ahead for the other.
         */
        data object InjectExpiredWildcardToken : Intent
        data object InjectFutureWildcardToken : Intent
    }

    companion object {
        // Built on each access, so the future token's expiry is always relative to now.
        val EXPIRED_MALFORMED_WILDCARD_TOKEN: DrmToken
            get() = DrmToken(
                token = "",
                decoded = DrmTokenDecoded(exp = 0, content = listOf("**")),
            )

        /**
         * exp is one day (86,400 s) past now in epoch seconds, e.g. now 1,000,000 gives 1,086,400.
         * The expired token uses exp 0, the epoch itself.
         */
        val FUTURE_MALFORMED_WILDCARD_TOKEN: DrmToken
            get() = DrmToken(
                token = "",
                decoded = DrmTokenDecoded(exp = Instant.now().plus(Period.ofDays(1)).epochSecond, content = listOf("**")),
            )
    }

    override val container: Container<State, Nothing> = container(State.Loading) {
        // Collection runs only while the container has subscribers and starts again when a new
        // subscription begins.
        repeatOnSubscription {
            // A null token list becomes an empty list, so Content never holds null, and each
            // merged emission replaces the whole state.
            combine(repository.getStoredTokens(), preferences.forceDrmTokenFetchFailure()) { tokens, forceFailure ->
                State.Content(tokens ?: emptyList(), forceFailure)
            }.collect { reduce { it } }
        }
    }

    override fun handleIntent(intent: Intent) { when (intent) {
        Intent.ClearStore -> intent {
            repository.clearStore()
        }

        is Intent.RemoveToken -> intent {
            repository.removeStoredToken(intent.token)
        }

        is Intent.OnForceFetchFailureChange -> intent {
            // The screen's flag only changes once the preference stream emits the new value.
            preferences.setForceDrmTokenFetchFailure(intent.forceFailure)
        }

        Intent.InjectExpiredWildcardToken -> intent {
            repository.storeToken(EXPIRED_MALFORMED_WILDCARD_TOKEN)
        }

        Intent.InjectFutureWildcardToken -> intent {
            repository.storeToken(FUTURE_MALFORMED_WILDCARD_TOKEN)
        }
    } }
}
