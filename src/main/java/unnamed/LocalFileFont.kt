/*
 * Describes an Android font backed by a local file. It loads with the blocking strategy, and its
 * variation settings are derived from the weight and style at construction. The style int is
 * reported through c() and rendered by name in toString.
 */
package unnamed

import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.FontWeight

import com.revenuecat.purchases.ui.revenuecatui.components.properties.FileTypefaceLoader

import java.io.File

class LocalFileFont(
    val file: File,
    override val weight: FontWeight,
    val style: Int,
    val loader: FileTypefaceLoader
) : AndroidFont(
    loadingStrategy = FontLoadingStrategy.Blocking,
    typefaceLoader = LocalFileTypefaceLoader.INSTANCE,
    variationSettings = KotlinTypeFactory.fontVariationSettings(weight, style)
) {
    override fun c(): Int {
        return style
    }

    override fun toString(): String {
        // The style is shown by its name from FontStyle2 rather than as the raw int.
        return "LocalFileFont(file=$file, weight=$weight, style=${FontStyle2.styleName(style)})"
    }
}
