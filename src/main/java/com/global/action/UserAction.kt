package com.global.action

/**
 * Something the user did on a page, such as tapping a block item. [qualifier] names the
 * [ActionHandler] that handles it.
 */
interface UserAction {
    val qualifier: String
}
