package com.global.core.storage

import android.content.Context

import com.global.analytics.api.AnalyticsLogger
import com.global.logger.api.android_logger.Logger
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.ProviderException

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Provides initialised [com.google.crypto.tink.Aead] tinkCrypto for encrypting/decrypting
 * data locally.
 *
 * If building the Aead fails, the implementation attempts a recovery by resetting the
 * keyset and building it again.
 *
 * The instance is built once, on the first call to [get].
 */
class AeadProviderImpl(
    context: Context,
    private val analyticsLogger: AnalyticsLogger,
    private val logger: Logger = Logger.create(AeadProviderImpl::class),
    private val buildAead: (recovered: Boolean) -> AeadItem =
        { recovered -> buildAead(context, recovered) },
    private val resetKeyset: () -> Unit =
        { resetKeyset(logger, context) }
) : AeadProvider {

    private val mutex: Mutex = Mutex()
    private var initialized = false
    private var cachedItem: AeadItem? = null

    /**
     * Obtain initialised provider with tinkCrypto to encrypt/decrypt data locally
     */
    override suspend fun get(): AeadItem? {
        // The lock makes concurrent first callers wait, so the keyset is built only once.
        return mutex.withLock {
            if (!initialized) {
                // Set before building, so a failed build is never retried; later calls get the
                // cached null.
                initialized = true
                cachedItem = buildAeadWithRecovery()
            }
            return cachedItem
        }
    }

    /**
     * [buildAead] might throw a [GeneralSecurityException], [IOException], [ProviderException].
     * On failure the keyset is reset and the Aead is built once more; null is returned
     * if that fails as well.
     */
    private fun buildAeadWithRecovery(): AeadItem? {
        return try {
            val item = buildAead(false)
            item
        } catch (e: Exception) {
            // The label only goes into the log; every Exception, expected or not, leads to a reset
            // and a second attempt.
            val type = if (e is GeneralSecurityException || e is IOException || e is ProviderException)
                "expected"
            else
                "unexpected"

            analyticsLogger.logException(e)
            logger.w("failed to initialise tinkCrypto ($type exception), attempting recovery", e)

            val result = try {
                // The keyset is reset before the second build, which is flagged with recovered =
                // true.
                resetKeyset()
                val secondAttempt = buildAead(true)
                Result.success(secondAttempt)
            } catch (recoveryError: Exception) {
                Result.failure(recoveryError)
            }
            result.onFailure {
                // Wrapping the failure lets the logs tell a failed recovery apart from the first
                // error.
                AeadFailedToRecoverException(cause = it).run {
                    logger.w(message, this)
                    analyticsLogger.logException(this)
                }
            }

            // Errors from the second attempt are not rethrown; callers only see null.
            return if (result.isFailure) null else result.getOrNull()
        }
    }

    companion object {
        private const val KEYSET_NAME = "secure_store_keyset"
        private const val KEYSET_PREFERENCES = "secure_store_keyset_prefs"
        private const val MASTER_KEY_URI = "android-keystore://secure_store_master_key"

        /**
         * Builds the Aead from the keyset kept in [KEYSET_PREFERENCES], wrapped by the Android
         * Keystore master key; a keyset is made when none is stored, and the item is then fresh.
         */
        fun buildAead(context: Context, recovered: Boolean): AeadItem {
            AeadConfig.register()
            val hadKeyset = context.getSharedPreferences(KEYSET_PREFERENCES, Context.MODE_PRIVATE).contains(KEYSET_NAME)
            val keysetHandle = AndroidKeysetManager.Builder()
                .withSharedPref(context, KEYSET_NAME, KEYSET_PREFERENCES)
                .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                .withMasterKeyUri(MASTER_KEY_URI)
                .build()
                .keysetHandle
            return AeadItem(keysetHandle.getPrimitive(RegistryConfiguration.get(), Aead::class.java), recovered || !hadKeyset)
        }

        /** Drops the stored keyset, so the next build makes a new one; data it encrypted is lost. */
        fun resetKeyset(logger: Logger, context: Context) {
            logger.w("resetting tinkCrypto keyset")
            context.getSharedPreferences(KEYSET_PREFERENCES, Context.MODE_PRIVATE).edit().remove(KEYSET_NAME).commit()
        }
    }
}
