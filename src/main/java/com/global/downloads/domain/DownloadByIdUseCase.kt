/*
 * Contract for starting a download of one content item by id, show type and whether it was
 * automatic.
 */
package com.global.downloads.domain

import com.global.guacamole.download.ShowType

import io.reactivex.rxjava3.core.Completable

interface DownloadByIdUseCase {
    operator fun invoke(contentId: String, showType: ShowType, isAutoDownloaded: Boolean): Completable
}
