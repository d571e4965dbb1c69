/*
 * Contract for retrying failed downloads; the returned Disposable cancels the retry work.
 */
package com.global.downloads.domain

import io.reactivex.rxjava3.disposables.Disposable

interface RetryFailedDownloadsUseCase {
    operator fun invoke(): Disposable
}
