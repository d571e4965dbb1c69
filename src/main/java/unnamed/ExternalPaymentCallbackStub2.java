/*
 * Binder stub for the Play Billing external-payment dialog intent callback. For transaction code 1
 * it reads a Bundle from the incoming parcel, checks that no unread data remains, and hands the
 * Bundle to zza. It returns false for any other code.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.zzai;

public abstract class ExternalPaymentCallbackStub2 extends BillingBinderStub implements zzai
{
	public ExternalPaymentCallbackStub2 ()
	{
		// The interface descriptor string is passed to the base class.
		super("com.android.vending.billing.IInAppBillingGetExternalPaymentDialogIntentCallback");
	}

	@Override
	public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags)
	{
		if (transactionCode == 1)
		{
			Parcelable.Creator<Bundle> creator = Bundle.CREATOR;

			Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data);

			// Runs after the read, so that extra trailing data in the parcel is caught before the
			// callback fires.
			enforceNoDataAvail(data);

			zza(bundle);

			return true;

		}

		return false;
	}
}
