package com.global.layout.domain.use_cases

import android.net.Uri
import com.global.layout.domain.offline.OfflineBlocksProvider
import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

/**
 * Rebuilds the offline blocks of the page at url, keyed by the identifier of the block each
 * replaces. A page with no offline blocks provider gives an empty map.
 */
class GetOfflineBlocksUseCase(
    private val getOfflinePageQualifierUseCase: GetOfflinePageQualifierUseCase,
) : KoinComponent {
    operator fun invoke(url: String, blocks: List<Block>): Single<Map<String, List<Block>>> {
        val provider = getOfflinePageQualifierUseCase(url)
            ?.let { getKoin().getOrNull<OfflineBlocksProvider>(named(it)) }
            ?: return Single.just(emptyMap())
        val path = Uri.parse(url).path.orEmpty()
        return Single.concat(
            blocks.map { block ->
                provider.getOfflineBlock(path).map { fetched ->
                    fetched.index = block.index
                    block.identifier to listOf<Block>(fetched)
                }
            }
        ).toList().map { it.toMap() }
    }
}
