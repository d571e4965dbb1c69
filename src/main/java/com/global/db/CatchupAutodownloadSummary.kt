/*
 * Wraps a single immutable autoDownload Boolean in a data class.
 */
package com.global.db

data class CatchupAutodownloadSummary(
        val autoDownload: Boolean
)
