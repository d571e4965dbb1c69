/*
 * Holds the display settings for an image component: theme-keyed image sources, visibility, size,
 * spacing, decoration, content scaling, package and offer context, and overrides. The
 * single-letter overrides satisfy ComponentStyle and PackageContext by returning stored
 * constructor values unchanged. `equals` and `hashCode` both cover all sixteen properties, so
 * styles built from equal values compare equal and hash alike. Three parameters have defaults:
 * `resolvedOffer` and `offerEligibility` default to null, and `ignoreTopWindowInsets` defaults to
 * false.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import com.revenuecat.purchases.ui.revenuecatui.components.state.PackageContext
import com.revenuecat.purchases.ui.revenuecatui.components.style.ComponentStyle

/**
 * Defines how a [ImageComponent] is displayed
 */
public class ImageComponentStyle(
    public val sources: NonEmptyMap<ThemeImageUrls, ImageUrls>,
    public val visible: Boolean,
    public val size: ViewSize,
    public val padding: PaddingValues,
    public val margin: PaddingValues,
    public val shape: Shape?,
    public val border: BorderStyle?,
    public val shadow: ShadowStyle?,
    public val overlay: OverlayStyle?,
    public val contentScale: ContentScale,
    public val rcPackage: PackageInfo2?,
    public val resolvedOffer: ResolvedOffer? = null,
    public val tabIndex: Int?,
    public val offerEligibility: SingletonBase? = null,
    public val overrides: List<ComponentOverride>,
    public val ignoreTopWindowInsets: Boolean = false,
) : ComponentStyle, PackageContext {

    /**
     * Nothing is computed here; each interface accessor simply returns a constructor property.
     */
    override fun b(): ViewSize = size

    override fun d(): Int? = tabIndex

    override fun f(): SingletonBase? = offerEligibility

    override fun g(): PackageInfo2? = rcPackage

    override fun h(): ResolvedOffer? = resolvedOffer

    override fun toString(): String {
        // Prints all sixteen properties in constructor order, using each value's own `toString`.
        return "ImageComponentStyle(sources=$sources, visible=$visible, size=$size, " +
            "padding=$padding, margin=$margin, shape=$shape, border=$border, shadow=$shadow, " +
            "overlay=$overlay, contentScale=$contentScale, rcPackage=$rcPackage, " +
            "resolvedOffer=$resolvedOffer, tabIndex=$tabIndex, offerEligibility=$offerEligibility, " +
            "overrides=$overrides, ignoreTopWindowInsets=$ignoreTopWindowInsets)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this type check admits only exact ImageComponentStyle instances.
        if (other !is ImageComponentStyle) return false

        // Properties are compared one at a time, and the first mismatch returns false without
        // checking the rest.
        if (sources != other.sources) return false
        if (visible != other.visible) return false
        if (size != other.size) return false
        if (padding != other.padding) return false
        if (margin != other.margin) return false
        if (shape != other.shape) return false
        if (border != other.border) return false
        if (shadow != other.shadow) return false
        if (overlay != other.overlay) return false
        if (contentScale != other.contentScale) return false
        if (rcPackage != other.rcPackage) return false
        if (resolvedOffer != other.resolvedOffer) return false
        if (tabIndex != other.tabIndex) return false
        if (offerEligibility != other.offerEligibility) return false
        if (overrides != other.overrides) return false
        // Uses the same properties as `hashCode`, which keeps equal objects hashing to the same
        // value.
        if (ignoreTopWindowInsets != other.ignoreTopWindowInsets) return false

        return true
    }

    /**
     * Standard 31-multiplier fold over the properties in constructor order. For example, with a
     * sources hash of 2 and visible true, the running value is 31 * 2 + 1231 = 1293.
     */
    override fun hashCode(): Int {
        var result = sources.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + (padding.hashCode())
        result = 31 * result + (margin.hashCode())
        // A null nullable property contributes 0, so absent shape, border or other optional values
        // still hash consistently.
        result = 31 * result + (shape?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + (shadow?.hashCode() ?: 0)
        result = 31 * result + (overlay?.hashCode() ?: 0)
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + (rcPackage?.hashCode() ?: 0)
        result = 31 * result + (resolvedOffer?.hashCode() ?: 0)
        result = 31 * result + (tabIndex?.hashCode() ?: 0)
        result = 31 * result + (offerEligibility?.hashCode() ?: 0)
        result = 31 * result + overrides.hashCode()
        result = 31 * result + ignoreTopWindowInsets.hashCode()
        return result
    }
}
