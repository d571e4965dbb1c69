/*
 * Carries optional analytics context for an action, and every field defaults to null.
 */
package com.global.action.api

data class ActionAnalyticsPayload(
    val blockId: String? = null,
    val itemId: String? = null,
    val primaryReferrer: String? = null,
    val itemIndexInBlock: Int? = null,
    val totalItemsInBlock: Int? = null,
)
