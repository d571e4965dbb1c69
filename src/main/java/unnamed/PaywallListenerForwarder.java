/*
 * Relays every paywall callback to the listener kept in the footer view's field f. That field is
 * read anew on each event, so setting or clearing it takes effect from the next callback on. When
 * f is null, events are dropped, except restore initiation, which resumes the restore itself so it
 * does not wait forever. Non-null parameters are checked before the listener is looked up.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener;
import com.revenuecat.purchases.ui.revenuecatui.utils.Resumable;
import com.revenuecat.purchases.ui.revenuecatui.views.OriginalTemplatePaywallFooterView;

import kotlin.Unit;

public final class PaywallListenerForwarder implements PaywallListener {
    /**
     * The view whose listener field is read on every callback; this forwarder holds no listener of
     * its own.
     */
    public final OriginalTemplatePaywallFooterView footerView;

    public PaywallListenerForwarder(OriginalTemplatePaywallFooterView originalTemplatePaywallFooterView) {
        this.footerView = originalTemplatePaywallFooterView;
    }

    @Override
    public final void onInteraction(PaywallInteractionEvent paywallInteractionEvent) {
        PaywallListener paywallListener = this.footerView.f;
        if (paywallListener != null) {
            paywallListener.onInteraction(paywallInteractionEvent);
        }
    }

    @Override
    public final void onPurchaseCancelled() {
        PaywallListener paywallListener = this.footerView.f;
        if (paywallListener != null) {
            paywallListener.onPurchaseCancelled();
        }
    }

    @Override
    public final void onPurchaseCompleted(CustomerInfo customerInfo, StoreTransaction storeTransaction) {
        // These getClass checks throw NullPointerException on null arguments even when no listener
        // is attached.
        customerInfo.getClass();
        storeTransaction.getClass();
        PaywallListener paywallListener = this.footerView.f;
        if (paywallListener != null) {
            paywallListener.onPurchaseCompleted(customerInfo, storeTransaction);
        }
    }

    @Override
    public final void onPurchaseError(PurchasesError purchasesError) {
        purchasesError.getClass();
        PaywallListener paywallListener = this.footerView.f;
        if (paywallListener != null) {
            paywallListener.onPurchaseError(purchasesError);
        }
    }

    @Override
    public final void onPurchaseStarted(PackageInfo2 packageInfo) {
        packageInfo.getClass();
        PaywallListener paywallListener = this.footerView.f;
        if (paywallListener != null) {
            paywallListener.onPurchaseStarted(packageInfo);
        }
    }

    @Override
    public final void onRestoreCompleted(CustomerInfo customerInfo) {
        customerInfo.getClass();
        PaywallListener paywallListener = this.footerView.f;
        if (paywallListener != null) {
            paywallListener.onRestoreCompleted(customerInfo);
        }
    }

    @Override
    public final void onRestoreError(PurchasesError purchasesError) {
        purchasesError.getClass();
        PaywallListener paywallListener = this.footerView.f;
        if (paywallListener != null) {
            paywallListener.onRestoreError(purchasesError);
        }
    }

    @Override
    public final void onRestoreInitiated(Resumable resumable) {
        PaywallListener listener = this.footerView.f;
        // Unit marks that a listener took the call; it then owns calling resumable, and this
        // method must not resume it again.
        Unit unit;
        if (listener != null) {
            listener.onRestoreInitiated(resumable);
            unit = Unit.a;
        } else {
            unit = null;
        }
        // Null means no listener was set, so the restore is resumed here to let it go on.
        if (unit == null) {
            resumable.invoke();
        }
    }

    @Override
    public final void onRestoreStarted() {
        PaywallListener paywallListener = this.footerView.f;
        if (paywallListener != null) {
            paywallListener.onRestoreStarted();
        }
    }

    @Override
    public final void onUrlOpened(String str) {
        // A null URL fails here with NullPointerException before forwarding, whether or not a
        // listener exists.
        str.getClass();
        PaywallListener paywallListener = this.footerView.f;
        if (paywallListener != null) {
            paywallListener.onUrlOpened(str);
        }
    }

    @Override
    public final void onWebCheckoutOpened() {
        PaywallListener paywallListener = this.footerView.f;
        if (paywallListener != null) {
            paywallListener.onWebCheckoutOpened();
        }
    }
}
