/*
 * Serializable holder for a single offer identifier string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PromoOfferConfig(val offerId: String)
