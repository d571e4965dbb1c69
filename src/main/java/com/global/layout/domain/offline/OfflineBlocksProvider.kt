package com.global.layout.domain.offline

import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.core.Single

/** Rebuilds one offline block of a page from what is stored on the device. */
interface OfflineBlocksProvider {
    fun getOfflineBlock(href: String): Single<out Block>
}
