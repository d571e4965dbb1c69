/*
 * Converts a deserialized info banner DTO into an InfoBannerBlock wrapped in a Single of Optional.
 * It emits a block only while the INFO_BANNER_BLOCK feature is enabled, and an empty Optional
 * otherwise.
 */
package com.global.info_banner_block.impl.domain

import com.global.analytics.api.AnalyticsLogger
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.info_banner_block.impl.data.InfoBannerBlock
import com.global.info_banner_block.impl.data.InfoBannerBlockDTO
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.platform.block.toSingleOptional
import com.global.layout.views.page.block.Block
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

/**
 * Transformer responsible for converting [InfoBannerBlockDTO] objects into domain model entities
 * representing [InfoBannerBlock] blocks.
 *
 * This class acts as a converter for a specific type of block.
 *
 * @param featureFlagProvider Defines the block support flag
 * @param analyticsLogger Reports a missing or blank button title
 */
class InfoBannerBlockTransformer(
    private val featureFlagProvider: FeatureFlagProvider,
    private val analyticsLogger: AnalyticsLogger,
) : BlockTransformer<InfoBannerBlockDTO> {

    override fun transform(dto: InfoBannerBlockDTO, index: Int): Single<Optional<Block>> {
        // The trailing onErrorResumeNext turns any failure while building the block into an empty
        // Optional, so subscribers get an empty result instead of an error.
        return when {
            featureFlagProvider.isEnabled(Feature.INFO_BANNER_BLOCK) -> {
                // A null button, a null title or a whitespace-only title is only logged, not
                // rejected. The block is still built, and buttonText keeps the raw title, which
                // may be null or blank.
                if (dto.button?.title.isNullOrBlank()) {
                    analyticsLogger.logException(IllegalStateException("${InfoBannerBlockTransformer::class.simpleName} -> Button title cannot be blank"))
                }
                // When an image is present it is always given a square shape. The sort and
                // fetch-before-presentation values come from the DTO extension helpers rather than
                // from raw fields.
                InfoBannerBlock(
                    image = dto.image?.let { ImageParams(url = it.url, shape = ImageShape.SQUARE) },
                    buttonText = dto.button?.title,
                    link = dto.link,
                    title = dto.title,
                    subtitle = dto.subtitle,
                    index = index,
                    contentId = dto.contentId,
                    identifier = dto.identifier,
                    fetchBeforePresentation = dto.getFetchBeforePresentation(),
                    timestamp = dto.timestamp,
                    dependsOn = dto.dependsOn,
                    visibility = dto.visibility,
                    sortBy = dto.getSort(),
                ).toSingleOptional()
            }

            else -> Single.just(
                Optional.empty<Block>(),
            )
        }.onErrorResumeNext { Single.just(Optional.empty()) }
    }
}
