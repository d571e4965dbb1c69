package com.global.media_service.impl.utils

import coil.request.ImageRequest

import unnamed.ImageRequestError
import unnamed.ImageRequestSuccess

/**
 * Runs the callback only on success. Start, cancel and error are ignored, so failed loads never
 * notify.
 */
internal class ImageLoadSuccessListener(
    private val callback: () -> Unit
) : ImageRequest.Listener {

    override fun onStart(request: ImageRequest) {}
    override fun onSuccess(request: ImageRequest, result: ImageRequestSuccess) = callback()
    override fun onCancel(request: ImageRequest) {}
    override fun onError(request: ImageRequest, result: ImageRequestError) {}
}
