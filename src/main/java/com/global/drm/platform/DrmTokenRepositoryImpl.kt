/*
 * Keeps DRM tokens as one list in a secure data store, with an in-memory cache that is filled on
 * first use and pruned of expired tokens at that point. getFreshToken fetches a token from the
 * license API using the signed-in user's auth header, validates it and appends it through
 * storeToken. Lookups, removals and clears run under one Mutex and update the cache together with
 * the store. getStoredTokens streams the store's own flow.
 */
package com.global.drm.platform

import com.global.core.storage.SecureDataStore
import com.global.drm.api.domain.DrmTokenUserHandler
import com.global.drm.data.DrmToken
import com.global.drm.data.DrmTokenDecoded
import com.global.drm.data.DrmTokenForceFailedFetchException
import com.global.drm.data.contains
import com.global.drm.data.isExpired
import com.global.drm.data.validate
import com.global.drm.domain.DrmTokenPreferences
import com.global.drm.domain.DrmTokenRepository
import com.global.logger.api.android_logger.Logger
import com.global.user.models.SignInUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Copies the DTO into the domain token field by field, including the decoded exp and content list.
 */
internal fun DrmTokenDTO.toDomain(): DrmToken {
    return DrmToken(
        token = token,
        decoded = DrmTokenDecoded(
            exp = decoded.exp,
            content = decoded.content
        )
    )
}

internal class DrmTokenRepositoryImpl(
    private val api: DrmApi,
    private val lazySignInUserModel: Lazy<SignInUserModel>,
    private val dataStore: SecureDataStore,
    private val preferences: DrmTokenPreferences,
) : DrmTokenRepository, DrmTokenUserHandler {

    /**
     * Defers resolving the injected sign-in model until the first fresh-token fetch.
     */
    private val lazySignInModel: Lazy<SignInUserModel> = lazy { lazySignInUserModel.value }
    /**
     * kotlinx Mutex is not reentrant, so the private helpers never lock; each public entry point
     * locks once around them.
     */
    private val mutex = Mutex()
    private val logger = Logger.create(DrmTokenRepositoryImpl::class.java)

    /**
     * Null means not loaded yet; an empty list counts as loaded, so the store is not read again.
     */
    private var cache: List<DrmToken>? = null
    /**
     * Call only with mutex held; once the cache is filled, expiry is not checked again here.
     */
    private suspend fun getTokensFromCache() = cache ?: loadTokensFromDataStore().also { cache = it }

    /**
     * A failed read is logged and treated as an empty list instead of being thrown.
     */
    private suspend fun load(): List<DrmToken> =
        dataStore.get<List<DrmToken>>(KEY_DRM_TOKEN_STORE)
            .also { tokensResult -> tokensResult.exceptionOrNull()?.let { logger.w("Failed to get tokens from data store", it) } }
            .getOrNull()
            .orEmpty()

    /**
     * Loads the tokens from the data store and evicts the expired ones at the load point.
     */
    private suspend fun loadTokensFromDataStore(): List<DrmToken> {
        logger.d("Revalidating tokens...")
        val tokens = load()
        val validatedTokens = tokens.filter { !it.isExpired() }
        // Rewrites only when something was evicted: 5 loaded with 2 expired writes back 3, while 0
        // expired leaves the store untouched.
        if (validatedTokens.size != tokens.size) {
            writeTokensAndUpdateCache(validatedTokens)
        }
        logger.d("Tokens revalidated. Loaded: ${validatedTokens.size}, Evicted: ${tokens.size - validatedTokens.size}.")
        return validatedTokens
    }

    override suspend fun clearStore() {
        mutex.withLock {
            // Writes an empty list rather than resetting the cache to null, so later reads do not
            // go back to the store.
            writeTokensAndUpdateCache(emptyList())
            logger.d("Tokens cleared.")
        }
    }

    override suspend fun clearTokenStoreForSignOut() = clearStore()

    private suspend fun save(tokens: List<DrmToken>): Result<Unit> =
        dataStore.save(KEY_DRM_TOKEN_STORE, tokens).also { result ->
            result.exceptionOrNull()?.let { logger.w("Failed to save tokens to data store", it) }
        }

    private suspend fun writeTokensAndUpdateCache(tokens: List<DrmToken>) {
        save(tokens)
        // The cache is replaced even when the save fails (the failure is only logged), so memory
        // can differ from the store until the next successful write.
        cache = tokens
    }

    override suspend fun getFreshToken(contentId: String): DrmToken {
        // When this preference is set, every fetch fails before any network call.
        if (preferences.shouldForceDrmTokenFetchFailure()) {
            throw DrmTokenForceFailedFetchException("Forcing token fetch failure.")
        }
        logger.d("Fetching fresh token for $contentId.")

        // Network work runs without the lock; the mutex is taken only inside storeToken.
        val authHeader = lazySignInModel.value.getGigyaAuthHeader().await()
        val tokenDto = api.getToken(authHeader, contentId)
        // If validate throws, the token is neither stored nor returned.
        val token = tokenDto.toDomain().also { it.validate(contentId) }

        logger.d("Fetched fresh token for $contentId.")

        storeToken(token)

        return token
    }

    //Returns the stored token for the content URL, otherwise null.
    override suspend fun getStoredToken(contentUrl: String) = mutex.withLock {
        // Because storeToken appends, the earliest stored matching token is returned ahead of
        // newer ones.
        getTokensFromCache()
            .firstOrNull { token -> token.contains(contentUrl) }
            .also { tokenOrNull -> logger.d("Stored token ${if (tokenOrNull == null) "not " else ""}found for $contentUrl.") }
    }

    /**
     * Returns a flow with an instant item (either null or the current contents of the store) and then emits updates to
     * that key that happen elsewhere.  Does not take into account the expiry of tokens.
     */
    override suspend fun getStoredTokens(): Flow<List<DrmToken>?> {
        // Potentially bootstrap the in-memory cache
        mutex.withLock {
            // Warms the cache and evicts expired tokens on first load, but the returned flow reads
            // the store directly.
            getTokensFromCache()
        }

        return dataStore.getFlow<List<DrmToken>>(KEY_DRM_TOKEN_STORE)
    }

    override suspend fun removeStoredToken(token: DrmToken) {
        mutex.withLock {
            val tokens = getTokensFromCache().toMutableList()
            // remove drops only the first equal entry; when there is none, nothing is written.
            if (!tokens.remove(token)) return
            writeTokensAndUpdateCache(tokens)
            logger.d("Token removed: ${token.decoded}.")
        }
    }

    override suspend fun storeToken(token: DrmToken) = mutex.withLock {
        val tokens = getTokensFromCache().toMutableList().apply {
            // No de-duplication, so an equal token is added again.
            add(token)
        }
        writeTokensAndUpdateCache(tokens)
        logger.d("Token stored: ${token.decoded}.")
    }

    companion object {
        private const val KEY_DRM_TOKEN_STORE = "DRM_TOKEN_STORE_GLOBAL"
    }
}
