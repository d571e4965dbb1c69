/*
 * Bundles the stack style, the badge style and the alignment that together describe how a badge is
 * rendered.
 */
package unnamed

import com.revenuecat.purchases.paywalls.components.properties.Badge
import com.revenuecat.purchases.paywalls.components.properties.TwoDimensionalAlignment

data class BadgeStyle(

    val stackStyle: StackComponentStyle,
    val style: Badge.Style,
    val alignment: TwoDimensionalAlignment
)
