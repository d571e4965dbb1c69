package com.global.layout.domain.use_cases

import android.net.Uri
import com.global.layout.domain.PageBlocks
import com.global.layout.domain.offline.OfflinePageProvider
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

/**
 * Rebuilds a page from the device when it cannot be loaded. A page no provider can rebuild fails
 * with NoSuchElementException.
 */
class GetOfflinePageUseCase(
    private val getOfflinePageQualifierUseCase: GetOfflinePageQualifierUseCase,
) : KoinComponent {
    operator fun invoke(url: String?): Single<PageBlocks> {
        val provider = url
            ?.let(getOfflinePageQualifierUseCase::invoke)
            ?.let { getKoin().getOrNull<OfflinePageProvider>(named(it)) }
            ?: return Single.error(NoSuchElementException("No offline page for $url"))
        return provider.getOfflinePage(Uri.parse(url).path.orEmpty())
    }
}
