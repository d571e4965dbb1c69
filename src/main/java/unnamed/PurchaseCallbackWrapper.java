/*
 * Wraps a purchase callback so that every outcome is first reported to the orchestrator through u
 * and then forwarded unchanged to the delegate listener. On success, u receives the purchasing
 * data, a null error, the request date and the verification result read from customerInfo. On
 * error, u receives the error and a null verification result. Because the orchestrator call comes
 * first, an exception thrown there stops the delegate from being called.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.VerificationResult;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.models.PurchasingData;

import java.util.Date;

public final class PurchaseCallbackWrapper implements PurchaseCallback {

    public final PurchasesOrchestrator orchestrator;

    public final PurchasingData purchasingData;

    public final Date requestDate;

    public final PurchaseResultListener delegate;

    public PurchaseCallbackWrapper(PurchasesOrchestrator purchasesOrchestrator, PurchasingData purchasingData, Date date, PurchaseResultListener purchaseResultListener) {
        this.orchestrator = purchasesOrchestrator;
        this.purchasingData = purchasingData;
        this.requestDate = date;
        this.delegate = purchaseResultListener;
    }

    @Override
    public final void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo) {
        // The verification result is read through customerInfo's nested fields, so customerInfo
        // must be non-null.
        VerificationResult verificationResult = customerInfo.a.a;
        PurchasesOrchestrator.a_2 companion = PurchasesOrchestrator.X;
        this.orchestrator.u(this.purchasingData, null, this.requestDate, verificationResult);
        // The delegate is called only after u returns normally.
        this.delegate.onCompleted(storeTransaction, customerInfo);
    }

    @Override
    public final void onError(PurchasesError purchasesError, boolean z) {
        PurchasesOrchestrator.a_2 companion = PurchasesOrchestrator.X;
        this.orchestrator.u(this.purchasingData, purchasesError, this.requestDate, null);
        // The boolean flag is passed through to the delegate unchanged.
        this.delegate.onError(purchasesError, z);
    }
}
