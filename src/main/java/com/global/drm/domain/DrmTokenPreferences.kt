/*
 * Holds a flag that forces token fetches to fail, read directly or observed as a Flow.
 */
package com.global.drm.domain

import kotlinx.coroutines.flow.Flow

interface DrmTokenPreferences {
    fun shouldForceDrmTokenFetchFailure(): Boolean
    fun setForceDrmTokenFetchFailure(value: Boolean)
    fun forceDrmTokenFetchFailure(): Flow<Boolean>
}
