/*
 * Finds a brand's placeholder artwork by wrapping the context in the brand's theme and loading the
 * drawable that the theme's attribute points to.
 */
package com.global.brandhub.nowplaying

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.global.configuration.style.BrandThemeResolver
import com.global.guacamole.brand.SubThemeName
import com.global.guacamole.brand.ThemeName
import com.global.player.R

/**
 * Artwork shown while a brand's own artwork is loading or missing.
 */
class ArtworkRepository(
    private val context: Context,
) {
    /**
     * The artworkPlaceholder of the brand's theme.
     */
    fun brandArtworkPlaceholder(theme: ThemeName, subTheme: SubThemeName): Drawable {
        // The wrapper applies the brand theme without changing the context it wraps.
        val themed = ContextThemeWrapper(context, BrandThemeResolver.getTheme(theme, subTheme))
        val value = TypedValue()
        // Passing true resolves references, so value.resourceId is the drawable's own id.
        themed.theme.resolveAttribute(R.attr.artworkPlaceholder, value, true)
        // requireNotNull throws IllegalArgumentException, naming the theme pair, if getDrawable
        // returns null.
        return requireNotNull(ContextCompat.getDrawable(themed, value.resourceId)) {
            "No artwork placeholder in theme $theme/$subTheme"
        }
    }
}
