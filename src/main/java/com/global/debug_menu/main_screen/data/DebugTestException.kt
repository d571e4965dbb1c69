/*
 * Runtime exception for deliberately triggered debug failures, with its message marked as
 * expected.
 */
package com.global.debug_menu.main_screen.data

class DebugTestException(message: String) : RuntimeException("[Expected Exception] $message")
