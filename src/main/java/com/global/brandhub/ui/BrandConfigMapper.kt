/*
 * Builds one BrandItem for a hub item: the id, description and selector logo come from the item's
 * brand data, and the background image comes from the station's fetched BrandConfig.
 */
package com.global.brandhub.ui

import com.global.brandhub.api.BrandConfig
import com.global.brandhub.hubitem.BrandHubItem
import io.reactivex.rxjava3.functions.Function

internal class BrandConfigMapper(private val brandHubItem: BrandHubItem) : Function<BrandConfig, BrandItem> {
  override fun apply(brandConfig: BrandConfig) = BrandItem(
    brandHubItem.brandData.universalId,
    brandHubItem.brandData.toBrandDescription(),
    brandHubItem.brandData.selectorLogo,
    brandConfig.screenBackgroundImage
  )
}
