/*
 * Binder stub for a callback. Transaction code 1 carries a Bundle, which is unpacked and handed to
 * zza.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.zzx;

/**
 * Stub implementation of "com.android.vending.billing.IInAppBillingCreateAlternativeBillingOnlyTokenCallback".
 */
public abstract class InAppBillingCallbackStub extends TransactionBase implements zzx {

    /**
     * Create the stub and attach it to its interface descriptor.
     */
    public InAppBillingCallbackStub() {
        super("com.android.vending.billing.IInAppBillingCreateAlternativeBillingOnlyTokenCallback");
    }

    /**
     * Any code other than 1 returns false without reading the parcel. For code 1, the Bundle is
     * read before enforceNoDataAvail runs, and zza is called only after that check returns.
     */
    @Override
    public final boolean dispatchTransaction(final int transactionCode, final Parcel data, final Parcel reply, final int flags) {
        if(transactionCode != 1) {
            return false;
        }
        final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        final Bundle bundle = (Bundle)ParcelableReader.readParcelable(data);
        this.enforceNoDataAvail(data);
        this.zza(bundle);
        return true;
    }
}
