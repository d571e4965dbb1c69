/*
 * Supplies DrmDataSource with the current token and receives its stream errors.
 */
package com.global.drm.media3.datasource

import com.global.drm.data.DrmToken
import java.io.IOException

interface DrmDataSourceInteractor {
    val drmToken: DrmToken?
    fun handleStreamError(
        token: DrmToken,
        exception: IOException,
    )
}
