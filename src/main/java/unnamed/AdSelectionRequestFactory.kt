/*
 * Builds a platform ad-selection data request that carries only the holder's seller, converted to
 * an ad-tech identifier.
 */
package unnamed

import android.adservices.adselection.GetAdSelectionDataRequest

object AdSelectionRequestFactory {
    /**
     * Builds the platform [GetAdSelectionDataRequest] for the holder's seller.
     */
    @JvmStatic
    fun buildSelectionDataRequest(holder: AdSelectionConfigHolder): GetAdSelectionDataRequest {
        return AdSelectionBuilder.newRequestBuilder()
            .setSeller(holder.seller.toAdTechIdentifier())
            .build()
    }
}
