/*
 * Reads and saves the analytics screen settings; reads are plain property gets, while each save
 * suspends until it has been written.
 */
package com.global.debug_menu.analytics.data

interface AnalyticsScreenConfigurationHelper {
    val clearTimeMillis: Long?
    val areAllExpanded: Boolean
    suspend fun saveClearTimeMillis(timeMillis: Long?)
    suspend fun saveAreAllExpanded(expanded: Boolean)
    suspend fun saveSelectedFilter(sourceLabel: String?)
    val selectedFilter: String?
}
