package com.global.guacamole.messages

/**
 * A message for the user that the app shows as a snackbar (or, while no screen shows messages,
 * as a notification). [lifeTime] is how long it stays up, in milliseconds.
 */
abstract class Message(
    val title: String,
    val message: String? = null,
    val lifeTime: Long = DEFAULT_LIFE_TIME,
) {
    companion object {
        const val DEFAULT_LIFE_TIME = 3000L
    }
}
