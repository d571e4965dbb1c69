/*
 * Contract for configuring with an API key and optional gigyaId, and checking configuration state.
 */
package com.global.monetization.impl.domain

interface RevCatConfigurationService {
    fun configure(apiKey: String, gigyaId: String?)
    fun isConfigured(): Boolean
}
