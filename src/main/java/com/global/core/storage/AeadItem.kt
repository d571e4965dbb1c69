package com.global.core.storage

import com.google.crypto.tink.Aead

/**
 * A wrapper around [Aead] encryption/decryption interface containing a flag
 * indicating whether the instance is fresh.
 *
 * @property value [com.google.crypto.tink.Aead] interface to encrypt/decrypt data
 * @property isFresh whether the instance is fresh or not
 */
data class AeadItem(
    val value: Aead,
    val isFresh: Boolean
)
