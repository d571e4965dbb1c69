/*
 * Public IOException for forced fetch failures that only this module constructs.
 */
package com.global.drm.data

import java.io.IOException

public class DrmTokenForceFailedFetchException internal constructor(
    message: String,
    cause: Exception? = null,
) : IOException(message, cause)
