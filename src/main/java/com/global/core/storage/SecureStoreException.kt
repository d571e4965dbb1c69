/*
 * Exception with a message and an optional cause, which defaults to null.
 */
package com.global.core.storage

class SecureStoreException(
    override val message: String,
    override val cause: Throwable? = null
) : Exception(message, cause)
