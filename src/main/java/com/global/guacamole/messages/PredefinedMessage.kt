package com.global.guacamole.messages

/** Messages with fixed text, for places that have no resources to hand. */
sealed class PredefinedMessage(title: String, message: String? = null) : Message(title, message) {
    data object GenericError : PredefinedMessage("Something went wrong", "Please try again")
}
