package com.global.core.storage

/**
 * Thrown when tinkCrypto cannot be recovered after resetting the keyset.
 */
class AeadFailedToRecoverException(
    override val message: String = "tinkCrypto recovery failed",
    override val cause: Throwable
) : Exception(message, cause)
