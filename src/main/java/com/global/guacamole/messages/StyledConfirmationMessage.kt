package com.global.guacamole.messages

/** A confirmation shown in the brand's style rather than the plain one. */
class StyledConfirmationMessage @JvmOverloads constructor(
    title: String,
    message: String? = null,
    lifeTime: Long = DEFAULT_LIFE_TIME,
) : ConfirmationMessage(title, message, lifeTime)
