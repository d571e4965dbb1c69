/*
 * Consumes errors from metadata updates and logs each one with its tag through MediaService's
 * logger.
 */
package com.global.media_service.impl

import io.reactivex.rxjava3.functions.Consumer

internal object UpdateMetadataErrorHandler : Consumer<Throwable> {
    override fun accept(exception: Throwable) {
        MediaService.LOG.e("MediaService updateMetadata", exception)
    }
}
