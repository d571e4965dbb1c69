/*
 * Builds an error message from the localized retries-exceeded string and posts it on the app's
 * message bus; no other message kind is handled here.
 */
package com.global.myradio.views

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.myradio.models.IMyRadioErrorMessageModel
import com.global.player.R

/** Posts My Radio's error messages on the app's message bus. */
class MyRadioErrorMessageModel(
    private val resourceProvider: IResourceProvider,
    private val messageBus: IMessageBus,
) : IMyRadioErrorMessageModel {
    override fun postRetriesExceededMessage() {
        // The text is looked up on each call.
        messageBus.postMessage(ErrorMessage(resourceProvider.getString(R.string.myradio_retries_exceeded)))
    }
}
