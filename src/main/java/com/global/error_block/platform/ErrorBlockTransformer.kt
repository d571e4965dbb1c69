package com.global.error_block.platform

import com.global.analytics.api.AnalyticsLogger
import com.global.error_block.domain.ErrorBlock
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.getFetchBeforePresentation
import com.global.layout.platform.block.getSort
import com.global.layout.platform.block.toSingleOptional
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ButtonLink
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

/**
 * Turns an "error" BFF block into an [ErrorBlock]: its title is the header, its subtitle the
 * description, and its additional link (when it has a link and a title) the button.
 *
 * @param featureFlagProvider injected as the module defines it; no flag of the error block is known
 * @param analyticsLogger reports a button link that has no title
 */
class ErrorBlockTransformer(
    private val featureFlagProvider: FeatureFlagProvider,
    private val analyticsLogger: AnalyticsLogger,
) : BlockTransformer<BlockDTO> {

    override fun transform(dto: BlockDTO, index: Int): Single<Optional<Block>> {
        val additionalLink = dto.additionalLink
        val buttonTitle = additionalLink.linkTitle ?: additionalLink.title
        if (additionalLink.link != null && buttonTitle.isNullOrBlank()) {
            analyticsLogger.logException(IllegalStateException("${ErrorBlockTransformer::class.simpleName} -> Button title cannot be blank"))
        }
        val buttonLink = additionalLink.link?.let { link ->
            buttonTitle?.takeIf { it.isNotBlank() }?.let { ButtonLink(link, it) }
        }
        return ErrorBlock(
            title = dto.title,
            subtitle = dto.subtitle,
            buttonLink = buttonLink,
            link = dto.link,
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
