/*
 * Adapts the Amazon Appstore PurchasingService static API to RevenueCat's
 * PurchasingServiceProvider. Each request method makes one Amazon call and returns its RequestId,
 * which is used to match the asynchronous response. The object holds no state, so writeToParcel
 * writes a single marker int, and unparceling reads that int back and builds a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserDataRequest;
import com.revenuecat.purchases.amazon.PurchasingServiceProvider;

import java.util.Set;

public final class AmazonPurchasingProvider implements PurchasingServiceProvider {
    public static final Parcelable.Creator<AmazonPurchasingProvider> CREATOR = new PurchasingCreator();

    @Override
    public final void O() {
        throw null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final RequestId e0(Set skus) {
        RequestId requestId = PurchasingService.getProductData(skus);
        return requestId;
    }

    @Override
    public final RequestId getUserData() {
        // Asks Amazon to include the Login with Amazon consent status in the user data response.
        RequestId requestId = PurchasingService.getUserData(UserDataRequest.newBuilder().setFetchLWAConsentStatus(true).build());
        return requestId;
    }

    @Override
    public final void k(String receiptId, FulfillmentResult fulfillmentResult) {
        PurchasingService.notifyFulfillment(receiptId, fulfillmentResult);
    }

    @Override
    public final RequestId n0() {
        // Passing true to getPurchaseUpdates asks for the full purchase history rather than only
        // the changes since the last call.
        RequestId requestId = PurchasingService.getPurchaseUpdates(true);
        return requestId;
    }

    @Override
    public final RequestId r(String sku) {
        RequestId requestId = PurchasingService.purchase(sku);
        return requestId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }

    public static final class PurchasingCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // The marker int is read and discarded so the parcel position stays in step with
            // writeToParcel.
            in.readInt();
            return new AmazonPurchasingProvider();
        }

        @Override
        public final Object[] newArray(int size) {
            return new AmazonPurchasingProvider[size];
        }
    }
}
