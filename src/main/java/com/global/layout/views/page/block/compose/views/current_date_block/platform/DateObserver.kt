package com.global.layout.views.page.block.compose.views.current_date_block.platform

import io.reactivex.rxjava3.core.Observable

/** Emits once on subscription and again whenever the device's date changes. */
interface DateObserver {
    fun observe(): Observable<Unit>
}
