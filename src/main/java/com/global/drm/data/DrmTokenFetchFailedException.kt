/*
 * IOException for failed token fetches, with an optional cause.
 */
package com.global.drm.data

import java.io.IOException

internal class DrmTokenFetchFailedException(message: String, cause: Exception? = null) :
    IOException(message, cause)
