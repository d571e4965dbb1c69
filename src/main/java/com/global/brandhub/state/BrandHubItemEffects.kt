/*
 * Defines the closed set of effects a brand hub item can raise; because the sealed base extends
 * Link, each effect fits wherever a Link is accepted.
 */
package com.global.brandhub.state

import com.global.guacamole.brand.Brand
import com.global.guacamole.data.bff.navigation.Link

internal sealed class BrandHubItemEffects : Link() {
    data class OpenFullScreenVideo(
            val videoUrl: String,
            val title: String,
            val thumbnail: String,
            val brand: Brand
    ) : BrandHubItemEffects()

    object OpenPushOptInFeature : BrandHubItemEffects()
}
