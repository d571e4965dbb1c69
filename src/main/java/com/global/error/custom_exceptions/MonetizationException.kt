package com.global.error.custom_exceptions

/**
 * A failure in the subscription flows (RevenueCat set-up, offerings, customer info), logged to
 * analytics with a message saying what could not be done.
 */
class MonetizationException(message: String, cause: Throwable? = null) : Exception(message, cause)
