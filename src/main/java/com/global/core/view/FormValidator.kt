package com.global.core.view

/** What form field checks answer. */
object FormValidator {
    /** A passed check ([SUCCESS]) or a failed one with the [message] to show at the field. */
    class Result private constructor(val message: String?) {
        companion object {
            @JvmField
            val SUCCESS = Result(null)

            fun error(message: String) = Result(message)
        }
    }
}
