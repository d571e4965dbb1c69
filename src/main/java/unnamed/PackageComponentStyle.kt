/*
 * Holds the resolved styling and selection state of one package component. It exposes the package,
 * the resolved offer, the size and the eligibility through the single-letter interface overrides,
 * and it derives an identifier that includes the chosen offer.
 */
package unnamed

import com.revenuecat.purchases.ui.revenuecatui.components.state.PackageContext
import com.revenuecat.purchases.ui.revenuecatui.components.style.ComponentStyle

internal data class PackageComponentStyle(
    val rcPackage: PackageInfo2,
    val isSelectedByDefault: Boolean,
    val componentName: String? = null,
    val stackComponentStyle: StackStyle,
    val isSelectable: Boolean,
    val resolvedOffer: OfferSelection? = null,
    val visible: Boolean,
    val overrides: List<StyleOverride>,
    val offerEligibility: SingletonBase? = null
) : ComponentStyle, PackageContext {

    /**
     * Appends the resolved option's id after a colon: package "monthly" with option "intro" gives
     * "monthly:intro". A non-Option selection or a null id gives the bare identifier.
     */
    val packageIdentifier: String
        get() {
            val offerId = (resolvedOffer as? OfferSelection.Option)?.subscriptionOption?.id
            return if (offerId == null) {
                rcPackage.identifier
            } else {
                "${rcPackage.identifier}:$offerId"
            }
        }

    /**
     * Stored once from the stack style when the object is built, and returned by b().
     */
    val dimensions: ViewSize = stackComponentStyle.size

    override fun b(): ViewSize = dimensions

    override fun d(): Int? = null

    override fun f(): SingletonBase? = offerEligibility

    override fun g(): PackageInfo2 = rcPackage

    override fun h(): OfferSelection? = resolvedOffer
}
