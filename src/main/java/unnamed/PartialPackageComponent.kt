/*
 * Serializable partial component carrying one optional visibility flag, null when unset.
 */
package unnamed

import com.revenuecat.purchases.paywalls.components.PartialComponent

import kotlinx.serialization.Serializable

@Serializable
data class PartialPackageComponent(
    val visible: Boolean? = null,
) : PartialComponent
