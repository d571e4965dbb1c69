/*
 * Wraps an optional paywall listener for a paywall activity: each callback is forwarded to the
 * delegate when one is set, and the outcome callbacks then also record a result on the activity.
 * Purchase completion, purchase error, restore completion and restore error each set result code
 * -1, the Android RESULT_OK value, with an intent from PaywallActivity.f; since setResult keeps
 * only the latest call, a later outcome replaces an earlier one. The two initiated callbacks
 * resume the flow themselves when no delegate exists.
 */
package unnamed;

import android.content.Intent;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity;
import com.revenuecat.purchases.ui.revenuecatui.utils.Resumable;

public final class PaywallListenerWrapper implements PaywallListener {
    /**
     * May be null; every method checks it before use.
     */
    public final PaywallListener delegate;
    public final PaywallActivity activity;

    public PaywallListenerWrapper(PaywallListener paywallListener, PaywallActivity paywallActivity) {
        this.delegate = paywallListener;
        this.activity = paywallActivity;
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.PaywallListener
    public final void onInteraction(PaywallInteractionEvent paywallInteractionEvent) {
        PaywallListener paywallListener = this.delegate;
        if (paywallListener != null) {
            paywallListener.onInteraction(paywallInteractionEvent);
        }
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.PaywallListener
    public final void onPurchaseCancelled() {
        PaywallListener paywallListener = this.delegate;
        if (paywallListener != null) {
            paywallListener.onPurchaseCancelled();
        }
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.PaywallListener
    public final void onPurchaseCompleted(CustomerInfo customerInfo, StoreTransaction storeTransaction) {
        PaywallListener paywallListener = this.delegate;
        if (paywallListener != null) {
            paywallListener.onPurchaseCompleted(customerInfo, storeTransaction);
        }
        // The delegate runs first, then the result is set even with no delegate, so the activity
        // reports the purchase either way.
        Intent intentF = PaywallActivity.f(new PaywallResult.Purchased(customerInfo));
        this.activity.setResult(-1, intentF);
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.PaywallListener
    public final void onPurchaseError(PurchasesError error) {
        PaywallListener paywallListener = this.delegate;
        if (paywallListener != null) {
            paywallListener.onPurchaseError(error);
        }
        // A PurchaseCancelledError code is reported as the cancelled result rather than an error;
        // any other code becomes an Error result.
        Intent intentF = PaywallActivity.f((error.getCode() == PurchasesErrorCode.PurchaseCancelledError ? CancelledResult.INSTANCE : new PaywallResult.Error(error)));
        this.activity.setResult(-1, intentF);
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.PaywallListener
    public final void onPurchasePackageInitiated(PackageInfo2 packageInfo2, Resumable resumable) {
        PaywallListener paywallListener = this.delegate;
        if (paywallListener != null) {
            // With a delegate, resuming is left to it; this class does not invoke resumable itself
            // in that case.
            paywallListener.onPurchasePackageInitiated(packageInfo2, resumable);
        } else {
            // Without a delegate the flow continues at once so the purchase is not left waiting.
            resumable.invoke();
        }
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.PaywallListener
    public final void onPurchaseStarted(PackageInfo2 packageInfo2) {
        // Start, interaction, URL and web checkout callbacks only forward and never touch the
        // activity result.
        PaywallListener paywallListener = this.delegate;
        if (paywallListener != null) {
            paywallListener.onPurchaseStarted(packageInfo2);
        }
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.PaywallListener
    public final void onRestoreCompleted(CustomerInfo customerInfo) {
        PaywallListener paywallListener = this.delegate;
        if (paywallListener != null) {
            paywallListener.onRestoreCompleted(customerInfo);
        }
        Intent intentF = PaywallActivity.f(new PaywallResult.Restored(customerInfo));
        this.activity.setResult(-1, intentF);
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.PaywallListener
    public final void onRestoreError(PurchasesError error) {
        PaywallListener paywallListener = this.delegate;
        if (paywallListener != null) {
            paywallListener.onRestoreError(error);
        }
        // Restore errors are always reported as Error, with no cancellation check as in the
        // purchase path.
        Intent intentF = PaywallActivity.f(new PaywallResult.Error(error));
        this.activity.setResult(-1, intentF);
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.PaywallListener
    public final void onRestoreInitiated(Resumable resumable) {
        PaywallListener paywallListener = this.delegate;
        if (paywallListener != null) {
            paywallListener.onRestoreInitiated(resumable);
        } else {
            // Same rule as the purchase path: no delegate means the restore continues immediately.
            resumable.invoke();
        }
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.PaywallListener
    public final void onRestoreStarted() {
        PaywallListener paywallListener = this.delegate;
        if (paywallListener != null) {
            paywallListener.onRestoreStarted();
        }
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.PaywallListener
    public final void onUrlOpened(String url) {
        PaywallListener paywallListener = this.delegate;
        if (paywallListener != null) {
            paywallListener.onUrlOpened(url);
        }
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.PaywallListener
    public final void onWebCheckoutOpened() {
        PaywallListener paywallListener = this.delegate;
        if (paywallListener != null) {
            paywallListener.onWebCheckoutOpened();
        }
    }
}
