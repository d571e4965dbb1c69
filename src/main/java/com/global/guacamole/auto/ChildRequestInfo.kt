package com.global.guacamole.auto

/** How to ask for the children of a car browse item: with the listener's sign-in or without. */
data class ChildRequestInfo(val shouldSendAuth: Boolean) {
    companion object {
        /** Items that say nothing are asked for without sign-in. */
        fun createDefault() = ChildRequestInfo(shouldSendAuth = false)
    }
}
