package com.global.guacamole.messages

/** A message telling the user something failed. */
class ErrorMessage @JvmOverloads constructor(
    title: String,
    message: String? = null,
    lifeTime: Long = DEFAULT_LIFE_TIME,
) : Message(title, message, lifeTime)
