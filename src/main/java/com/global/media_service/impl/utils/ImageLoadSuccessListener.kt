/*
 * Adapts Coil's request listener so that only a successful image load runs a no-argument callback.
 */
package com.global.media_service.impl.utils

import coil.request.ImageRequest

import coil.request.ErrorResult
import coil.request.SuccessResult

internal class ImageLoadSuccessListener(
    private val callback: () -> Unit
) : ImageRequest.Listener {

    override fun onStart(request: ImageRequest) {}
    /**
     * Start, cancel and error do nothing, so a failed load never calls the callback.
     */
    override fun onSuccess(request: ImageRequest, result: SuccessResult) = callback()
    override fun onCancel(request: ImageRequest) {}
    override fun onError(request: ImageRequest, result: ErrorResult) {}
}
