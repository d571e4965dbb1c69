/*
 * Declares one hook that receives an HTTP response code and returns a Boolean.
 */
package com.global.guacamole.playback.streams

interface StreamErrorHandler {
    fun handleHttpError(responseCode: Int): Boolean
}
