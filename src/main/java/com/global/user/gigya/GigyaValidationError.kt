package com.global.user.gigya

import kotlinx.serialization.Serializable

/**
 * One failing field of a validation error body.
 */
@Serializable
internal data class GigyaValidationError(
    val errorCode: Int,
    val fieldName: String? = null,
    val message: String? = null,
)
