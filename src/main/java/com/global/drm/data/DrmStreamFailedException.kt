/*
 * IOException for stream failures whose message includes the token's decoded contents.
 */
package com.global.drm.data

import java.io.IOException

internal class DrmStreamFailedException(token: DrmToken, cause: Throwable) :
    IOException("Stream failed to resolve token for ${token.decoded}", cause)
