package com.global.monetization.impl.platform

import android.content.Context
import com.global.monetization.impl.domain.RevCatConfigurationService
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class RevCatConfigurationServiceImpl(private val context: Context) : RevCatConfigurationService {
    /**
     * Set only by configure(). awaitPurchases suspends on it until it becomes true.
     */
    private val configured = MutableStateFlow(false)

    // Waits up to 10 seconds for configure() before reading the shared instance.
    suspend fun awaitPurchases(): Purchases? {
        if (!Purchases.isConfigured) {
            // Gives up quietly if configure() has not run within 10 seconds: the caller then gets
            // null (not configured).
            withTimeoutOrNull(10.seconds) {
                configured.first { it }
            }
        }
        return purchasesOrNull()
    }

    override fun configure(apiKey: String, gigyaId: String?) {
        val configuration = PurchasesConfiguration.Builder(context, apiKey)
            .appUserID(gigyaId)
            .build()
        Purchases.configure(configuration)
        // Set after Purchases.configure returns, so resumed waiters find the shared instance
        // ready.
        configured.value = true
    }

    override fun isConfigured(): Boolean {
        return Purchases.isConfigured
    }

    fun purchasesOrNull(): Purchases? {
        // Null means configure() has not run yet.
        return if (Purchases.isConfigured) Purchases.sharedInstance else null
    }

    companion object
}
