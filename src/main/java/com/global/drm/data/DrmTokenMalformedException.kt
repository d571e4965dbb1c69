/*
 * Public IOException thrown by DrmToken.validate and constructed only in this module.
 */
package com.global.drm.data

import java.io.IOException

public class DrmTokenMalformedException internal constructor(
    message: String,
) : IOException(message)
