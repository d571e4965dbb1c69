/*
 * Lists the four states Message can render, two of them errors.
 */
package com.global.search.ui.components

enum class MessageType {
    Initial,
    Empty,
    ConnectivityError,
    Error
}
