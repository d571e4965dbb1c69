/*
 * Error fallback for a page fetch that asks GetOfflinePageUseCase for a Single using the URL
 * currently held in the shared ref. When the use case returns null, it re-emits the original error
 * instead.
 */
package com.global.layout.views.page

import com.global.layout.domain.PageBlocks
import com.global.layout.domain.use_cases.GetOfflinePageUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

internal class OfflinePagesFallback(
    private val getOfflinePageUseCase: GetOfflinePageUseCase,
    private val offlineUrlRef: Ref.ObjectRef<String?>,
) : Function<Throwable, SingleSource<PageBlocks>> {
    override fun apply(e: Throwable) =
        getOfflinePageUseCase(offlineUrlRef.element) ?: Single.error(e)
}
