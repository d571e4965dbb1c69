/*
 * Models the three outcomes of a purchase flow as Parcelable subclasses: a purchase or a restore,
 * each carrying customer info, or an error carrying the purchases error. Parcelize generates their
 * parcel code.
 */
package unnamed

import android.os.Parcelable

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

import kotlinx.parcelize.Parcelize

sealed class PurchaseResult : Parcelable {
    @Parcelize
    data class Purchased(val customerInfo: CustomerInfo) : PurchaseResult(), Parcelable

    @Parcelize
    data class Restored(val customerInfo: CustomerInfo) : PurchaseResult(), Parcelable

    @Parcelize
    data class Error(val error: PurchasesError) : PurchaseResult(), Parcelable
}
