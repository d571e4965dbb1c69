package com.global.user.gigya.error

/**
 * A sign-in service error turned into text for the user: an optional title and the message.
 */
class GigyaCustomError(
    val title: String?,
    override val message: String,
    val errorCode: Int? = null,
) : Exception(message)
