/*
 * Holds a trusted-bidding URI and a key list in private read-only fields, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed

import android.net.Uri

public class TrustedBiddingData(private val trustedBiddingUri: Uri, private val trustedBiddingKeys: List<String>) {

    fun getTrustedBiddingUri(): Uri {
        return trustedBiddingUri
    }

    fun getTrustedBiddingKeys(): List<String> {
        return trustedBiddingKeys
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrustedBiddingData) return false

        return trustedBiddingUri == other.trustedBiddingUri &&
                trustedBiddingKeys == other.trustedBiddingKeys
    }

    /**
     * Adds 31 times the URI hash to the list hash, so hashes 2 and 5 give 67. This uses the same
     * fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        return 31 * trustedBiddingUri.hashCode() + trustedBiddingKeys.hashCode()
    }

    override fun toString(): String {
        return "TrustedBiddingData: trustedBiddingUri=$trustedBiddingUri trustedBiddingKeys=$trustedBiddingKeys"
    }
}
