package com.global.configuration.style

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.global.core.ContextUtils
import com.global.player.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The redesigned artwork of a brand: the drawables its theme (the style [BrandThemeResolver] gives
 * the brand id) sets for the heroBackground and artworkPlaceholder attributes. A null brand id
 * reads the fallback theme. Reads the app Context from Koin on each call.
 */
object RedesignedBrandResourcesResolver : KoinComponent {

    /** Either id is null when the brand's theme does not set that attribute. */
    class BrandResources(
        @DrawableRes val heroBackground: Int?,
        @DrawableRes val artworkPlaceholder: Int?,
    )

    fun getBrandResources(brandId: Int?): BrandResources {
        val context = get<Context>()
        val theme = BrandThemeResolver.getTheme(brandId ?: -1)
        fun drawable(@AttrRes attr: Int): Int? =
            ContextUtils.resolveAttribute(context, theme, attr).resourceId.takeIf { it != 0 }
        return BrandResources(
            heroBackground = drawable(R.attr.heroBackground),
            artworkPlaceholder = drawable(R.attr.artworkPlaceholder),
        )
    }
}
