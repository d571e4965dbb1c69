package com.global.drm.platform

import com.global.drm.data.DrmToken
import com.global.drm.data.DrmTokenDecoded

/**
 * The content list is passed through as the same instance, not copied.
 */
internal fun DrmTokenDTO.toDomain(): DrmToken {
    return DrmToken(
        token = token,
        decoded = DrmTokenDecoded(
            exp = decoded.exp,
            content = decoded.content
        )
    )
}
