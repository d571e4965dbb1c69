/*
 * Builds the live radio block from its DTO. Each brand becomes a FavouriteBrand numbered by its
 * position. That list feeds the playable favourites use case, while the primary brand comes from
 * its own use case. The remaining fields are copied from the DTO, and the block is returned
 * through toSingleOptional.
 */
package com.global.layout.views.page.block

import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.layout.domain.liveradio.FavouriteBrandSource
import com.global.layout.domain.liveradio.GetPlayableFavouriteBrandsUseCase
import com.global.layout.domain.liveradio.GetPrimaryBrandUseCase
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.platform.block.toSingleOptional
import com.global.layout.platform.liveradio.LiveRadioBlockDTO
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

/** Builds the live radio block; an unknown source counts as a default brand. */
class LiveRadioBlockTransformer(
    private val getPlayableFavouriteBrandsUseCase: GetPlayableFavouriteBrandsUseCase,
    private val getPrimaryBrandUseCase: GetPrimaryBrandUseCase,
) : BlockTransformer<LiveRadioBlockDTO> {
    /**
     * index is the block's place in the page; the brands are numbered separately from 0.
     */
    override fun transform(dto: LiveRadioBlockDTO, index: Int): Single<Optional<Block>> {
        // Source matching ignores letter case, so "default" matches DEFAULT. A value that names no
        // constant also falls back to DEFAULT.
        val favourites = dto.brands.mapIndexed { position, brand ->
            FavouriteBrand(
                id = brand.brandId,
                name = brand.name,
                unstackedLogo = brand.unstackedLogo,
                stackedLogo = brand.stackedLogo,
                index = position,
                source = FavouriteBrandSource.values().firstOrNull { it.name.equals(brand.source, ignoreCase = true) }
                    ?: FavouriteBrandSource.DEFAULT,
            )
        }
        // preferredBrandsSize is the count of brands in the DTO; three brands give totalItems 3,
        // whatever the favourites stream later emits.
        return LiveRadioBlock(
            primaryBrandObservable = getPrimaryBrandUseCase(),
            favouriteBrandsObservable = getPlayableFavouriteBrandsUseCase(favourites),
            preferredBrandsSize = favourites.size,
            theme = dto.theme,
            title = dto.title,
            subtitle = dto.subtitle,
            identifier = dto.identifier,
            fetchBeforePresentation = dto.getFetchBeforePresentation(),
            timestamp = dto.timestamp,
            dependsOn = dto.dependsOn,
            visibility = dto.visibility,
            sortBy = dto.getSort(),
            index = index,
        ).toSingleOptional()
    }
}
