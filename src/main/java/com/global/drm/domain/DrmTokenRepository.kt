/*
 * Declares how DRM tokens are fetched and stored: fresh tokens are requested by content id, while
 * stored tokens are looked up by content URL.
 */
package com.global.drm.domain

import com.global.drm.data.DrmToken
import kotlinx.coroutines.flow.Flow

interface DrmTokenRepository {

    /**
     * @throws Exception.
     */
    suspend fun getFreshToken(contentId: String): DrmToken
    suspend fun getStoredToken(contentUrl: String): DrmToken?
    suspend fun storeToken(token: DrmToken)
    suspend fun removeStoredToken(token: DrmToken)
    suspend fun clearStore()
    suspend fun getStoredTokens(): Flow<List<DrmToken>?>
}
