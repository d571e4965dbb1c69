/*
 * Top-level array of seven numeric error codes, shared across the package.
 */
package com.global.user.gigya

val UNAUTHORIZED_USER_ERRORS = arrayOf(
    403005, 403007, 403009, 403010, 403011, 403012, 403025
)
