package com.global.layout.domain.offline

import com.global.layout.domain.PageBlocks
import io.reactivex.rxjava3.core.Single

/** Builds a page from what is stored on the device, for a page path that could not be loaded. */
interface OfflinePageProvider {
    fun getOfflinePage(path: String): Single<PageBlocks>
}
