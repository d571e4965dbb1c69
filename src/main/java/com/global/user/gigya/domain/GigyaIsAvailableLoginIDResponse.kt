/*
 * Holds the flag from a login-ID availability check; it defaults to null.
 */
package com.global.user.gigya.domain

data class GigyaIsAvailableLoginIDResponse(
  val isAvailable: Boolean? = null
)
