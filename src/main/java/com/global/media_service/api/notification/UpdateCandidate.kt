/*
 * Lets an update pass while still loading, or once title and subtitle are both non-empty.
 */
package com.global.media_service.api.notification

internal data class UpdateCandidate(val update: NotificationUpdate, val notFullyLoaded: Boolean) {

    fun shouldPropagate() = notFullyLoaded || (update.title.isNotEmpty() && update.subtitle.isNotEmpty())
}
