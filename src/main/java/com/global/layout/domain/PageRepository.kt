package com.global.layout.domain

import io.reactivex.rxjava3.core.Single

/** Loads a layout page from the BFF. */
interface PageRepository {
    fun getPage(url: String): Single<PageBlocks>
}
