/*
 * Fills a billing flow builder with subscription-update parameters taken from a ProductUpgrade:
 * the old purchase token and, when it maps, a replacement mode.
 */
package unnamed;

import com.android.billingclient.api.BillingFlowParams;
import com.revenuecat.purchases.ReplacementMode;

public abstract class SubscriptionUpdateUtils {
    public static final void applySubscriptionUpdate(BillingFlowParams.Builder builder, ProductUpgrade upgrade) {
        BillingFlowParams.SubscriptionUpdateParams.Builder updateParamsBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
        updateParamsBuilder.setOldPurchaseToken(upgrade.oldPurchase.purchaseToken);
        ReplacementMode replacementMode = upgrade.replacementMode;
        StoreReplacementMode storeMode = ReplacementModeMapper.toStoreMode(replacementMode);
        // An unmapped mode leaves the replacement mode unset. An error is logged only when a mode
        // was given, so a null mode passes silently.
        if (storeMode != null) {
            updateParamsBuilder.setSubscriptionReplacementMode(ReplacementModeMapper.toBillingMode(storeMode).billingMode);
        } else if (replacementMode != null) {
            PurchasesLogger.handler.e("[Purchases] - ERROR", "Got unidentified replacement mode", null);
        }

        builder.setSubscriptionUpdateParams(updateParamsBuilder.build());
    }
}
