/*
 * Holds nothing but the auto-download flag as a single value.
 */
package com.global.db.dao.catchup

data class CatchupAutodownloadSummary(
    val autoDownload : Boolean)
