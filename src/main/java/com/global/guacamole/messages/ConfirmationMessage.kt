package com.global.guacamole.messages

/** A message confirming that something the user did worked. */
open class ConfirmationMessage @JvmOverloads constructor(
    title: String,
    message: String? = null,
    lifeTime: Long = DEFAULT_LIFE_TIME,
) : Message(title, message, lifeTime)
