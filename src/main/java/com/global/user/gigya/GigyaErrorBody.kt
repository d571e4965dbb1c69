/*
 * Serializable shape of an error body that holds a list of validation errors.
 */
package com.global.user.gigya

import kotlinx.serialization.Serializable

@Serializable
internal data class GigyaErrorBody(val validationErrors: List<GigyaValidationError>)
