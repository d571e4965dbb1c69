package com.global.guacamole.data.user_consent

import java.io.Serializable

/** What the consent screen needs to load the consent messages; passed to it as an intent extra. */
data class SourcePointParams(
    val accountId: Int,
    val propertyId: Int,
    val propertyName: String,
    val pmId: String,
    val showPrivacyManager: Boolean
) : Serializable
